package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import f1.a_2;
import f1.b_2;
import f1.e_2;
import f1.f_2;

import java.util.List;

/**
 * Forwards every call to the one SQLiteDatabase it is given. close() closes that database itself,
 * not just this wrapper.
 */
class SqliteDatabaseAdapter implements b_2 {
   /**
    * Values are bound inside the cursor factory, so rawQueryWithFactory always gets this empty
    * argument array.
    */
   private static final String[] NO_ARGS = new String[0];
   private final SQLiteDatabase database;

   SqliteDatabaseAdapter(SQLiteDatabase database) {
      this.database = database;
   }

   @Override
   public void o() {
      this.database.beginTransaction();
   }

   @Override
   public void z(String sql) {
      this.database.execSQL(sql);
   }

   @Override
   public Cursor E0(String sql) {
      // Wraps the plain SQL in a_2 so it takes the same path as s0.
      return this.s0(new a_2(sql));
   }

   @Override
   public f_2 M(String sql) {
      // Compiles a new statement on every call. The returned adapter owns it, and closing the
      // adapter closes the statement.
      return new SqliteStatementAdapter(this.database.compileStatement(sql));
   }

   @Override
   public void n0() {
      this.database.beginTransactionNonExclusive();
   }

   @Override
   public Cursor s0(final e_2 query) {
      return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
         @Override
         public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String sql, SQLiteQuery sqliteQuery) {
            // Binds on the compiled SQLiteQuery just before the cursor is built. This is why
            // NO_ARGS is passed below.
            query.c(new SqliteProgramAdapter(sqliteQuery));
            return new SQLiteCursor(driver, sql, sqliteQuery);
         }
      }, query.a(), NO_ARGS, (String)null);
   }

   @Override
   public Cursor b0(final e_2 query, final CancellationSignal signal) {
      // Same as s0, except the signal lets the caller cancel the running query.
      return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
         @Override
         public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String sql, SQLiteQuery sqliteQuery) {
            query.c(new SqliteProgramAdapter(sqliteQuery));
            return new SQLiteCursor(driver, sql, sqliteQuery);
         }
      }, query.a(), NO_ARGS, (String)null, signal);
   }

   @Override
   public void close() {
      this.database.close();
   }

   @Override
   public List<Pair<String, String>> w() {
      return this.database.getAttachedDbs();
   }

   @Override
   public String e() {
      return this.database.getPath();
   }

   @Override
   public void n() {
      this.database.endTransaction();
   }

   @Override
   public boolean a0() {
      return this.database.inTransaction();
   }

   @Override
   public boolean isOpen() {
      return this.database.isOpen();
   }

   @Override
   public boolean i0() {
      return this.database.isWriteAheadLoggingEnabled();
   }

   @Override
   public void l0() {
      this.database.setTransactionSuccessful();
   }

   /**
    * Reference check: true only for this exact instance, not for another handle to the same file.
    */
   boolean wrapsDatabase(SQLiteDatabase other) {
      return this.database == other;
   }
}
