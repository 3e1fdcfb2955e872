/*
 * Implements the TopUpDao contract on a Room database covering seven tables: TopUpClass, Offers,
 * OffersYM, TopUpService, TopUpServiceProviders, Account and Regions. The constructor builds one
 * insert-or-replace adapter and one delete-all statement per table, and every later call reuses
 * them. Each write method runs in its own transaction, which commits only if the adapter or
 * statement returns without throwing. Each set method wraps a delete-all and an insert in an outer
 * transaction, so a table's contents are swapped in one commit. Every read except
 * getOfferYMByParentReference returns LiveData that reruns its query whenever a listed table
 * changes and maps rows onto beans by column name.
 */
package topup.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import topup.TopUpDao;

import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and assigned once in the constructor; later calls read the adapters and
 * statements but never replace them. The suppression covers the unchecked and deprecated API uses
 * in the Room helpers called below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopUpDaoImpl implements TopUpDao {
    // Every adapter, shared statement, pooled query and transaction in this class goes through
    // this one database. The LiveData callables reach it through TopUpDaoImpl.this, so they keep
    // using the same instance on whatever thread they run.
    private final RoomDatabase database ;

    // Each insertion adapter pairs an INSERT text with a bind method that copies one bean into the
    // placeholders. When insert is given a list, the adapter acquires one compiled statement,
    // binds and executes it for each element in turn, then releases it.
    private final EntityInsertionAdapter<TopUpClass> topUpClassInsertionAdapter ;

    private final EntityInsertionAdapter<Offers> offersInsertionAdapter ;

    private final EntityInsertionAdapter<OffersYM> offersYMInsertionAdapter ;

    private final EntityInsertionAdapter<TopUpService> topUpServiceInsertionAdapter ;

    private final EntityInsertionAdapter<TopUpServiceProviders>
            topUpServiceProvidersInsertionAdapter ;

    private final EntityInsertionAdapter<Account> accountInsertionAdapter ;

    private final EntityInsertionAdapter<Regions> regionsInsertionAdapter ;

    // Each shared statement holds one compiled DELETE. acquire hands out the cached copy when no
    // other caller holds it and a fresh one otherwise. If release is skipped, the cache stays
    // marked as busy and every later acquire compiles a new statement, so each delete method
    // releases in its finally block.
    private final SharedSQLiteStatement deleteOffersStatement ;

    private final SharedSQLiteStatement deleteOffersYMStatement ;

    private final SharedSQLiteStatement deleteTopUpServiceStatement ;

    private final SharedSQLiteStatement deleteTopUpClassStatement ;

    private final SharedSQLiteStatement deleteRegionsStatement ;

    private final SharedSQLiteStatement deleteTopUpServiceProvidersStatement ;

    private final SharedSQLiteStatement deleteAccountStatement ;

    // Only builds objects; none of them compiles SQL until first used, because
    // SharedSQLiteStatement prepares its statement lazily on the first acquire. Constructing the
    // DAO therefore does no database work.
    public TopUpDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds the eight TopUpClass columns. Placeholder n must line up with the n-th column
        // named in createQuery, so adding or reordering a column means editing both the SQL text
        // and every index in bind.
        this.topUpClassInsertionAdapter = new EntityInsertionAdapter<TopUpClass>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when a new row collides with a stored row on a primary key
                // or unique constraint, the stored row is deleted and the new one inserted,
                // instead of the insert failing. Re-sending the same rows therefore overwrites
                // them.
                return "INSERT OR REPLACE INTO `TopUpClass` (`Id`,`ClassName`,`TopupServiceId`,`Price`,`CostPrice`,`SalePrice`,`Description`,`Reference`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopUpClass value) {
                // Id, TopupServiceId and the three prices are primitives and are always bound.
                // Only the String fields can be null, and they are routed to bindNull because the
                // framework's bindString rejects a null argument with IllegalArgumentException.
                stmt.bindLong(1, value.getId());
                if (value.getClassName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClassName());
                }
                stmt.bindLong(3, value.getTopupServiceId());
                stmt.bindDouble(4, value.getPrice());
                stmt.bindDouble(5, value.getCostPrice());
                stmt.bindDouble(6, value.getSalePrice());
                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }
                if (value.getReference() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getReference());
                }
            }
        };
        // Ten placeholders for Offers. PaydType at index 3 and TopupServiceId at index 4 are both
        // bound as long, the prices take indexes 5 to 7, and the three nullable strings take
        // indexes 8 to 10. The read methods below filter on PaydType, TopupServiceId and
        // SalePrice.
        this.offersInsertionAdapter = new EntityInsertionAdapter<Offers>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Offers` (`Id`,`OfferName`,`PaydType`,`TopupServiceId`,`Price`,`CostPrice`,`SalePrice`,`Description`,`Reference`,`CategoryName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Offers value) {
                stmt.bindLong(1, value.getId());
                if (value.getOfferName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOfferName());
                }
                stmt.bindLong(3, value.getPaydType());
                stmt.bindLong(4, value.getTopupServiceId());
                stmt.bindDouble(5, value.getPrice());
                stmt.bindDouble(6, value.getCostPrice());
                stmt.bindDouble(7, value.getSalePrice());
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getReference() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getReference());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCategoryName());
                }
            }
        };
        // Twelve placeholders for OffersYM. Index 1 is the Id, and the four text filters
        // (OfferName, LineType, CardType and OfferType) take indexes 2 to 5, ahead of the numeric
        // block at 6 to 9. ParentRefrence, at index 12, is the column that getParentReference and
        // getOfferYMByParentReference filter on.
        this.offersYMInsertionAdapter = new EntityInsertionAdapter<OffersYM>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OffersYM` (`Id`,`OfferName`,`LineType`,`CardType`,`OfferType`,`TopupServiceId`,`Price`,`CostPrice`,`SalePrice`,`Description`,`Reference`,`ParentRefrence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OffersYM value) {
                stmt.bindLong(1, value.getId());
                if (value.getOfferName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOfferName());
                }
                if (value.getLineType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLineType());
                }
                if (value.getCardType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardType());
                }
                if (value.getOfferType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOfferType());
                }
                stmt.bindLong(6, value.getTopupServiceId());
                stmt.bindDouble(7, value.getPrice());
                stmt.bindDouble(8, value.getCostPrice());
                stmt.bindDouble(9, value.getSalePrice());
                if (value.getDescription() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDescription());
                }
                if (value.getReference() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getReference());
                }
                if (value.getParentRefrence() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getParentRefrence());
                }
            }
        };
        // TopUpService holds only Id and ServiceName. The Offers and TopUpClass queries find a
        // service by name through this table, so those queries match nothing until its rows are
        // stored.
        this.topUpServiceInsertionAdapter = new EntityInsertionAdapter<TopUpService>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TopUpService` (`Id`,`ServiceName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopUpService value) {
                stmt.bindLong(1, value.getId());
                if (value.getServiceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getServiceName());
                }
            }
        };
        // Every provider column is a primitive, so there are no null checks: Commission is bound
        // as double and the other three columns as long. These rows link a service to a region and
        // are read by getRegionsByServiceId and getCommission.
        this.topUpServiceProvidersInsertionAdapter =
                new EntityInsertionAdapter<TopUpServiceProviders>(database) {
                    @Override
                    public String createQuery() {
                        return "INSERT OR REPLACE INTO `TopUpServiceProviders` (`Id`,`TopupServiceId`,`Commission`,`RegionId`) VALUES (?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, TopUpServiceProviders value) {
                        stmt.bindLong(1, value.getId());
                        stmt.bindLong(2, value.getTopupServiceId());
                        stmt.bindDouble(3, value.getCommission());
                        stmt.bindLong(4, value.getRegionId());
                    }
                };
        // Number is bound as a long at index 2. A null AccountName is stored as SQL NULL, and
        // getAllAccounts maps it back to null.
        this.accountInsertionAdapter = new EntityInsertionAdapter<Account>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Account` (`Id`,`Number`,`AccountName`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Account value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getNumber());
                if (value.getAccountName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountName());
                }
            }
        };
        // Regions stores an Id and a nullable RegionName. getRegionsByServiceId joins the
        // providers table to this Id.
        this.regionsInsertionAdapter = new EntityInsertionAdapter<Regions>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Regions` (`Id`,`RegionName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Regions value) {
                stmt.bindLong(1, value.getId());
                if (value.getRegionName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRegionName());
                }
            }
        };
        // None of the DELETE statements has a WHERE clause, so each one empties its whole table.
        // The set methods at the end of the class pair each of them with the matching insert.
        this.deleteOffersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Offers";
            }
        };
        this.deleteOffersYMStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM OffersYM";
            }
        };
        this.deleteTopUpServiceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TopUpService";
            }
        };
        this.deleteTopUpClassStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TopUpClass";
            }
        };
        this.deleteRegionsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Regions";
            }
        };
        this.deleteTopUpServiceProvidersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TopUpServiceProviders";
            }
        };
        this.deleteAccountStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Account";
            }
        };
    }

    // Reports that this DAO needs no type converters. Collections.emptyList returns an immutable
    // list, so a caller that tries to add to it gets UnsupportedOperationException.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // The parameters arrive as (maxPrice, minPrice), but the SQL wants the lower bound first, so
    // minPrice is bound to placeholder 1 and maxPrice to placeholder 2. Example: maxPrice 50 and
    // minPrice 10 give SalePrice >= 10 and SalePrice <= 50, inclusive at both ends. Passing the
    // values the other way round (maxPrice 10, minPrice 50) makes the range impossible, and the
    // list is empty.
    @Override
    public LiveData<List<Offers>> loadOffersByPriceRange(double maxPrice, double minPrice, String
            serviceName, long paydType) {
        // The service is resolved by a scalar subquery. If no TopUpService row has the name, the
        // subquery yields NULL, and TopupServiceId = NULL is never true, so the result is an empty
        // list rather than an error. If several rows share the name, SQLite takes the first row
        // the subquery produces.
        final String _sql = "SELECT * FROM Offers where  SalePrice >=? and SalePrice <=? and TopupServiceId=(select Id from TopUpService where ServiceName=?)  and PaydType =?";
        // The query object comes from Room's shared pool and is sized for four arguments. Bind
        // indexes are one-based and follow the order of the ? marks in the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindDouble(_argIndex, minPrice);
        _argIndex = 2;
        _statement.bindDouble(_argIndex, maxPrice);
        _argIndex = 3;
        // A null serviceName binds SQL NULL. ServiceName = NULL is never true, so a null name also
        // yields an empty list.
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, paydType);
        // Both Offers and TopUpService are observed because the result depends on each of them. A
        // write to either table makes the LiveData rerun call() and emit a fresh list. The false
        // flag means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Offers",
                "TopUpService"}, false, new Callable<List<Offers>>() {
            // call() reruns after every change to an observed table, so the query object cannot be
            // returned after a single run. It goes back to the pool only when this Callable is
            // garbage-collected, which happens after the LiveData itself is no longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Offers> call() {
                // maybeCopy false makes the cursor be read directly instead of first being copied
                // into memory. The null argument passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement, false,
                        null);
                try {
                    // Column positions are looked up once, by name, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a named column is
                    // absent from the result, for instance after a schema change that drops or
                    // renames it.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "OfferName");
                    final int _cursorIndexOfPaydType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "PaydType");
                    final int _cursorIndexOfTopupServiceId =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "TopupServiceId");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Price");
                    final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "CostPrice");
                    final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "SalePrice");
                    final int _cursorIndexOfDescription =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Description");
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Reference");
                    final int _cursorIndexOfCategoryName =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "CategoryName");
                    // The row count only sizes the list. An empty result yields an empty list,
                    // never null, so observers can iterate without a null check.
                    final List<Offers> _result = new ArrayList<Offers>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Offers _item;
                        _item = new Offers();
                        final long _tmpId;
                        // On Android cursors, getLong and getDouble return 0 for a NULL cell. A
                        // NULL Id, PaydType, TopupServiceId or price therefore arrives as 0, while
                        // the String columns are checked with isNull and stay null.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpOfferName;
                        if (_cursor.isNull(_cursorIndexOfOfferName)) {
                            _tmpOfferName = null;
                        } else {
                            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                        }
                        _item.setOfferName(_tmpOfferName);
                        final long _tmpPaydType;
                        _tmpPaydType = _cursor.getLong(_cursorIndexOfPaydType);
                        _item.setPaydType(_tmpPaydType);
                        final long _tmpTopupServiceId;
                        _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                        _item.setTopupServiceId(_tmpTopupServiceId);
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final double _tmpCostPrice;
                        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                        _item.setCostPrice(_tmpCostPrice);
                        final double _tmpSalePrice;
                        _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                        _item.setSalePrice(_tmpSalePrice);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpReference;
                        if (_cursor.isNull(_cursorIndexOfReference)) {
                            _tmpReference = null;
                        } else {
                            _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        }
                        _item.setReference(_tmpReference);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.setCategoryName(_tmpCategoryName);
                        _result.add(_item);
                    }
                    // The finally block closes the cursor after a normal return and after an
                    // exception alike. The pooled query stays alive for the next rerun.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // All offers in the list are written in one transaction. setTransactionSuccessful runs only
    // after insert returns normally, so an exception part-way through the list rolls back every
    // row from this call instead of leaving some of them stored.
    @Override
    public void insertOffers(List<Offers> offers) {
        // This is Room's guard against running a blocking call from a coroutine context that
        // inherited a suspending transaction without being inside it. In that case it throws
        // IllegalStateException before any SQL runs.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.offersInsertionAdapter.insert(offers);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction always runs, committing if the transaction was marked successful and
            // rolling back otherwise. Under setOffers it only closes a nested level, and the
            // actual commit happens when the outer transaction ends.
            this.database.endTransaction();
        }
    }

    // Joins each provider row for serviceId to its region and returns only R.Id and R.RegionName.
    // A region appears once per matching provider row, so two provider rows with the same service
    // and region give that region twice. A service with no providers gives an empty list.
    @Override
    public LiveData<List<Regions>> getRegionsByServiceId(long serviceId) {
        final String _sql = "SELECT R.Id,R.RegionName FROM Regions R join topupserviceproviders P on P.RegionId = R.Id  where P.TopupServiceId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serviceId);
        // The LiveData watches both Regions and the providers table, using the table names as
        // written in the SQL. Adding a provider or renaming a region makes it emit again.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Regions",
                "topupserviceproviders"}, false, new Callable<List<Regions>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Regions> call() {
                final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement, false,
                        null);
                try {
                    // The result has only the two selected columns. Looking up any other Regions
                    // column here would throw, because the join selects nothing else.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "RegionName");
                    final List<Regions> _result = new ArrayList<Regions>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Regions _item;
                        _item = new Regions();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpRegionName;
                        if (_cursor.isNull(_cursorIndexOfRegionName)) {
                            _tmpRegionName = null;
                        } else {
                            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                        }
                        _item.setRegionName(_tmpRegionName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Emits every Account row in the order SQLite returns them, since there is no ORDER BY. It
    // reruns after each change to Account, such as setAccounts replacing the table.
    @Override
    public LiveData<List<Account>> getAllAccounts() {
        final String _sql = "select * from Account";
        // The query has no arguments, so the pooled object is sized for zero and nothing is bound
        // before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Account"}, false
                , new Callable<List<Account>>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public List<Account> call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Id");
                            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Number");
                            final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "AccountName");
                            final List<Account> _result = new ArrayList<Account>(_cursor.getCount
                                    ());
                            while (_cursor.moveToNext()) {
                                final Account _item;
                                _item = new Account();
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _item.setId(_tmpId);
                                final long _tmpNumber;
                                // Number is read as long. A NULL Number becomes 0 under the cursor
                                // rule noted for getLong.
                                _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                                _item.setNumber(_tmpNumber);
                                final String _tmpAccountName;
                                if (_cursor.isNull(_cursorIndexOfAccountName)) {
                                    _tmpAccountName = null;
                                } else {
                                    _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                                }
                                _item.setAccountName(_tmpAccountName);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Clears TopUpService in its own transaction. The shared statement is acquired before the
    // transaction begins and released in finally after endTransaction, so it is handed back even
    // when the delete throws. Observers of TopUpService, including the name-based Offers and
    // TopUpClass queries, rerun after the commit.
    @Override
    public void deleteAllTopUpServices() {
        this.database.assertNotSuspendingTransaction();
        // Takes the cached DELETE if it is free. release in the finally block marks it free again
        // for the next caller.
        final SupportSQLiteStatement _stmt = this.deleteTopUpServiceStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, and this method ignores that
            // number.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTopUpServiceStatement.release(_stmt);
        }
    }

    // Writes all OffersYM rows in one transaction, like insertOffers, so a failure on any element
    // leaves none of this call's rows stored. A row that collides with a stored one on a key
    // replaces it.
    @Override
    public void insertOffersYM(List<OffersYM> offersYM) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.offersYMInsertionAdapter.insert(offersYM);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Emits the ParentRefrence of the first OffersYM row that passes the filters, or null when
    // none does. The query has no ORDER BY, so when several rows pass, which one comes first is up
    // to SQLite.
    @Override
    public LiveData<String> getParentReference(String lineType, String cardType, String offerType) {
        // CardType must equal the argument or the literal 'all'; SQLite column names ignore case,
        // so cardType is the same column. OfferType must match exactly, with no 'all' fallback.
        // Rows whose ParentRefrence is 'All' or the text 'NULL' are dropped, and so is a real SQL
        // NULL, because NULL != 'All' is not true. Example: for ("a", "b", "c"), a row with
        // CardType 'all' and OfferType 'c' passes, but one with CardType 'b' and OfferType 'all'
        // does not.
        final String _sql = "select ParentRefrence from OffersYM where LineType =? and (CardType =? " +
                " or " +
                "cardType='all')  and OfferType =? and ParentRefrence!='All'  and  " +
                "ParentRefrence!='NULL' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (lineType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lineType);
        }
        _argIndex = 2;
        // A null cardType makes CardType = NULL never true, so only rows whose CardType is 'all'
        // can then match. A null lineType or offerType leaves no matching row at all.
        if (cardType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardType);
        }
        _argIndex = 3;
        if (offerType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, offerType);
        }
        // Only OffersYM is observed, the one table the query reads. setOffersYm therefore triggers
        // exactly one new emission after its commit.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"OffersYM"},
                false, new Callable<String>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public String call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            final String _result;
                            // Only the first row is read, and column 0 is ParentRefrence, the only
                            // selected column. An empty cursor gives null, and the isNull branch
                            // also maps a NULL cell to null.
                            if (_cursor.moveToFirst()) {
                                if (_cursor.isNull(0)) {
                                    _result = null;
                                } else {
                                    _result = _cursor.getString(0);
                                }
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Returns every OffersYM row for the line type whose CardType and OfferType each equal the
    // argument or the wildcard 'all', cheapest SalePrice first. Example: for cardType "b" and
    // offerType "c", rows with (b, c), (all, c), (b, all) and (all, all) are all included. Rows
    // with equal SalePrice come in no fixed order.
    @Override
    public LiveData<List<OffersYM>> getOffersYM(String lineType, String cardType, String offerType) {
        final String _sql = "select * from OffersYM where LineType =? and (CardType =? " +
                " or cardType='all')  and (OfferType =? " +
                " or OfferType='all') order by SalePrice";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (lineType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, lineType);
        }
        _argIndex = 2;
        // A null cardType or offerType binds NULL. The equality test for that column then fails,
        // and only that column's 'all' rows remain.
        if (cardType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardType);
        }
        _argIndex = 3;
        if (offerType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, offerType);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"OffersYM"},
                false, new Callable<List<OffersYM>>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public List<OffersYM> call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            // The twelve positions mirror the OffersYM adapter's columns. The
                            // seven String fields keep nulls through isNull checks, while
                            // TopupServiceId and the three prices turn NULL into 0.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Id");
                            final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "OfferName");
                            final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "LineType");
                            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "CardType");
                            final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "OfferType");
                            final int _cursorIndexOfTopupServiceId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "TopupServiceId");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Price");
                            final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "CostPrice");
                            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "SalePrice");
                            final int _cursorIndexOfDescription =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "Description");
                            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Reference");
                            final int _cursorIndexOfParentRefrence =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "ParentRefrence");
                            // The list keeps the ORDER BY SalePrice order, because each row is
                            // appended as the cursor advances.
                            final List<OffersYM> _result = new ArrayList<OffersYM>(_cursor
                                    .getCount());
                            while (_cursor.moveToNext()) {
                                final OffersYM _item;
                                _item = new OffersYM();
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _item.setId(_tmpId);
                                final String _tmpOfferName;
                                if (_cursor.isNull(_cursorIndexOfOfferName)) {
                                    _tmpOfferName = null;
                                } else {
                                    _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                                }
                                _item.setOfferName(_tmpOfferName);
                                final String _tmpLineType;
                                if (_cursor.isNull(_cursorIndexOfLineType)) {
                                    _tmpLineType = null;
                                } else {
                                    _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
                                }
                                _item.setLineType(_tmpLineType);
                                final String _tmpCardType;
                                if (_cursor.isNull(_cursorIndexOfCardType)) {
                                    _tmpCardType = null;
                                } else {
                                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                                }
                                _item.setCardType(_tmpCardType);
                                final String _tmpOfferType;
                                if (_cursor.isNull(_cursorIndexOfOfferType)) {
                                    _tmpOfferType = null;
                                } else {
                                    _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
                                }
                                _item.setOfferType(_tmpOfferType);
                                final long _tmpTopupServiceId;
                                _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                                _item.setTopupServiceId(_tmpTopupServiceId);
                                final double _tmpPrice;
                                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                                _item.setPrice(_tmpPrice);
                                final double _tmpCostPrice;
                                _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                                _item.setCostPrice(_tmpCostPrice);
                                final double _tmpSalePrice;
                                _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                                _item.setSalePrice(_tmpSalePrice);
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                _item.setDescription(_tmpDescription);
                                final String _tmpReference;
                                if (_cursor.isNull(_cursorIndexOfReference)) {
                                    _tmpReference = null;
                                } else {
                                    _tmpReference = _cursor.getString(_cursorIndexOfReference);
                                }
                                _item.setReference(_tmpReference);
                                final String _tmpParentRefrence;
                                if (_cursor.isNull(_cursorIndexOfParentRefrence)) {
                                    _tmpParentRefrence = null;
                                } else {
                                    _tmpParentRefrence = _cursor.getString
                                            (_cursorIndexOfParentRefrence);
                                }
                                _item.setParentRefrence(_tmpParentRefrence);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Writes all TopUpService rows in one transaction. Any observer of TopUpService, including the
    // name-based Offers and TopUpClass queries, reruns once after the commit.
    @Override
    public void insertTopUpServices(List<TopUpService> topUpServices) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.topUpServiceInsertionAdapter.insert(topUpServices);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Emits the TopUpClass whose Id equals id, or null when no row has it. Because the LiveData
    // reruns on every TopUpClass change, deleting that row later makes it emit null.
    @Override
    public LiveData<TopUpClass> getTopUpClassById(long id) {
        final String _sql = "SELECT * FROM TopUpClass where Id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Only TopUpClass is observed, because the query reads no other table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TopUpClass"},
                false, new Callable<TopUpClass>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public TopUpClass call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Id");
                            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "ClassName");
                            final int _cursorIndexOfTopupServiceId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "TopupServiceId");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Price");
                            final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "CostPrice");
                            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "SalePrice");
                            final int _cursorIndexOfDescription =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "Description");
                            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Reference");
                            final TopUpClass _result;
                            // moveToFirst returns false on an empty cursor, which leaves _result
                            // null. When there is a match, only the first row is mapped, and any
                            // further rows with the same Id are ignored.
                            if (_cursor.moveToFirst()) {
                                _result = new TopUpClass();
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _result.setId(_tmpId);
                                final String _tmpClassName;
                                if (_cursor.isNull(_cursorIndexOfClassName)) {
                                    _tmpClassName = null;
                                } else {
                                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                                }
                                _result.setClassName(_tmpClassName);
                                final long _tmpTopupServiceId;
                                _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                                _result.setTopupServiceId(_tmpTopupServiceId);
                                final double _tmpPrice;
                                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                                _result.setPrice(_tmpPrice);
                                final double _tmpCostPrice;
                                _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                                _result.setCostPrice(_tmpCostPrice);
                                final double _tmpSalePrice;
                                _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                                _result.setSalePrice(_tmpSalePrice);
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                _result.setDescription(_tmpDescription);
                                final String _tmpReference;
                                if (_cursor.isNull(_cursorIndexOfReference)) {
                                    _tmpReference = null;
                                } else {
                                    _tmpReference = _cursor.getString(_cursorIndexOfReference);
                                }
                                _result.setReference(_tmpReference);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Empties Account in one transaction and hands the shared statement back in finally.
    // getAllAccounts observers then receive an empty list.
    @Override
    public void deleteAllAccounts() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAccountStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAccountStatement.release(_stmt);
        }
    }

    // Uses the same (maxPrice, minPrice) order as loadOffersByPriceRange and binds minPrice first.
    // Example: maxPrice 5 and minPrice 5 return only classes whose SalePrice is exactly 5. There
    // is no PaydType filter and no ORDER BY here, so the list follows SQLite's row order.
    @Override
    public LiveData<List<TopUpClass>> getTopUpClassesInPriceRange(double maxPrice, double
            minPrice, String serviceName) {
        // An unknown service name makes the subquery NULL, so no TopupServiceId can equal it and
        // the list is empty.
        final String _sql = "SELECT * FROM TopUpClass where  SalePrice >=? and SalePrice <=? and TopupServiceId=(select Id from TopUpService where ServiceName=?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindDouble(_argIndex, minPrice);
        _argIndex = 2;
        _statement.bindDouble(_argIndex, maxPrice);
        _argIndex = 3;
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        // TopUpService is observed along with TopUpClass, because renaming or removing a service
        // changes which classes the subquery selects.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TopUpClass",
                "TopUpService"}, false, new Callable<List<TopUpClass>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TopUpClass> call() {
                final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement, false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "ClassName");
                    final int _cursorIndexOfTopupServiceId =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "TopupServiceId");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Price");
                    final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "CostPrice");
                    final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "SalePrice");
                    final int _cursorIndexOfDescription =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Description");
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Reference");
                    // The eight mapped columns match the TopUpClass adapter. There is no PaydType
                    // or CategoryName here, unlike Offers.
                    final List<TopUpClass> _result = new ArrayList<TopUpClass>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopUpClass _item;
                        _item = new TopUpClass();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item.setClassName(_tmpClassName);
                        final long _tmpTopupServiceId;
                        _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                        _item.setTopupServiceId(_tmpTopupServiceId);
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final double _tmpCostPrice;
                        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                        _item.setCostPrice(_tmpCostPrice);
                        final double _tmpSalePrice;
                        _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                        _item.setSalePrice(_tmpSalePrice);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpReference;
                        if (_cursor.isNull(_cursorIndexOfReference)) {
                            _tmpReference = null;
                        } else {
                            _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        }
                        _item.setReference(_tmpReference);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Empties TopUpClass in one transaction. Every LiveData over TopUpClass reruns, and
    // getTopUpClassById then emits null.
    @Override
    public void deleteAllTopUpClasses() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteTopUpClassStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTopUpClassStatement.release(_stmt);
        }
    }

    // Returns the named service's TopUpClass rows sorted by SalePrice ascending. A null or unknown
    // name gives an empty list through the NULL subquery, and a change to either table triggers a
    // rerun.
    @Override
    public LiveData<List<TopUpClass>> getTopUpClassesByServiceName(String serviceName) {
        final String _sql = "SELECT * FROM TopUpClass where TopupServiceId =(select Id from TopUpService where ServiceName=?)order by SalePrice asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TopUpClass",
                "TopUpService"}, false, new Callable<List<TopUpClass>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TopUpClass> call() {
                final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement, false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "ClassName");
                    final int _cursorIndexOfTopupServiceId =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "TopupServiceId");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Price");
                    final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "CostPrice");
                    final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "SalePrice");
                    final int _cursorIndexOfDescription =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Description");
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Reference");
                    final List<TopUpClass> _result = new ArrayList<TopUpClass>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TopUpClass _item;
                        _item = new TopUpClass();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpClassName;
                        if (_cursor.isNull(_cursorIndexOfClassName)) {
                            _tmpClassName = null;
                        } else {
                            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                        }
                        _item.setClassName(_tmpClassName);
                        final long _tmpTopupServiceId;
                        _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                        _item.setTopupServiceId(_tmpTopupServiceId);
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final double _tmpCostPrice;
                        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                        _item.setCostPrice(_tmpCostPrice);
                        final double _tmpSalePrice;
                        _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                        _item.setSalePrice(_tmpSalePrice);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpReference;
                        if (_cursor.isNull(_cursorIndexOfReference)) {
                            _tmpReference = null;
                        } else {
                            _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        }
                        _item.setReference(_tmpReference);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Empties OffersYM. getParentReference then emits null and getOffersYM an empty list.
    @Override
    public void deleteAllOffersYM() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteOffersYMStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOffersYMStatement.release(_stmt);
        }
    }

    // Writes provider rows in one transaction. Because INSERT OR REPLACE is used, a row that
    // collides on a key overwrites the stored commission instead of failing.
    @Override
    public void insertTopUpServiceProviders(List<TopUpServiceProviders> serviceProviders) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.topUpServiceProvidersInsertionAdapter.insert(serviceProviders);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Emits one string per TopUpService row, in SQLite's row order. There is no DISTINCT, so
    // duplicate names repeat, and a NULL name appears as a null element instead of being skipped.
    @Override
    public LiveData<List<String>> getAllServiceNames() {
        final String _sql = "SELECT ServiceName FROM TopUpService ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TopUpService"}
                , false, new Callable<List<String>>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public List<String> call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            // Column 0 is ServiceName, the only selected column. The list is sized
                            // from the row count and is empty, not null, when the table is empty.
                            final List<String> _result = new ArrayList<String>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final String _item;
                                if (_cursor.isNull(0)) {
                                    _item = null;
                                } else {
                                    _item = _cursor.getString(0);
                                }
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Empties Regions. getRegionsByServiceId observers then get an empty list, because the join
    // has nothing left to match.
    @Override
    public void deleteAllRegions() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteRegionsStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteRegionsStatement.release(_stmt);
        }
    }

    // Writes region rows in one transaction. A region whose key is already stored has its name
    // replaced.
    @Override
    public void insertRegions(List<Regions> regions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.regionsInsertionAdapter.insert(regions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // The result is a boxed Long so that null can mean that no service has that name. If several
    // rows share the name, the first returned row's Id is used.
    @Override
    public LiveData<Long> getServiceIdByName(String serviceName) {
        final String _sql = "SELECT Id FROM TopUpService where ServiceName =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TopUpService"}
                , false, new Callable<Long>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public Long call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            final Long _result;
                            if (_cursor.moveToFirst()) {
                                if (_cursor.isNull(0)) {
                                    _result = null;
                                } else {
                                    _result = _cursor.getLong(0);
                                }
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Empties Offers. getOffersCount observers then see 0, and getOfferById observers see null.
    @Override
    public void deleteAllOffers() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteOffersStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOffersStatement.release(_stmt);
        }
    }

    // Writes account rows in one transaction. An account colliding on a key is replaced, including
    // its Number and AccountName.
    @Override
    public void insertAccounts(List<Account> accounts) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.accountInsertionAdapter.insert(accounts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Emits the Offers row with the given Id, or null when absent. Unlike the list queries, it
    // watches only Offers, because its SQL reads no other table.
    @Override
    public LiveData<Offers> getOfferById(long id) {
        final String _sql = "SELECT * FROM Offers where Id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Offers"}, false
                , new Callable<Offers>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public Offers call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Id");
                            final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "OfferName");
                            final int _cursorIndexOfPaydType = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "PaydType");
                            final int _cursorIndexOfTopupServiceId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "TopupServiceId");
                            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Price");
                            final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "CostPrice");
                            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "SalePrice");
                            final int _cursorIndexOfDescription =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "Description");
                            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow
                                    (_cursor,
                                            "Reference");
                            final int _cursorIndexOfCategoryName =
                                    CursorUtil.getColumnIndexOrThrow(_cursor,
                                            "CategoryName");
                            final Offers _result;
                            // A match fills all ten columns. An empty cursor leaves _result null,
                            // which the LiveData delivers as its value.
                            if (_cursor.moveToFirst()) {
                                _result = new Offers();
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _result.setId(_tmpId);
                                final String _tmpOfferName;
                                if (_cursor.isNull(_cursorIndexOfOfferName)) {
                                    _tmpOfferName = null;
                                } else {
                                    _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                                }
                                _result.setOfferName(_tmpOfferName);
                                final long _tmpPaydType;
                                _tmpPaydType = _cursor.getLong(_cursorIndexOfPaydType);
                                _result.setPaydType(_tmpPaydType);
                                final long _tmpTopupServiceId;
                                _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                                _result.setTopupServiceId(_tmpTopupServiceId);
                                final double _tmpPrice;
                                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                                _result.setPrice(_tmpPrice);
                                final double _tmpCostPrice;
                                _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                                _result.setCostPrice(_tmpCostPrice);
                                final double _tmpSalePrice;
                                _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                                _result.setSalePrice(_tmpSalePrice);
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                _result.setDescription(_tmpDescription);
                                final String _tmpReference;
                                if (_cursor.isNull(_cursorIndexOfReference)) {
                                    _tmpReference = null;
                                } else {
                                    _tmpReference = _cursor.getString(_cursorIndexOfReference);
                                }
                                _result.setReference(_tmpReference);
                                final String _tmpCategoryName;
                                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                                    _tmpCategoryName = null;
                                } else {
                                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                                }
                                _result.setCategoryName(_tmpCategoryName);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // Runs immediately on the calling thread and returns the bean itself, not LiveData, so it
    // never reruns when the table changes. Room's query path throws if this is called on the main
    // thread, unless the database was built to allow main-thread queries.
    @Override
    public OffersYM getOfferYMByParentReference(String parentReference) {
        // limit 1 stops after the first match. There is no ORDER BY, so among several rows sharing
        // a ParentRefrence, which one is returned is up to SQLite. A null argument binds NULL,
        // matches nothing, and the method returns null.
        final String _sql = "select * from OffersYM where ParentRefrence   =? limit 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentReference);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "OfferName");
            final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "LineType");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "CardType");
            final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "OfferType");
            final int _cursorIndexOfTopupServiceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "TopupServiceId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
            final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "CostPrice");
            final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "SalePrice");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "Description");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "Reference");
            final int _cursorIndexOfParentRefrence = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "ParentRefrence");
            final OffersYM _result;
            // An empty cursor leaves _result null. Otherwise the single row is mapped column by
            // column with the same null rules as getOffersYM.
            if (_cursor.moveToFirst()) {
                _result = new OffersYM();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpOfferName;
                if (_cursor.isNull(_cursorIndexOfOfferName)) {
                    _tmpOfferName = null;
                } else {
                    _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                }
                _result.setOfferName(_tmpOfferName);
                final String _tmpLineType;
                if (_cursor.isNull(_cursorIndexOfLineType)) {
                    _tmpLineType = null;
                } else {
                    _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
                }
                _result.setLineType(_tmpLineType);
                final String _tmpCardType;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null;
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                }
                _result.setCardType(_tmpCardType);
                final String _tmpOfferType;
                if (_cursor.isNull(_cursorIndexOfOfferType)) {
                    _tmpOfferType = null;
                } else {
                    _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
                }
                _result.setOfferType(_tmpOfferType);
                final long _tmpTopupServiceId;
                _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                _result.setTopupServiceId(_tmpTopupServiceId);
                final double _tmpPrice;
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                _result.setPrice(_tmpPrice);
                final double _tmpCostPrice;
                _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                _result.setCostPrice(_tmpCostPrice);
                final double _tmpSalePrice;
                _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                _result.setSalePrice(_tmpSalePrice);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpReference;
                if (_cursor.isNull(_cursorIndexOfReference)) {
                    _tmpReference = null;
                } else {
                    _tmpReference = _cursor.getString(_cursorIndexOfReference);
                }
                _result.setReference(_tmpReference);
                final String _tmpParentRefrence;
                if (_cursor.isNull(_cursorIndexOfParentRefrence)) {
                    _tmpParentRefrence = null;
                } else {
                    _tmpParentRefrence = _cursor.getString(_cursorIndexOfParentRefrence);
                }
                _result.setParentRefrence(_tmpParentRefrence);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query runs only once, so the pooled object goes back right after the cursor
            // closes. The LiveData queries, by contrast, hold theirs until finalize.
            _statement.release();
        }
    }

    // Empties the providers table. getCommission then emits null, and getRegionsByServiceId emits
    // an empty list.
    @Override
    public void deleteAllTopUpServiceProviders() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteTopUpServiceProvidersStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTopUpServiceProvidersStatement.release(_stmt);
        }
    }

    // Writes TopUpClass rows in one transaction. A bean whose key is already stored overwrites all
    // eight columns of that row.
    @Override
    public void insertTopUpClasses(List<TopUpClass> topUpClasses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.topUpClassInsertionAdapter.insert(topUpClasses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Returns the named service's offers that have the given PaydType, cheapest SalePrice first.
    // Example: if "X" has Id 3 and paydType is 1, the list holds the offers with TopupServiceId 3
    // and PaydType 1, in ascending SalePrice.
    @Override
    public LiveData<List<Offers>> getOffersByServiceAndPaydType(String serviceName, long paydType)
    {
        final String _sql = "SELECT * FROM Offers where  TopupServiceId=(select Id from TopUpService where ServiceName=?) and PaydType=? order by SalePrice asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serviceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serviceName);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, paydType);
        // Offers and TopUpService are both observed, as in loadOffersByPriceRange, because the
        // service is looked up by name.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Offers",
                "TopUpService"}, false, new Callable<List<Offers>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Offers> call() {
                final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement, false,
                        null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "OfferName");
                    final int _cursorIndexOfPaydType = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "PaydType");
                    final int _cursorIndexOfTopupServiceId =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "TopupServiceId");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Price");
                    final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "CostPrice");
                    final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "SalePrice");
                    final int _cursorIndexOfDescription =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "Description");
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "Reference");
                    final int _cursorIndexOfCategoryName =
                            CursorUtil.getColumnIndexOrThrow(_cursor,
                                    "CategoryName");
                    final List<Offers> _result = new ArrayList<Offers>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Offers _item;
                        _item = new Offers();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpOfferName;
                        if (_cursor.isNull(_cursorIndexOfOfferName)) {
                            _tmpOfferName = null;
                        } else {
                            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
                        }
                        _item.setOfferName(_tmpOfferName);
                        final long _tmpPaydType;
                        _tmpPaydType = _cursor.getLong(_cursorIndexOfPaydType);
                        _item.setPaydType(_tmpPaydType);
                        final long _tmpTopupServiceId;
                        _tmpTopupServiceId = _cursor.getLong(_cursorIndexOfTopupServiceId);
                        _item.setTopupServiceId(_tmpTopupServiceId);
                        final double _tmpPrice;
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final double _tmpCostPrice;
                        _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
                        _item.setCostPrice(_tmpCostPrice);
                        final double _tmpSalePrice;
                        _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                        _item.setSalePrice(_tmpSalePrice);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpReference;
                        if (_cursor.isNull(_cursorIndexOfReference)) {
                            _tmpReference = null;
                        } else {
                            _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        }
                        _item.setReference(_tmpReference);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.setCategoryName(_tmpCategoryName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Emits the commission for one service and region pair. It is null when no provider row links
    // them or when the stored Commission is NULL. If several rows link the pair, the first one
    // returned wins.
    @Override
    public LiveData<Double> getCommission(long serviceId, long regionId) {
        final String _sql = "SELECT Commission FROM topupserviceproviders where TopupServiceId =? and RegionId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serviceId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, regionId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{
                "topupserviceproviders"}, false, new Callable<Double>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Double call() {
                final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement, false,
                        null);
                try {
                    final Double _result;
                    // Reads column 0, the only selected column, as a double. The isNull check
                    // keeps a NULL cell distinct from a real 0.0 commission.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getDouble(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // count(*) always returns exactly one row holding a non-negative number, so the LiveData emits
    // 0 for an empty Offers table and the row total otherwise. It reruns whenever Offers changes.
    @Override
    public LiveData<Long> getOffersCount() {
        final String _sql = "SELECT count(*) FROM Offers";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Offers"}, false
                , new Callable<Long>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public Long call() {
                        final Cursor _cursor = DBUtil.query(TopUpDaoImpl.this.database, _statement,
                                false,
                                null);
                        try {
                            final Long _result;
                            if (_cursor.moveToFirst()) {
                                if (_cursor.isNull(0)) {
                                    _result = null;
                                } else {
                                    _result = _cursor.getLong(0);
                                }
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    // runInTransaction opens an outer transaction, and the begin and end calls inside
    // deleteAllTopUpClasses and insertTopUpClasses nest within it. No reader sees the table empty
    // between the two steps, and if the insert throws, the delete is rolled back as well. Example:
    // with 5 rows stored and a list of 3, the table afterwards holds exactly those 3, and an empty
    // list just clears it.
    @Override
    public void setTopUpClasses(final List<TopUpClass> topUpClasses) {
        this.database.runInTransaction(() -> {
            deleteAllTopUpClasses();
            insertTopUpClasses(topUpClasses);
        });
    }

    @Override
    public void setTopUpServiceProviders(final List<TopUpServiceProviders> serviceProviders) {
        // Replaces the providers table atomically. getRegionsByServiceId and getCommission
        // observers are refreshed after the outer transaction ends, not between the delete and the
        // insert.
        this.database.runInTransaction(() -> {
            deleteAllTopUpServiceProviders();
            insertTopUpServiceProviders(serviceProviders);
        });
    }

    @Override
    public void setAccounts(final List<Account> accounts) {
        // Replaces all accounts atomically. getAllAccounts emits the new list once, after the
        // commit, with no empty list in between.
        this.database.runInTransaction(() -> {
            deleteAllAccounts();
            insertAccounts(accounts);
        });
    }

    @Override
    public void setTopUpServices(final List<TopUpService> topUpServices) {
        // Replaces TopUpService atomically. Because the name-based Offers and TopUpClass queries
        // observe this table, they rerun after the commit and resolve names against the new Ids.
        this.database.runInTransaction(() -> {
            deleteAllTopUpServices();
            insertTopUpServices(topUpServices);
        });
    }

    @Override
    public void setOffers(final List<Offers> offers) {
        // Replaces all offers atomically. getOffersCount then reports the new list's size; for
        // example, a list of 12 distinct keys gives 12.
        this.database.runInTransaction(() -> {
            deleteAllOffers();
            insertOffers(offers);
        });
    }

    @Override
    public void setOffersYm(final List<OffersYM> offersYM) {
        // Replaces OffersYM atomically. The LiveData queries on it rerun after the commit, while
        // getOfferYMByParentReference sees the new rows only on its next call.
        this.database.runInTransaction(() -> {
            deleteAllOffersYM();
            insertOffersYM(offersYM);
        });
    }

    @Override
    public void setRegions(final List<Regions> regions) {
        // Replaces all regions atomically. getRegionsByServiceId observers rerun after the commit,
        // and provider rows that now point at a missing region simply drop out of the join.
        this.database.runInTransaction(() -> {
            deleteAllRegions();
            insertRegions(regions);
        });
    }
}
