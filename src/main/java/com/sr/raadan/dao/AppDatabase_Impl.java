package com.sr.raadan.dao;

import androidx.room.f0_2;
import androidx.room.g0_2;
import androidx.room.h_2;
import androidx.room.n_2;

import topup.TopUpDao;
import topup.dao.TopUpDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in getDao sees a fully built TopUpDaoImpl.
  private volatile TopUpDao _topUpDao;

  @Override
  protected n_2 g() {
    // There are no shadow tables or views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "Account", "TopUpClass", "OffersYM", "Offers", "TopUpService", "TopUpServiceProviders", "Regions");
  }

  @Override
  protected f1.c_2 h(h_2 config) {
    final g0_2 _openCallback = new g0_2(config, new g0_2.a_2(13) {
      @Override
      public void a(f1.b_2 db) {
        // Every table has an INTEGER NOT NULL Id primary key plus a unique index on Id. IF NOT
        // EXISTS lets these statements run without error when some tables already exist.
        db.z("CREATE TABLE IF NOT EXISTS `Account` (`Id` INTEGER NOT NULL, `Number` INTEGER NOT NULL, `AccountName` TEXT, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_Id` ON `Account` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS `TopUpClass` (`Id` INTEGER NOT NULL, `ClassName` TEXT, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpClass_Id` ON `TopUpClass` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS `OffersYM` (`Id` INTEGER NOT NULL, `OfferName` TEXT, `LineType` TEXT, `CardType` TEXT, `OfferType` TEXT, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, `ParentRefrence` TEXT, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_OffersYM_Id` ON `OffersYM` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS `Offers` (`Id` INTEGER NOT NULL, `OfferName` TEXT, `PaydType` INTEGER NOT NULL, `TopupServiceId` INTEGER NOT NULL, `Price` REAL NOT NULL, `CostPrice` REAL NOT NULL, `SalePrice` REAL NOT NULL, `Description` TEXT, `Reference` TEXT, `CategoryName` TEXT, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_Offers_Id` ON `Offers` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS `TopUpService` (`Id` INTEGER NOT NULL, `ServiceName` TEXT, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpService_Id` ON `TopUpService` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS `TopUpServiceProviders` (`Id` INTEGER NOT NULL, `TopupServiceId` INTEGER NOT NULL, `Commission` REAL NOT NULL, `RegionId` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopUpServiceProviders_Id` ON `TopUpServiceProviders` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS `Regions` (`Id` INTEGER NOT NULL, `RegionName` TEXT, PRIMARY KEY(`Id`))");
        db.z("CREATE UNIQUE INDEX IF NOT EXISTS `index_Regions_Id` ON `Regions` (`Id`)");
        db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the same literal that is passed as the first string after the callback
        // below. Keep the two identical when either changes.
        db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02e64ad9ff1bd9fc6653af62affcc132')");
      }

      @Override
      public void b(f1.b_2 db) {
        // IF EXISTS keeps a missing table from failing the run. All seven tables are dropped
        // before any entry of h is called.
        db.z("DROP TABLE IF EXISTS `Account`");
        db.z("DROP TABLE IF EXISTS `TopUpClass`");
        db.z("DROP TABLE IF EXISTS `OffersYM`");
        db.z("DROP TABLE IF EXISTS `Offers`");
        db.z("DROP TABLE IF EXISTS `TopUpService`");
        db.z("DROP TABLE IF EXISTS `TopUpServiceProviders`");
        db.z("DROP TABLE IF EXISTS `Regions`");
        // h may be null. Its size is read once before the loop.
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((f0_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(f1.b_2 db) {
        // Forwards to a on each entry of h, in list order.
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((f0_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(f1.b_2 db) {
        // Field a is assigned before t(db) and before the entries of h run, so anything they reach
        // through this instance already sees db.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.t(db);
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((f0_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(f1.b_2 db) {
      }

      @Override
      public void f(f1.b_2 db) {
        e1.c_2.a(db);
      }

      // Compares the expected layout of each table with what db holds, in the order the tables are
      // listed. On the first mismatch it returns false with a message naming the table, its bean
      // class, and the Expected and Found layouts. Tables after that one are not checked.
      @Override
      protected g0_2.b_2 g(f1.b_2 db) {
        // The map capacity equals the column count: 3 here, 8 for TopUpClass, 12 for OffersYM.
        final HashMap<String, e1.f_2.a_2> _columnsAccount = new HashMap<String, e1.f_2.a_2>(3);
        // The boolean is true exactly for the NOT NULL columns of the CREATE statement. Only Id
        // has 1 in the fourth argument, matching its PRIMARY KEY.
        _columnsAccount.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("Number", new e1.f_2.a_2("Number", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("AccountName", new e1.f_2.a_2("AccountName", "TEXT", false, 0, null, 1));
        // No foreign keys are expected. The one expected index is the unique index on Id that the
        // CREATE statements build.
        final HashSet<e1.f_2.b_2> _foreignKeysAccount = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesAccount = new HashSet<e1.f_2.d_2>(1);
        _indicesAccount.add(new e1.f_2.d_2("index_Account_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoAccount = new e1.f_2("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final e1.f_2 _existingAccount = e1.f_2.a(db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new g0_2.b_2(false, "Account(com.sr.raadan.bean.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, e1.f_2.a_2> _columnsTopUpClass = new HashMap<String, e1.f_2.a_2>(8);
        _columnsTopUpClass.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsTopUpClass.put("ClassName", new e1.f_2.a_2("ClassName", "TEXT", false, 0, null, 1));
        _columnsTopUpClass.put("TopupServiceId", new e1.f_2.a_2("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsTopUpClass.put("Price", new e1.f_2.a_2("Price", "REAL", true, 0, null, 1));
        _columnsTopUpClass.put("CostPrice", new e1.f_2.a_2("CostPrice", "REAL", true, 0, null, 1));
        _columnsTopUpClass.put("SalePrice", new e1.f_2.a_2("SalePrice", "REAL", true, 0, null, 1));
        _columnsTopUpClass.put("Description", new e1.f_2.a_2("Description", "TEXT", false, 0, null, 1));
        _columnsTopUpClass.put("Reference", new e1.f_2.a_2("Reference", "TEXT", false, 0, null, 1));
        final HashSet<e1.f_2.b_2> _foreignKeysTopUpClass = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesTopUpClass = new HashSet<e1.f_2.d_2>(1);
        _indicesTopUpClass.add(new e1.f_2.d_2("index_TopUpClass_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoTopUpClass = new e1.f_2("TopUpClass", _columnsTopUpClass, _foreignKeysTopUpClass, _indicesTopUpClass);
        final e1.f_2 _existingTopUpClass = e1.f_2.a(db, "TopUpClass");
        if (!_infoTopUpClass.equals(_existingTopUpClass)) {
          return new g0_2.b_2(false, "TopUpClass(com.sr.raadan.bean.TopUpClass).\n"
                  + " Expected:\n" + _infoTopUpClass + "\n"
                  + " Found:\n" + _existingTopUpClass);
        }
        final HashMap<String, e1.f_2.a_2> _columnsOffersYM = new HashMap<String, e1.f_2.a_2>(12);
        _columnsOffersYM.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsOffersYM.put("OfferName", new e1.f_2.a_2("OfferName", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("LineType", new e1.f_2.a_2("LineType", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("CardType", new e1.f_2.a_2("CardType", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("OfferType", new e1.f_2.a_2("OfferType", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("TopupServiceId", new e1.f_2.a_2("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsOffersYM.put("Price", new e1.f_2.a_2("Price", "REAL", true, 0, null, 1));
        _columnsOffersYM.put("CostPrice", new e1.f_2.a_2("CostPrice", "REAL", true, 0, null, 1));
        _columnsOffersYM.put("SalePrice", new e1.f_2.a_2("SalePrice", "REAL", true, 0, null, 1));
        _columnsOffersYM.put("Description", new e1.f_2.a_2("Description", "TEXT", false, 0, null, 1));
        _columnsOffersYM.put("Reference", new e1.f_2.a_2("Reference", "TEXT", false, 0, null, 1));
        // Column names are compared as written. ParentRefrence must be spelled the same way here
        // and in the CREATE statement.
        _columnsOffersYM.put("ParentRefrence", new e1.f_2.a_2("ParentRefrence", "TEXT", false, 0, null, 1));
        final HashSet<e1.f_2.b_2> _foreignKeysOffersYM = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesOffersYM = new HashSet<e1.f_2.d_2>(1);
        _indicesOffersYM.add(new e1.f_2.d_2("index_OffersYM_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoOffersYM = new e1.f_2("OffersYM", _columnsOffersYM, _foreignKeysOffersYM, _indicesOffersYM);
        final e1.f_2 _existingOffersYM = e1.f_2.a(db, "OffersYM");
        if (!_infoOffersYM.equals(_existingOffersYM)) {
          return new g0_2.b_2(false, "OffersYM(com.sr.raadan.bean.OffersYM).\n"
                  + " Expected:\n" + _infoOffersYM + "\n"
                  + " Found:\n" + _existingOffersYM);
        }
        final HashMap<String, e1.f_2.a_2> _columnsOffers = new HashMap<String, e1.f_2.a_2>(10);
        _columnsOffers.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsOffers.put("OfferName", new e1.f_2.a_2("OfferName", "TEXT", false, 0, null, 1));
        // PaydType is an INTEGER NOT NULL column, unlike the nullable TEXT columns around it, and
        // must stay so in both places.
        _columnsOffers.put("PaydType", new e1.f_2.a_2("PaydType", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("TopupServiceId", new e1.f_2.a_2("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("Price", new e1.f_2.a_2("Price", "REAL", true, 0, null, 1));
        _columnsOffers.put("CostPrice", new e1.f_2.a_2("CostPrice", "REAL", true, 0, null, 1));
        _columnsOffers.put("SalePrice", new e1.f_2.a_2("SalePrice", "REAL", true, 0, null, 1));
        _columnsOffers.put("Description", new e1.f_2.a_2("Description", "TEXT", false, 0, null, 1));
        _columnsOffers.put("Reference", new e1.f_2.a_2("Reference", "TEXT", false, 0, null, 1));
        _columnsOffers.put("CategoryName", new e1.f_2.a_2("CategoryName", "TEXT", false, 0, null, 1));
        final HashSet<e1.f_2.b_2> _foreignKeysOffers = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesOffers = new HashSet<e1.f_2.d_2>(1);
        _indicesOffers.add(new e1.f_2.d_2("index_Offers_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoOffers = new e1.f_2("Offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final e1.f_2 _existingOffers = e1.f_2.a(db, "Offers");
        if (!_infoOffers.equals(_existingOffers)) {
          return new g0_2.b_2(false, "Offers(com.sr.raadan.bean.Offers).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        final HashMap<String, e1.f_2.a_2> _columnsTopUpService = new HashMap<String, e1.f_2.a_2>(2);
        _columnsTopUpService.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsTopUpService.put("ServiceName", new e1.f_2.a_2("ServiceName", "TEXT", false, 0, null, 1));
        final HashSet<e1.f_2.b_2> _foreignKeysTopUpService = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesTopUpService = new HashSet<e1.f_2.d_2>(1);
        _indicesTopUpService.add(new e1.f_2.d_2("index_TopUpService_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoTopUpService = new e1.f_2("TopUpService", _columnsTopUpService, _foreignKeysTopUpService, _indicesTopUpService);
        final e1.f_2 _existingTopUpService = e1.f_2.a(db, "TopUpService");
        if (!_infoTopUpService.equals(_existingTopUpService)) {
          return new g0_2.b_2(false, "TopUpService(com.sr.raadan.bean.TopUpService).\n"
                  + " Expected:\n" + _infoTopUpService + "\n"
                  + " Found:\n" + _existingTopUpService);
        }
        final HashMap<String, e1.f_2.a_2> _columnsTopUpServiceProviders = new HashMap<String, e1.f_2.a_2>(4);
        _columnsTopUpServiceProviders.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsTopUpServiceProviders.put("TopupServiceId", new e1.f_2.a_2("TopupServiceId", "INTEGER", true, 0, null, 1));
        _columnsTopUpServiceProviders.put("Commission", new e1.f_2.a_2("Commission", "REAL", true, 0, null, 1));
        _columnsTopUpServiceProviders.put("RegionId", new e1.f_2.a_2("RegionId", "INTEGER", true, 0, null, 1));
        final HashSet<e1.f_2.b_2> _foreignKeysTopUpServiceProviders = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesTopUpServiceProviders = new HashSet<e1.f_2.d_2>(1);
        _indicesTopUpServiceProviders.add(new e1.f_2.d_2("index_TopUpServiceProviders_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoTopUpServiceProviders = new e1.f_2("TopUpServiceProviders", _columnsTopUpServiceProviders, _foreignKeysTopUpServiceProviders, _indicesTopUpServiceProviders);
        final e1.f_2 _existingTopUpServiceProviders = e1.f_2.a(db, "TopUpServiceProviders");
        if (!_infoTopUpServiceProviders.equals(_existingTopUpServiceProviders)) {
          return new g0_2.b_2(false, "TopUpServiceProviders(com.sr.raadan.bean.TopUpServiceProviders).\n"
                  + " Expected:\n" + _infoTopUpServiceProviders + "\n"
                  + " Found:\n" + _existingTopUpServiceProviders);
        }
        final HashMap<String, e1.f_2.a_2> _columnsRegions = new HashMap<String, e1.f_2.a_2>(2);
        _columnsRegions.put("Id", new e1.f_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsRegions.put("RegionName", new e1.f_2.a_2("RegionName", "TEXT", false, 0, null, 1));
        final HashSet<e1.f_2.b_2> _foreignKeysRegions = new HashSet<e1.f_2.b_2>(0);
        final HashSet<e1.f_2.d_2> _indicesRegions = new HashSet<e1.f_2.d_2>(1);
        _indicesRegions.add(new e1.f_2.d_2("index_Regions_Id", true, Arrays.asList("Id")));
        final e1.f_2 _infoRegions = new e1.f_2("Regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final e1.f_2 _existingRegions = e1.f_2.a(db, "Regions");
        if (!_infoRegions.equals(_existingRegions)) {
          return new g0_2.b_2(false, "Regions(com.sr.raadan.bean.Regions).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // Reached only when all seven tables match.
        return new g0_2.b_2(true, null);
      }
    }, "02e64ad9ff1bd9fc6653af62affcc132", "1bc9fae936daa624e596f9392f0bae20");
    // The open callback goes into the configuration passed to config.a.a, and that call produces
    // the returned helper.
    final f1.c_2.b_2 _sqliteConfig = f1.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final f1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public TopUpDao getDao() {
    // Double-checked creation. The unlocked read serves every call after the first, and the second
    // check under the lock keeps two threads from each building a TopUpDaoImpl.
    if (_topUpDao != null) {
      return _topUpDao;
    } else {
      synchronized(this) {
        if(_topUpDao == null) {
          _topUpDao = new TopUpDaoImpl(this);
        }
        return _topUpDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> n() {
    // TopUpDao is the only DAO, so the map has one entry with the converters TopUpDaoImpl reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopUpDao.class, TopUpDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
