/*
 * Declares the local cache of the top-up reference lists: accounts, services, service providers,
 * regions, price classes and two kinds of offers. Reads come back as LiveData that deliver their
 * rows later. Writes are plain calls, and each table has an insert, a delete-all and a set that
 * combines the two. The transfer test seeds accounts through setAccounts before opening its
 * screen, and the screens read the data back through the filtered queries.
 */
package topup;

import androidx.lifecycle.LiveData;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import java.util.List;

/**
 * The local catalogue cache: what the app keeps of the reference lists. TopUpDaoImpl holds the SQL.
 */
public interface TopUpDao {
    /**
     * The upper bound comes first and the lower second. The range is then narrowed to one service
     * name and one paid type.
     */
    LiveData<List<Offers>> loadOffersByPriceRange(double maxPrice, double minPrice, String serviceName, long paydType);

    void insertOffers(List<Offers> offers);

    LiveData<List<Regions>> getRegionsByServiceId(long serviceId);

    LiveData<List<Account>> getAllAccounts();

    void deleteAllTopUpServices();

    void insertOffersYM(List<OffersYM> offersYM);

    /**
     * Keyed by the same three strings as getOffersYM: line type, card type and offer type.
     */
    LiveData<String> getParentReference(String lineType, String cardType, String offerType);

    LiveData<List<OffersYM>> getOffersYM(String lineType, String cardType, String offerType);

    void insertTopUpServices(List<TopUpService> topUpServices);

    LiveData<TopUpClass> getTopUpClassById(long id);

    void deleteAllAccounts();

    /**
     * Same bound order as loadOffersByPriceRange, without a paid type.
     */
    LiveData<List<TopUpClass>> getTopUpClassesInPriceRange(double maxPrice, double minPrice, String serviceName);

    void deleteAllTopUpClasses();

    LiveData<List<TopUpClass>> getTopUpClassesByServiceName(String serviceName);

    void deleteAllOffersYM();

    void insertTopUpServiceProviders(List<TopUpServiceProviders> serviceProviders);

    LiveData<List<String>> getAllServiceNames();

    void deleteAllRegions();

    void insertRegions(List<Regions> regions);

    LiveData<Long> getServiceIdByName(String serviceName);

    void deleteAllOffers();

    void insertAccounts(List<Account> accounts);

    LiveData<Offers> getOfferById(long id);

    /**
     * Returns the row directly rather than through LiveData, so its result is in hand when the
     * call returns.
     */
    OffersYM getOfferYMByParentReference(String parentReference);

    void deleteAllTopUpServiceProviders();

    void insertTopUpClasses(List<TopUpClass> topUpClasses);

    LiveData<List<Offers>> getOffersByServiceAndPaydType(String serviceName, long paydType);

    LiveData<Double> getCommission(long serviceId, long regionId);

    LiveData<Long> getOffersCount();

    /**
     * Each set method replaces a whole table with the given list: delete all, then insert, in one
     * transaction.
     */
    void setTopUpClasses(List<TopUpClass> topUpClasses);

    /**
     * Same replace-in-one-transaction contract as setTopUpClasses, for the service providers
     * table.
     */
    void setTopUpServiceProviders(List<TopUpServiceProviders> serviceProviders);

    void setAccounts(List<Account> accounts);

    void setTopUpServices(List<TopUpService> topUpServices);

    void setOffers(List<Offers> offers);

    void setOffersYm(List<OffersYM> offersYM);

    void setRegions(List<Regions> regions);
}
