package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import f1.f_2;

/**
 * Keeps the SQLiteStatement type for the execute calls, while binding comes from the parent.
 */
class SqliteStatementAdapter extends SqliteProgramAdapter implements f_2 {
   private final SQLiteStatement statement;

   SqliteStatementAdapter(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   @Override
   public long C0() {
      // Returns the new row ID, or -1 if the insert failed.
      return this.statement.executeInsert();
   }

   @Override
   public int I() {
      // Returns the number of rows changed.
      return this.statement.executeUpdateDelete();
   }
}
