package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import f1.d_2;

/**
 * Forwards each bind to the wrapped SQLiteProgram. Indexes are 1-based as in SQLite, and close()
 * releases the program.
 */
class SqliteProgramAdapter implements d_2 {
   private final SQLiteProgram program;

   SqliteProgramAdapter(SQLiteProgram program) {
      this.program = program;
   }

   @Override
   public void A(int i, String value) {
      this.program.bindString(i, value);
   }

   @Override
   public void R(int index) {
      this.program.bindNull(index);
   }

   @Override
   public void U(int index, double value) {
      this.program.bindDouble(index, value);
   }

   @Override
   public void close() {
      this.program.close();
   }

   @Override
   public void k0(int index, long value) {
      this.program.bindLong(index, value);
   }

   @Override
   public void q0(int index, byte[] value) {
      this.program.bindBlob(index, value);
   }
}
