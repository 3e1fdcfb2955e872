/*
 * Wraps a compiled SQLiteStatement as a SupportSQLiteStatement. Binding is inherited from
 * SqliteProgramAdapter, and the execute methods forward to the statement, which this class also
 * keeps with its narrower type.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

class SqliteStatementAdapter extends SqliteProgramAdapter implements SupportSQLiteStatement {
   private final SQLiteStatement statement;

   SqliteStatementAdapter(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   @Override
   public long executeInsert() {
      // Returns the new row id, or -1 if the insert fails.
      return this.statement.executeInsert();
   }

   @Override
   public int executeUpdateDelete() {
      return this.statement.executeUpdateDelete();
   }

   @Override
   public void execute() {
      this.statement.execute();
   }

   @Override
   public long simpleQueryForLong() {
      // Throws SQLiteDoneException when the query returns no rows.
      return this.statement.simpleQueryForLong();
   }

   @Override
   public String simpleQueryForString() {
      return this.statement.simpleQueryForString();
   }
}
