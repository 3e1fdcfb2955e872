/*
 * Adapts an Android SQLiteDatabase to the androidx SupportSQLiteDatabase interface. Compiled
 * statements come back wrapped in SqliteStatementAdapter. Queries run through a cursor factory
 * that binds each query's arguments through SqliteProgramAdapter before the cursor is built.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Forwards every call to the one SQLiteDatabase it is given. close() closes that database itself,
 * not just this wrapper.
 * It forwards only part of SupportSQLiteDatabase, so it is abstract: a subclass supplies the rest.
 */
abstract class SqliteDatabaseAdapter implements SupportSQLiteDatabase {
   /**
    * These selection args are empty because arguments are bound inside the cursor factory through
    * bindTo. The one shared array also avoids allocating a new array for each query.
    */
   private static final String[] NO_ARGS = new String[0];
   private final SQLiteDatabase database;

   SqliteDatabaseAdapter(SQLiteDatabase database) {
      this.database = database;
   }

   @Override
   public void beginTransaction() {
      // Starts an exclusive transaction. It must be paired with endTransaction, and it commits
      // only if setTransactionSuccessful runs first.
      this.database.beginTransaction();
   }

   @Override
   public void execSQL(String sql) {
      this.database.execSQL(sql);
   }

   /**
    * A plain SQL string carries no arguments, so bindTo binds nothing on this path.
    */
   @Override
   public Cursor query(String sql) {
      // Wraps the plain SQL in SimpleSQLiteQuery so it takes the query(SupportSQLiteQuery) path.
      return this.query(new SimpleSQLiteQuery(sql));
   }

   @Override
   public SupportSQLiteStatement compileStatement(String sql) {
      // The returned adapter binds and executes on this compiled statement, and the caller closes
      // it through the adapter's close().
      return new SqliteStatementAdapter(this.database.compileStatement(sql));
   }

   @Override
   public void beginTransactionNonExclusive() {
      // Starts a transaction in IMMEDIATE mode, so reads by other connections are not blocked the
      // way an exclusive transaction blocks them.
      this.database.beginTransactionNonExclusive();
   }

   @Override
   public Cursor query(final SupportSQLiteQuery query) {
      return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
         @Override
         public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String sql, SQLiteQuery sqliteQuery) {
            // Binding here, after SQLite compiles the query and before SQLiteCursor exists, puts
            // the arguments in place before any row is read. SimpleSQLiteQuery with the SQL
            // "SELECT * FROM t WHERE id = ?" and the argument 5 calls bindLong(1, 5).
            query.bindTo(new SqliteProgramAdapter(sqliteQuery));
            return new SQLiteCursor(driver, sql, sqliteQuery);
         }
      }, query.getSql(), NO_ARGS, (String)null);
   }

   @Override
   public Cursor query(final SupportSQLiteQuery query, final CancellationSignal signal) {
      // Same as query(query), except the signal lets the caller cancel the running query.
      return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
         @Override
         public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String sql, SQLiteQuery sqliteQuery) {
            // Binds arguments the same way as the query without a signal.
            query.bindTo(new SqliteProgramAdapter(sqliteQuery));
            return new SQLiteCursor(driver, sql, sqliteQuery);
         }
      }, query.getSql(), NO_ARGS, (String)null, signal);
   }

   @Override
   public void close() {
      this.database.close();
   }

   @Override
   public List<Pair<String, String>> getAttachedDbs() {
      return this.database.getAttachedDbs();
   }

   @Override
   public String getPath() {
      return this.database.getPath();
   }

   @Override
   public void endTransaction() {
      this.database.endTransaction();
   }

   @Override
   public boolean inTransaction() {
      return this.database.inTransaction();
   }

   @Override
   public boolean isOpen() {
      return this.database.isOpen();
   }

   @Override
   public boolean isWriteAheadLoggingEnabled() {
      return this.database.isWriteAheadLoggingEnabled();
   }

   @Override
   public void setTransactionSuccessful() {
      // Without this call, endTransaction rolls the transaction back instead of committing it.
      this.database.setTransactionSuccessful();
   }

   /**
    * Compares references, not paths, so two adapters over separate SQLiteDatabase objects for the
    * same file report false.
    */
   boolean wrapsDatabase(SQLiteDatabase other) {
      return this.database == other;
   }
}
