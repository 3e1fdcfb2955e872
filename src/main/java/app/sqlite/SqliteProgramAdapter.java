/*
 * Forwards SupportSQLiteProgram binding calls directly to an Android SQLiteProgram, so androidx
 * queries can bind values on the platform object. SqliteDatabaseAdapter creates one around each
 * compiled query, and SqliteStatementAdapter extends it.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

class SqliteProgramAdapter implements SupportSQLiteProgram {
   private final SQLiteProgram program;

   SqliteProgramAdapter(SQLiteProgram program) {
      this.program = program;
   }

   /**
    * Indexes are 1-based, as in SQLiteProgram, so the first ? is index 1.
    */
   @Override
   public void bindString(int index, String value) {
      this.program.bindString(index, value);
   }

   @Override
   public void bindNull(int index) {
      this.program.bindNull(index);
   }

   @Override
   public void bindDouble(int index, double value) {
      this.program.bindDouble(index, value);
   }

   @Override
   public void close() {
      this.program.close();
   }

   @Override
   public void clearBindings() {
      this.program.clearBindings();
   }

   @Override
   public void bindLong(int index, long value) {
      this.program.bindLong(index, value);
   }

   @Override
   public void bindBlob(int index, byte[] value) {
      this.program.bindBlob(index, value);
   }
}
