package app.holder;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.o_2;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.BuyWirelessClass;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SIMPaymentResponse;
import com.sr.raadan.bean.SIMRequest;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.bean.User;
import com.sr.raadan.bean.ViewWirelessClass;
import com.sr.raadan.bean.WCategory;
import com.sr.raadan.bean.WClass;
import com.sr.raadan.bean.WClassResponse;
import com.sr.raadan.bean.WirelessNetwork;

import java.util.List;

import app.prefs2.PrefsUtils;
import topup.dao.ApiService;

/**
 * Each method wraps one ApiService request in a new MutableLiveData and hands it to call or
 * callOperator from BaseRepository. Several methods read the account or user id from PrefsUtils
 * just before the request, so the id sent is whatever is stored at that moment.
 */
public class ApiRepository extends BaseRepository {
    private ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<Resource<User>> register(RegisterBean registerBean) {
        // A fresh LiveData is built on every call, so two calls never share results; callers must
        // observe the instance this method returns.
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().register(registerBean), data, true);
    }

    public MutableLiveData<Resource<Payment>> createPayment(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        // The region id is taken from the payment and passed next to it, so it has to be set on
        // the payment first. updatePayment, refundPayment and verifyPayment follow the same rule.
        return call(api().createPayment(payment, payment.getRegionId()), data, true);
    }

    public MutableLiveData<Resource<Payment>> updatePayment(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        return call(api().updatePayment(payment, payment.getRegionId()), data, true);
    }

    public MutableLiveData<Resource<Payment>> refundPayment(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        return call(api().refundPayment(payment, payment.getRegionId()), data, true);
    }

    public MutableLiveData<Resource<WCategory>> saveCategory(WCategory category) {
        final MutableLiveData<Resource<WCategory>> data = new MutableLiveData<>();
        return call(api().saveCategory(category), data, false);
    }

    public MutableLiveData<Resource<User>> getUserByPhone(String phone) {
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().getUserByPhone(phone), data, true);
    }
    public MutableLiveData<Resource<String>> getMessage() {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        return call(api().getMessage(), data, true);
    }

    public MutableLiveData<Resource<WCategory>> updateCategory(WCategory category) {
        final MutableLiveData<Resource<WCategory>> data = new MutableLiveData<>();
        return call(api().updateCategory(category), data, false);
    }

    public MutableLiveData<Resource<SIMRequest>> requestSim(SIMRequest bean) {
        final MutableLiveData<Resource<SIMRequest>> data = new MutableLiveData<>();
        // The second argument is always 1L, whatever the bean holds.
        return call(api().requestSim(bean, 1L), data, true);
    }

    public MutableLiveData<Resource<List<EntryDetails>>> getEntryDetails(String regionID, String nYear) {
        final MutableLiveData<Resource<List<EntryDetails>>> data = new MutableLiveData<>();
        // The stored id is read back as text and parsed. parseLong throws NumberFormatException if
        // it is not a plain integer. When PrefsUtils returns the "0" fallback, account 0 is what
        // gets sent.
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getEntryDetails(accountId, regionID, nYear), data, true);
    }

    public MutableLiveData<Resource<List<Agent>>> getAgents() {
        final MutableLiveData<Resource<List<Agent>>> data = new MutableLiveData<>();
        return call(api().getAgents(), data, true);
    }

    public MutableLiveData<Resource<List<WirelessNetwork>>> getWirelessNetworks() {
        final MutableLiveData<Resource<List<WirelessNetwork>>> data = new MutableLiveData<>();
        return call(api().getWirelessNetworks(), data, true);
    }

    public MutableLiveData<Resource<Double>> getBalance() {
        final MutableLiveData<Resource<Double>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getBalance(accountId), data, false);
    }

    public MutableLiveData<Resource<List<Account>>> getAccounts() {
        final MutableLiveData<Resource<List<Account>>> data = new MutableLiveData<>();
        return call(api().getAccounts(), data, false);
    }
    public MutableLiveData<Resource<List<o_2>>> getDashboardData() {
        final MutableLiveData<Resource<List<o_2>>> data = new MutableLiveData<>();
        return call(api().getDashboardData(), data, true);
    }
    public MutableLiveData<Resource<List<o_2>>> getReports() {
        final MutableLiveData<Resource<List<o_2>>> data = new MutableLiveData<>();
        return call(api().getReports(), data, true);
    }
    public MutableLiveData<Resource<List<Customer>>> getCustomers() {
        final MutableLiveData<Resource<List<Customer>>> data = new MutableLiveData<>();
        return call(api().getCustomers(), data, true);
    }

    /**
     * Hands out the injected service itself. Requests made through it directly get none of the
     * LiveData wrapping done here.
     */
    public ApiService getApiService() {
        return apiService;

    }

    public MutableLiveData<Resource<List<ViewWirelessClass>>> getViewWirelessClasses(long day) {
        final MutableLiveData<Resource<List<ViewWirelessClass>>> data = new MutableLiveData<>();
        return call(api().getViewWirelessClasses(day), data, true);
    }

    public MutableLiveData<Resource<List<News>>> getNews() {
        final MutableLiveData<Resource<List<News>>> data = new MutableLiveData<>();
        return call(api().getNews(), data, false);
    }

    public MutableLiveData<Resource<List<FirebaseMessage>>> getFirebaseMessages(int state) {
        final MutableLiveData<Resource<List<FirebaseMessage>>> data = new MutableLiveData<>();
        // This reads UserId, not AccountId. It uses the same parsing and "0" fallback as the
        // account lookups.
        long userId = Long.parseLong(PrefsUtils.get("UserId", "0").toString());
        return call(api().getFirebaseMessages(state, userId), data, true);
    }
    public MutableLiveData<Resource<List<Offers>>> getOffers() {
        final MutableLiveData<Resource<List<Offers>>> data = new MutableLiveData<>();
        return call(api().getOffers(), data,false);
    }
    public MutableLiveData<Resource<List<OffersYM>>> getOffersYm() {
        final MutableLiveData<Resource<List<OffersYM>>> data = new MutableLiveData<>();
        return call(api().getOffersYm(), data,false);
    }
    public MutableLiveData<Resource<o_2>> getAccountSummary() {
        final MutableLiveData<Resource<o_2>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getAccountSummary( accountId), data,false);
    }
    public MutableLiveData<Resource<List<Payment>>> getPaymentHistory(int range) {
        final MutableLiveData<Resource<List<Payment>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getPaymentHistory(range,accountId), data,true);
    }
    public MutableLiveData<Resource<List<Payment>>> searchPaymentHistory(PaymentHistoryRequest paymentHistoryRequest) {
        final MutableLiveData<Resource<List<Payment>>> data = new MutableLiveData<>();
        // This overwrites any account id the caller set and changes the caller's own request
        // object before it is sent.
        paymentHistoryRequest.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
        return call(api().searchPaymentHistory(paymentHistoryRequest), data,true);
    }
    public MutableLiveData<Resource<o_2>> getProfile() {
        final MutableLiveData<Resource<o_2>> data = new MutableLiveData<>();
        return call(api().getProfile(), data,false);
    }
    public MutableLiveData<Resource<List<Regions>>> getRegions() {
        final MutableLiveData<Resource<List<Regions>>> data = new MutableLiveData<>();
        return call(api().getRegions(), data,false);
    }

    public MutableLiveData<Resource<List<SIMPaymentResponse>>> getSimPaymentResponses(int state) {
        final MutableLiveData<Resource<List<SIMPaymentResponse>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getSimPaymentResponses(state,accountId), data,true);
    }
    public MutableLiveData<Resource<List<o_2>>> getTopUpHistory(int state) {
        final MutableLiveData<Resource<List<o_2>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getTopUpHistory(state,accountId), data,true);
    }
    public MutableLiveData<Resource<List<TopUpClass>>> getTopUpClasses() {
        final MutableLiveData<Resource<List<TopUpClass>>> data = new MutableLiveData<>();
        return call(api().getTopUpClasses(), data,false);
    }
    public MutableLiveData<Resource<List<TopUpService>>> getTopUpServices() {
        final MutableLiveData<Resource<List<TopUpService>>> data = new MutableLiveData<>();
        return call(api().getTopUpServices(), data,false);
    }
    public MutableLiveData<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {
        final MutableLiveData<Resource<List<TopUpServiceProviders>>> data = new MutableLiveData<>();
        return call(api().getTopUpServiceProviders(), data,false);
    }
    public MutableLiveData<Resource<o_2>> getAccountStatus() {
        final MutableLiveData<Resource<o_2>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getAccountStatus( accountId), data,false);
    }
    public MutableLiveData<Resource<String>> getSubscriberInfo(long subscriberNumber) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getSubscriberInfo( subscriberNumber), data,true);
    }
    public MutableLiveData<Resource<String>> getSubscriberBalance(long subscriberNumber) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getSubscriberBalance( subscriberNumber), data,true);
    }
    public MutableLiveData<Resource<List<WCategory>>> getCategoriesByRegion(long regionId) {
        final MutableLiveData<Resource<List<WCategory>>> data = new MutableLiveData<>();
        return call(api().getCategoriesByRegion(regionId), data,true);
    }
    public MutableLiveData<Resource<List<WCategory>>> getCategoriesByNetwork(long networkId) {
        final MutableLiveData<Resource<List<WCategory>>> data = new MutableLiveData<>();
        return call(api().getCategoriesByNetwork(networkId), data,true);
    }
    public MutableLiveData<Resource<Device>> registerDevice(Device device) {
        final MutableLiveData<Resource<Device>> data = new MutableLiveData<>();
        return call(api().registerDevice(device), data,true);
    }
    public MutableLiveData<Resource<List<WirelessNetwork>>> getAccountWirelessNetworks() {
        final MutableLiveData<Resource<List<WirelessNetwork>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0").toString());
        return call(api().getAccountWirelessNetworks(accountId), data,true);

    }
    public MutableLiveData<Resource<FirebaseToken>> saveFirebaseToken(FirebaseToken token) {
        final MutableLiveData<Resource<FirebaseToken>> data = new MutableLiveData<>();
        return call(api().saveFirebaseToken(token), data,true);
    }

    public MutableLiveData<Resource<User>> login(User user) {
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        // The password is sent both as its own argument and inside the user object, and both come
        // from the same user.
        return call(api().login(user.getPassword(), user), data, true);
    }
    public MutableLiveData<Resource<SimpleTies>> saveTies(SimpleTies ties) {
        final MutableLiveData<Resource<SimpleTies>> data = new MutableLiveData<>();
        return call(api().saveTies(ties), data, true);
    }
    public MutableLiveData<Resource<Payment>> verifyPayment(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        // This reads the public RegionId field directly, where the other payment calls use
        // getRegionId().
        return call(api().verifyPayment(payment, payment.RegionId), data, true);
    }
    public MutableLiveData<Resource<WClass>> saveWClass(WClass wClass) {
        final MutableLiveData<Resource<WClass>> data = new MutableLiveData<>();
        return call(api().saveWClass(wClass), data,false);
    }

    public MutableLiveData<Resource<WCategory>> deleteCategory(WCategory category) {
        final MutableLiveData<Resource<WCategory>> data = new MutableLiveData<>();
        return call(api().deleteCategory(category), data, false);
    }
    public MutableLiveData<Resource<WirelessNetwork>> saveWirelessNetwork(WirelessNetwork wirelessNetwork) {
        final MutableLiveData<Resource<WirelessNetwork>> data = new MutableLiveData<>();
        return call(api().saveWirelessNetwork(wirelessNetwork), data, true);
    }
    public MutableLiveData<Resource<WClassResponse>> buyWirelessClass(BuyWirelessClass wClass) {
        final MutableLiveData<Resource<WClassResponse>> data = new MutableLiveData<>();
        return call(api().buyWirelessClass(wClass), data, true);
    }
    public MutableLiveData<Resource<Device>> updateDeviceState(Device device) {
        final MutableLiveData<Resource<Device>> data = new MutableLiveData<>();
        // Only the device id and its ActiveState are passed; no other Device field is sent by this
        // call.
        return call(api().updateDeviceState(device.getID(),device.ActiveState), data, true);
    }
    public MutableLiveData<Resource<List<OfferResult>>> executeOffer(OfferExecution offerExecution) {
        final MutableLiveData<Resource<List<OfferResult>>> data = new MutableLiveData<>();
        // This goes through callOperator rather than call, as previewOffer and executePayment do.
        // Only the service name and subscriber number are passed, not the whole OfferExecution.
        return callOperator(api().executeOffer(offerExecution.getTopupServiceName(), offerExecution.SubscriberNumber), data, true);
    }

    public MutableLiveData<Resource<Device>> removeDevice(Device device) {
        final MutableLiveData<Resource<Device>> data = new MutableLiveData<>();
        return call(api().removeDevice(device.getID()), data, true);
    }

    public MutableLiveData<Resource<Account>> getAccount(long accountId) {
        final MutableLiveData<Resource<Account>> data = new MutableLiveData<>();
        return call(api().getAccount(accountId), data, true);
    }

    public MutableLiveData<Resource<String>> executePayment(PaymentOperation paymentOperation) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        // Only the embedded payment's service name and subscriber number are sent. If
        // paymentOperation.payment is null, this line throws NullPointerException.
        return callOperator(api().executePayment(paymentOperation.payment.getTopupServiceName(), paymentOperation.payment.SubscriberNumber), data, true);
    }

    public MutableLiveData<Resource<String>> checkPaymentStatus(Payment payment) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        // This takes the same two values as executePayment but goes through call, not
        // callOperator.
        return call(api().checkPaymentStatus(payment.getTopupServiceName(), payment.SubscriberNumber), data, true);
    }
    public MutableLiveData<Resource<List<OfferResult>>> previewOffer(OfferExecution offerExecution) {
        final MutableLiveData<Resource<List<OfferResult>>> data = new MutableLiveData<>();
        // Same arguments and callOperator path as executeOffer, so changes to one usually apply to
        // the other.
        return callOperator(api().previewOffer(offerExecution.getTopupServiceName(), offerExecution.SubscriberNumber), data, true);
    }
    public MutableLiveData<Resource<User>> activateAccount(RegisterBean registerBean) {
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().activateAccount(registerBean), data, true);
    }


}
