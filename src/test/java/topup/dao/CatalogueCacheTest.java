/*
 * Checks the app's local catalogue cache end to end under Robolectric: each test gets the
 * process-wide AppDatabase emptied, with Architecture Components work run inline. It then drives
 * TopUpDao through inserts, LiveData queries, insert-or-replace and bulk deletes. value() turns
 * each LiveData query into a plain result, so the assertions read like synchronous code. setUp
 * must install the inline executor before any query is observed.
 */
package topup.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.dao.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import topup.TopUpDao;

/** The local catalogue cache through AppDatabase.getInstance and its DAO. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueCacheTest {

    /**
     * Taken from the freshly cleared database in every setUp, so no rows carry over between tests.
     */
    private TopUpDao dao;

    @Before
    public void setUp() {
        // Disk and main-thread work runs inline on the test thread, and every thread counts as
        // main. Without this, observeForever would throw off the main thread, and any work posted
        // through ArchTaskExecutor would land after value() had already returned.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables(); // the app keeps one database for the process: start empty
        dao = database.getDao();
    }

    @After
    public void tearDown() {
        // A null delegate puts back ArchTaskExecutor's default executor, so the inline one does
        // not leak into other tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Gets a LiveData's result by attaching an observer, letting any inline delivery land, then
     * detaching it. It returns the last value seen, or null when nothing was delivered while it
     * was observed.
     */
    static <T> T value(LiveData<T> live) {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        live.observeForever(observer);
        live.removeObserver(observer);
        return seen.isEmpty() ? null : seen.get(seen.size() - 1);
    }

    /**
     * Fills in only the id and the name, the fields these queries match on; everything else keeps
     * its default.
     */
    private static TopUpService service(long id, String name) {
        TopUpService s = new TopUpService();
        s.setId(id);
        s.setServiceName(name);
        return s;
    }

    private static TopUpClass topUpClass(long id, long serviceId, double salePrice, String name) {
        TopUpClass c = new TopUpClass();
        c.setId(id);
        c.setTopupServiceId(serviceId);
        c.setSalePrice(salePrice);
        c.setClassName(name);
        return c;
    }

    @Test
    public void insertQueryReplaceAndDelete() {
        // Service 1 gets classes 10 and 11, priced 500 and 100. Service 2 gets class 12, priced
        // 300.
        dao.insertTopUpServices(Arrays.asList(service(1, "sabafon"), service(2, "mtn")));
        dao.insertTopUpClasses(Arrays.asList(topUpClass(10, 1, 500, "a"), topUpClass(11, 1, 100, "b"),
                topUpClass(12, 2, 300, "c")));

        List<TopUpClass> sabafon = value(dao.getTopUpClassesByServiceName("sabafon"));
        assertEquals(2, sabafon.size());
        // Class 11, priced 100, comes before class 10, priced 500.
        assertEquals(11, sabafon.get(0).getId()); // ordered by SalePrice

        // The bounds read as (max, min, service): 600–50 holds both sabafon prices, 100 and 500,
        // while 200–50 holds only 100.
        List<TopUpClass> inRange = value(dao.getTopUpClassesInPriceRange(600, 50, "sabafon"));
        assertEquals(2, inRange.size());
        assertEquals(1, value(dao.getTopUpClassesInPriceRange(200, 50, "sabafon")).size());
        assertEquals("c", value(dao.getTopUpClassById(12)).getClassName());
        // Boxed so that both arguments to assertEquals are Longs, since the query yields a Long.
        assertEquals(Long.valueOf(2), value(dao.getServiceIdByName("mtn")));

        // INSERT OR REPLACE: same id, new row
        dao.insertTopUpClasses(Arrays.asList(topUpClass(12, 2, 350, "c2")));
        assertEquals("c2", value(dao.getTopUpClassById(12)).getClassName());
        // Still 2 + 1 = 3 in total: replacing id 12 changed that row in place and added none.
        assertEquals(3, value(dao.getTopUpClassesByServiceName("sabafon")).size()
                + value(dao.getTopUpClassesByServiceName("mtn")).size());

        Offers offer = new Offers();
        offer.setId(7);
        offer.setTopupServiceId(2);
        offer.setPaydType(1);
        offer.setSalePrice(900);
        offer.setCategoryName("net");
        // Offer 7 is under service 2 (mtn) with paydType 1 and price 900, so it falls inside
        // 800–1000. paydType 2 gives an empty list, not null.
        dao.insertOffers(Arrays.asList(offer));
        assertEquals(Long.valueOf(1), value(dao.getOffersCount()));
        assertEquals(1, value(dao.getOffersByServiceAndPaydType("mtn", 1)).size());
        assertEquals(1, value(dao.loadOffersByPriceRange(1000, 800, "mtn", 1)).size());
        assertEquals(0, value(dao.getOffersByServiceAndPaydType("mtn", 2)).size());

        Regions region = new Regions();
        region.setId(3);
        region.setRegionName("sanaa");
        dao.insertRegions(Arrays.asList(region));
        TopUpServiceProviders provider = new TopUpServiceProviders();
        provider.setId(1);
        provider.setTopupServiceId(2);
        provider.setRegionId(3);
        provider.setCommission(2.5);
        // The provider row ties service 2 to region 3. It is the only link through which
        // getRegionsByServiceId finds "sanaa" and getCommission finds 2.5.
        dao.insertTopUpServiceProviders(Arrays.asList(provider));
        assertEquals("sanaa", value(dao.getRegionsByServiceId(2)).get(0).getRegionName());
        assertEquals(2.5, value(dao.getCommission(2, 3)), 0.0);

        // Only classes and offers are cleared; services, regions and providers stay.
        dao.deleteAllTopUpClasses();
        dao.deleteAllOffers();
        assertTrue(value(dao.getTopUpClassesByServiceName("sabafon")).isEmpty());
        assertEquals(Long.valueOf(0), value(dao.getOffersCount()));
        // With offers gone, a lookup by id yields null rather than an empty object.
        assertNull(value(dao.getOfferById(7)));
    }
}
