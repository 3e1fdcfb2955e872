/*
 * Concrete Room database behind AppDatabase. Its open helper's delegate creates, drops and checks
 * the schema of seven tables at schema version 13, and the invalidation tracker watches the same
 * seven tables. On open it stores the connection and starts the tracker before forwarding to
 * registered callbacks. clearAllTables empties every table in one transaction and then compacts
 * the file. getDao lazily builds a single TopUpDaoImpl bound to this database.
 */
package com.sr.raadan.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import topup.TopUpDao;
import topup.dao.TopUpDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked warning comes from casting each mCallbacks entry to RoomDatabase.Callback in the
 * open-helper delegate below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked read at the top of getDao sees a fully built instance written inside
  // the synchronized block.
  private volatile TopUpDao _topUpDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; the tracker
    // observes only the seven tables named below, which must stay in step with createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account", "TopUpClass", "OffersYM", "Offers", "TopUpService", "TopUpServiceProviders", "Regions");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 13 is the schema version. A stored database at another version needs a migration; with the
    // destructive fallback set in AppDatabase, dropAllTables and then createAllTables run instead.
    // The two hashes passed after this delegate are checked against room_master_table on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every table is created with a unique index on Id alongside its primary key, and
        // onValidateSchema expects exactly these index names, so both places must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`Id` INTEGER NOT NULL, `Number` INTEGER NOT NULL, `AccountName` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_Id` ON `Account` (`Id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpClass` (`Id` INTEGER NOT NULL, `ClassName` TEXT, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpClass_Id` ON `TopUpClass` (`Id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OffersYM` (`Id` INTEGER NOT NULL, `OfferName` TEXT, `LineType` TEXT, `CardType` TEXT, `OfferType` TEXT, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, `ParentRefrence` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OffersYM_Id` ON `OffersYM` (`Id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Offers` (`Id` INTEGER NOT NULL, `OfferName` TEXT, `PaydType` INTEGER NOT NULL, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, `CategoryName` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Offers_Id` ON `Offers` (`Id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpService` (`Id` INTEGER NOT NULL, `ServiceName` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpService_Id` ON `TopUpService` (`Id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpServiceProviders` (`Id` INTEGER NOT NULL, `TopupServiceId` INTEGER NOT NULL, `Commission` REAL NOT NULL, `RegionId` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpServiceProviders_Id` ON `TopUpServiceProviders` (`Id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Regions` (`Id` INTEGER NOT NULL, `RegionName` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Regions_Id` ON `Regions` (`Id`)");
        // room_master_table keeps a single row with id 42 holding the identity hash. It must equal
        // the first hash handed to RoomOpenHelper, or the stored schema is treated as different.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02e64ad9ff1bd9fc6653af62affcc132')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same seven tables createAllTables makes, then tells each registered callback
        // that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `Account`");
        db.execSQL("DROP TABLE IF EXISTS `TopUpClass`");
        db.execSQL("DROP TABLE IF EXISTS `OffersYM`");
        db.execSQL("DROP TABLE IF EXISTS `Offers`");
        db.execSQL("DROP TABLE IF EXISTS `TopUpService`");
        db.execSQL("DROP TABLE IF EXISTS `TopUpServiceProviders`");
        db.execSQL("DROP TABLE IF EXISTS `Regions`");
        // The null check covers a database built with no callbacks; the builder in AppDatabase
        // registers none.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, and entries are visited by index in registration order.
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Runs once, when the file is first created and the tables are in place. This only
        // forwards the event to the callbacks.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Field mDatabase is assigned before internalInitInvalidationTracker(db) and before the entries of mCallbacks run, so anything they reach
        // through this instance already sees db.
        AppDatabase_Impl.this.mDatabase = db;
        // The tracker is initialised with the live connection before any callback runs, so a query
        // made from onOpen already has change tracking in place.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Nothing is needed after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops FTS sync triggers through DBUtil before any migration; none of the tables created
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected description of each table in turn and compares it with what
      // TableInfo.read finds in the file. The first mismatch returns a failure naming the table
      // and entity class, with both descriptions, and later tables are not checked. RoomOpenHelper
      // treats a false result as a fatal schema mismatch.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(3);
        // Arguments are column name, SQL type, not-null flag and primary-key position. For
        // example, Id INTEGER NOT NULL PRIMARY KEY gives true and 1, while AccountName TEXT
        // (nullable, not a key) gives false and 0.
        _columnsAccount.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("AccountName", new TableInfo.Column("AccountName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        // Sized for the one unique index on Id, matching index_Account_Id from createAllTables.
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        _indicesAccount.add(new TableInfo.Index("index_Account_Id", true, Arrays.asList("Id")));
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the columns, foreign keys and indices that actually exist. equals compares all of
        // them, so an extra index or a changed nullability fails validation.
        final TableInfo _existingAccount = TableInfo.read(db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(com.sr.raadan.bean.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Eight columns, as in the CREATE statement: every REAL and INTEGER column there is NOT
        // NULL, so its not-null flag is true here, and the TEXT columns are false.
        final HashMap<String, TableInfo.Column> _columnsTopUpClass = new HashMap<String, TableInfo.Column>(8);
        _columnsTopUpClass.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsTopUpClass.put("ClassName", new TableInfo.Column("ClassName", "TEXT", false, 0, null, 1));
        _columnsTopUpClass.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsTopUpClass.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, 1));
        _columnsTopUpClass.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, 1));
        _columnsTopUpClass.put("SalePrice", new TableInfo.Column("SalePrice", "REAL", true, 0, null, 1));
        _columnsTopUpClass.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, 1));
        _columnsTopUpClass.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopUpClass = new HashSet<TableInfo.Index>(1);
        _indicesTopUpClass.add(new TableInfo.Index("index_TopUpClass_Id", true, Arrays.asList("Id")));
        final TableInfo _infoTopUpClass = new TableInfo("TopUpClass", _columnsTopUpClass, _foreignKeysTopUpClass, _indicesTopUpClass);
        final TableInfo _existingTopUpClass = TableInfo.read(db, "TopUpClass");
        if (!_infoTopUpClass.equals(_existingTopUpClass)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpClass(com.sr.raadan.bean.TopUpClass).\n"
                  + " Expected:\n" + _infoTopUpClass + "\n"
                  + " Found:\n" + _existingTopUpClass);
        }
        // Twelve columns. Names are compared as exact strings, so ParentRefrence must be spelled
        // the same here, in the CREATE statement and in the entity.
        final HashMap<String, TableInfo.Column> _columnsOffersYM = new HashMap<String, TableInfo.Column>(12);
        _columnsOffersYM.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsOffersYM.put("OfferName", new TableInfo.Column("OfferName", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("LineType", new TableInfo.Column("LineType", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("CardType", new TableInfo.Column("CardType", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("OfferType", new TableInfo.Column("OfferType", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsOffersYM.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, 1));
        _columnsOffersYM.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, 1));
        _columnsOffersYM.put("SalePrice", new TableInfo.Column("SalePrice", "REAL", true, 0, null, 1));
        _columnsOffersYM.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("ParentRefrence", new TableInfo.Column("ParentRefrence", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersYM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersYM = new HashSet<TableInfo.Index>(1);
        _indicesOffersYM.add(new TableInfo.Index("index_OffersYM_Id", true, Arrays.asList("Id")));
        final TableInfo _infoOffersYM = new TableInfo("OffersYM", _columnsOffersYM, _foreignKeysOffersYM, _indicesOffersYM);
        final TableInfo _existingOffersYM = TableInfo.read(db, "OffersYM");
        if (!_infoOffersYM.equals(_existingOffersYM)) {
          return new RoomOpenHelper.ValidationResult(false, "OffersYM(com.sr.raadan.bean.OffersYM).\n"
                  + " Expected:\n" + _infoOffersYM + "\n"
                  + " Found:\n" + _existingOffersYM);
        }
        // Ten columns. PaydType is INTEGER NOT NULL, so its flag is true, unlike the nullable TEXT
        // columns beside it.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(10);
        _columnsOffers.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsOffers.put("OfferName", new TableInfo.Column("OfferName", "TEXT", false, 0, null, 1));
        _columnsOffers.put("PaydType", new TableInfo.Column("PaydType", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, 1));
        _columnsOffers.put("CostPrice", new TableInfo.Column("CostPrice", "REAL", true, 0, null, 1));
        _columnsOffers.put("SalePrice", new TableInfo.Column("SalePrice", "REAL", true, 0, null, 1));
        _columnsOffers.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, 1));
        _columnsOffers.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, 1));
        _columnsOffers.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(1);
        _indicesOffers.add(new TableInfo.Index("index_Offers_Id", true, Arrays.asList("Id")));
        final TableInfo _infoOffers = new TableInfo("Offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(db, "Offers");
        if (!_infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "Offers(com.sr.raadan.bean.Offers).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // Two columns: the Id key and a nullable ServiceName.
        final HashMap<String, TableInfo.Column> _columnsTopUpService = new HashMap<String, TableInfo.Column>(2);
        _columnsTopUpService.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsTopUpService.put("ServiceName", new TableInfo.Column("ServiceName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopUpService = new HashSet<TableInfo.Index>(1);
        _indicesTopUpService.add(new TableInfo.Index("index_TopUpService_Id", true, Arrays.asList("Id")));
        final TableInfo _infoTopUpService = new TableInfo("TopUpService", _columnsTopUpService, _foreignKeysTopUpService, _indicesTopUpService);
        final TableInfo _existingTopUpService = TableInfo.read(db, "TopUpService");
        if (!_infoTopUpService.equals(_existingTopUpService)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpService(com.sr.raadan.bean.TopUpService).\n"
                  + " Expected:\n" + _infoTopUpService + "\n"
                  + " Found:\n" + _existingTopUpService);
        }
        // Four columns, all NOT NULL: Id, TopupServiceId, Commission (REAL) and RegionId.
        final HashMap<String, TableInfo.Column> _columnsTopUpServiceProviders = new HashMap<String, TableInfo.Column>(4);
        _columnsTopUpServiceProviders.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsTopUpServiceProviders.put("TopupServiceId", new TableInfo.Column("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsTopUpServiceProviders.put("Commission", new TableInfo.Column("Commission", "REAL", true, 0, null, 1));
        _columnsTopUpServiceProviders.put("RegionId", new TableInfo.Column("RegionId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpServiceProviders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopUpServiceProviders = new HashSet<TableInfo.Index>(1);
        _indicesTopUpServiceProviders.add(new TableInfo.Index("index_TopUpServiceProviders_Id", true, Arrays.asList("Id")));
        final TableInfo _infoTopUpServiceProviders = new TableInfo("TopUpServiceProviders", _columnsTopUpServiceProviders, _foreignKeysTopUpServiceProviders, _indicesTopUpServiceProviders);
        final TableInfo _existingTopUpServiceProviders = TableInfo.read(db, "TopUpServiceProviders");
        if (!_infoTopUpServiceProviders.equals(_existingTopUpServiceProviders)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpServiceProviders(com.sr.raadan.bean.TopUpServiceProviders).\n"
                  + " Expected:\n" + _infoTopUpServiceProviders + "\n"
                  + " Found:\n" + _existingTopUpServiceProviders);
        }
        // Last table checked: Id and a nullable RegionName.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(2);
        _columnsRegions.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsRegions.put("RegionName", new TableInfo.Column("RegionName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(1);
        _indicesRegions.add(new TableInfo.Index("index_Regions_Id", true, Arrays.asList("Id")));
        final TableInfo _infoRegions = new TableInfo("Regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(db, "Regions");
        if (!_infoRegions.equals(_existingRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "Regions(com.sr.raadan.bean.Regions).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02e64ad9ff1bd9fc6653af62affcc132", "1bc9fae936daa624e596f9392f0bae20");
    // The open callback goes into the configuration passed to config.sqliteOpenHelperFactory.create, and that call produces
    // the returned helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in config decides which SQLite helper implementation is used. Room opens the
    // database through it, and that triggers the delegate above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Checks that it is not on the main thread before doing a full delete and VACUUM.
    super.assertNotMainThread();
    // The writable database is taken before the transaction starts, so the finally block can use
    // it even if a DELETE throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Beginning inside the try means endTransaction always runs. If any DELETE throws,
      // setTransactionSuccessful is skipped and the whole clear rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `TopUpClass`");
      _db.execSQL("DELETE FROM `OffersYM`");
      _db.execSQL("DELETE FROM `Offers`");
      _db.execSQL("DELETE FROM `TopUpService`");
      _db.execSQL("DELETE FROM `TopUpServiceProviders`");
      _db.execSQL("DELETE FROM `Regions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file before VACUUM. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open
      // after this nested one ends, the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TopUpDao getDao() {
    // Fast path with no lock once the DAO exists; this relies on the field being volatile.
    if (_topUpDao != null) {
      return _topUpDao;
    } else {
      synchronized(this) {
        // Checking again under the lock means two threads that both saw null still end up sharing
        // one TopUpDaoImpl.
        if(_topUpDao == null) {
          _topUpDao = new TopUpDaoImpl(this);
        }
        return _topUpDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room reads this map to find the type converters each DAO needs; TopUpDaoImpl supplies its
    // own list.
    _typeConvertersMap.put(TopUpDao.class, TopUpDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
