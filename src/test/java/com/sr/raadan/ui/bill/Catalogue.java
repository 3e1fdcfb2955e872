/*
 * Writes reference rows straight into the app's database through its DAO, one helper per kind of
 * data, so tests have services, classes, offers and regions without running a sync. Each helper
 * builds one bean from its arguments and inserts it as a single-item list.
 */
package com.sr.raadan.ui.bill;

import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.dao.AppDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import topup.TopUpDao;

/** Fills the local reference data (what the home sync stores) straight through the app's DAO. */
public final class Catalogue {

    /**
     * Goes through AppDatabase.getInstance with the Robolectric application, so the rows are
     * written through the same entry point the app's screens use.
     */
    public static TopUpDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDao();
    }

    public static void service(long id, String name) {
        TopUpService s = new TopUpService();
        s.setId(id);
        s.setServiceName(name);
        // Wrapped in a single-item list because the DAO's insert methods take lists.
        dao().insertTopUpServices(Collections.singletonList(s));
    }

    public static void topUpClass(long id, long serviceId, double salePrice, String name) {
        TopUpClass c = new TopUpClass();
        c.setId(id);
        c.setTopupServiceId(serviceId);
        c.setSalePrice(salePrice);
        c.setClassName(name);
        dao().insertTopUpClasses(Collections.singletonList(c));
    }

    public static void offer(long id, long serviceId, long paydType, double salePrice, String name, String category) {
        Offers o = new Offers();
        o.setId(id);
        o.setTopupServiceId(serviceId);
        o.setPaydType(paydType);
        o.setSalePrice(salePrice);
        o.setOfferName(name);
        o.setCategoryName(category);
        dao().insertOffers(Collections.singletonList(o));
    }

    public static void offerYM(long id, String line, String card, String type, double salePrice, String name, String parent) {
        OffersYM o = new OffersYM();
        o.setId(id);
        o.setLineType(line);
        o.setCardType(card);
        o.setOfferType(type);
        o.setSalePrice(salePrice);
        o.setOfferName(name);
        o.setParentRefrence(parent);
        dao().insertOffersYM(Collections.singletonList(o));
    }

    /**
     * Each call writes two rows: the region itself and a provider row linking it to the service
     * with the given commission.
     */
    public static void region(long id, String name, long serviceId, double commission) {
        Regions r = new Regions();
        r.setId(id);
        r.setRegionName(name);
        dao().insertRegions(Collections.singletonList(r));
        TopUpServiceProviders p = new TopUpServiceProviders();
        // The provider id is id * 100 + serviceId, so region 3 with service 7 gets 307. Ids stay
        // distinct for each pair only while serviceId is below 100.
        p.setId(id * 100 + serviceId);
        p.setTopupServiceId(serviceId);
        p.setRegionId(id);
        p.setCommission(commission);
        dao().insertTopUpServiceProviders(Collections.singletonList(p));
    }
}
