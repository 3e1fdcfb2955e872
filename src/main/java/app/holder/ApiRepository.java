/*
 * Wraps each server request the app makes in a LiveData result. Every request method creates a
 * fresh MutableLiveData and builds the request through api() from BaseRepository. It hands both to
 * call, or to callOperator for checkInternet, queryBalance and queryOffers, along with a boolean
 * flag, and the caller observes the holder that comes back. Account-scoped requests read the
 * stored "AccountId" from PrefsUtils with "0" as fallback and parse it to a long; notifications
 * read "UserId" the same way. The TopUpDao given to the constructor is only stored and handed back
 * by getSession.
 */
package app.holder;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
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
import topup.TopUpDao;

public class ApiRepository extends BaseRepository {
    /**
     * Not read by any request method in this class; getSession is the only place it leaves.
     */
    private TopUpDao session;

    public ApiRepository(TopUpDao session) {
        this.session = session;
    }

    /**
     * Sends the registration bean unchanged. The flag, true here and false in calls such as
     * saveCategory, is interpreted inside call.
     */
    public MutableLiveData<Resource<User>> register(RegisterBean registerBean) {
        // A new holder per request keeps the results of separate requests in separate objects. It
        // is passed to call, and call's return value is what the caller observes.
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().addUserData(registerBean), data, true);
    }

    public MutableLiveData<Resource<Payment>> getSabaFonMtnOffers(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        // The region id is taken from the payment and passed next to it, so it has to be set on
        // the payment first. enableYemenMobileInternet, getYemenMobileOffers and addPayment follow the same rule.
        return call(api().getSabaFonMtnOffers(payment, payment.getRegionId()), data, true);
    }

    public MutableLiveData<Resource<Payment>> enableYemenMobileInternet(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        return call(api().enableYemenMobileInternet(payment, payment.getRegionId()), data, true);
    }

    public MutableLiveData<Resource<Payment>> getYemenMobileOffers(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        return call(api().getYemenMobileOffers(payment, payment.getRegionId()), data, true);
    }

    /**
     * Category writes (save, update and delete) all pass false as the flag, unlike register and
     * the device requests, which pass true.
     */
    public MutableLiveData<Resource<WCategory>> saveCategory(WCategory category) {
        final MutableLiveData<Resource<WCategory>> data = new MutableLiveData<>();
        return call(api().addCategory(category), data, false);
    }

    /**
     * Only the new password string is sent; no user id or current password is passed from here.
     */
    public MutableLiveData<Resource<User>> changePassword(String newPassword) {
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().changePassword(newPassword), data, true);
    }
    /**
     * Sends no account id or transaction id, unlike getTransactionStatus, which asks about one
     * transaction.
     */
    public MutableLiveData<Resource<String>> checkTransactionsStatus() {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        return call(api().checkTransactionsStatus(), data, true);
    }

    public MutableLiveData<Resource<WCategory>> updateCategory(WCategory category) {
        final MutableLiveData<Resource<WCategory>> data = new MutableLiveData<>();
        return call(api().updateCategory(category), data, false);
    }

    public MutableLiveData<Resource<SIMRequest>> requestSim(SIMRequest bean) {
        final MutableLiveData<Resource<SIMRequest>> data = new MutableLiveData<>();
        // The second argument is the constant 1L, whatever the bean holds.
        return call(api().createSim(bean, 1L), data, true);
    }

    public MutableLiveData<Resource<List<EntryDetails>>> getAccountSheet(String fromDate, String toDate) {
        final MutableLiveData<Resource<List<EntryDetails>>> data = new MutableLiveData<>();
        // The fallback "0" parses to 0L. Stored text that is not a decimal long makes
        // Long.parseLong throw NumberFormatException here, before the request is built; "125", for
        // example, becomes 125L.
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getAccountSheet(accountId, fromDate, toDate), data, true);
    }

    public MutableLiveData<Resource<List<Agent>>> getAgents() {
        final MutableLiveData<Resource<List<Agent>>> data = new MutableLiveData<>();
        return call(api().getAgents(), data, true);
    }

    /**
     * Lists wireless networks without an account id, unlike getAccountWirelessNetworks, which
     * sends the stored AccountId.
     */
    public MutableLiveData<Resource<List<WirelessNetwork>>> getWirelessNetworks() {
        final MutableLiveData<Resource<List<WirelessNetwork>>> data = new MutableLiveData<>();
        return call(api().getAllWirelessNetworks(), data, true);
    }

    public MutableLiveData<Resource<Double>> getBalance() {
        final MutableLiveData<Resource<Double>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        // Uses the same stored-id parsing as getAccountSheet but passes false as the flag.
        return call(api().getBalance(accountId), data, false);
    }

    public MutableLiveData<Resource<List<Account>>> getAccounts() {
        final MutableLiveData<Resource<List<Account>>> data = new MutableLiveData<>();
        return call(api().getCustomerAccounts(), data, false);
    }
    /**
     * Results stay as raw JsonObject items, so callers read fields by name rather than through a
     * bean; getCustomerDevices does the same.
     */
    public MutableLiveData<Resource<List<JsonObject>>> getCustomerCashinList() {
        final MutableLiveData<Resource<List<JsonObject>>> data = new MutableLiveData<>();
        return call(api().getCustomerCashinList(), data, true);
    }
    public MutableLiveData<Resource<List<JsonObject>>> getCustomerDevices() {
        final MutableLiveData<Resource<List<JsonObject>>> data = new MutableLiveData<>();
        return call(api().getCustomerDevices(), data, true);
    }
    public MutableLiveData<Resource<List<Customer>>> getCustomers() {
        final MutableLiveData<Resource<List<Customer>>> data = new MutableLiveData<>();
        return call(api().getCustomers(), data, true);
    }

    /**
     * Hands out the injected session (the catalogue DAO) itself.
     */
    public TopUpDao getSession() {
        return session;

    }

    public MutableLiveData<Resource<List<ViewWirelessClass>>> getViewWirelessClasses(long networkId) {
        final MutableLiveData<Resource<List<ViewWirelessClass>>> data = new MutableLiveData<>();
        // The networkId is forwarded unchanged, and the result is typed as ViewWirelessClass
        // rather than WClass.
        return call(api().getMyWirelessClasses(networkId), data, true);
    }

    public MutableLiveData<Resource<List<News>>> getNews() {
        final MutableLiveData<Resource<List<News>>> data = new MutableLiveData<>();
        return call(api().getNews(), data, false);
    }

    public MutableLiveData<Resource<List<FirebaseMessage>>> getFirebaseMessages(int page) {
        final MutableLiveData<Resource<List<FirebaseMessage>>> data = new MutableLiveData<>();
        // Notifications are keyed by the stored UserId, not AccountId, and the page number is
        // forwarded as given.
        long userId = Long.parseLong(PrefsUtils.get("UserId", "0"));
        return call(api().getNotifications(page, userId), data, true);
    }
    public MutableLiveData<Resource<List<Offers>>> getOffers() {
        final MutableLiveData<Resource<List<Offers>>> data = new MutableLiveData<>();
        return call(api().getTopUpOffers(), data,false);
    }
    public MutableLiveData<Resource<List<OffersYM>>> getOffersYm() {
        final MutableLiveData<Resource<List<OffersYM>>> data = new MutableLiveData<>();
        return call(api().getYmOffers(), data,false);
    }
    public MutableLiveData<Resource<JsonObject>> getPaymentsStatus() {
        final MutableLiveData<Resource<JsonObject>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getPaymentsStatus( accountId), data,false);
    }
    public MutableLiveData<Resource<List<Payment>>> getPaymentHistory(int range) {
        final MutableLiveData<Resource<List<Payment>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        // range goes first and the stored account id second.
        return call(api().getPaymentsHistory(range,accountId), data,true);
    }
    public MutableLiveData<Resource<List<Payment>>> searchPaymentHistory(PaymentHistoryRequest paymentHistoryRequest) {
        final MutableLiveData<Resource<List<Payment>>> data = new MutableLiveData<>();
        // Overwrites the account id on the caller's request object with the stored one. Any id the
        // caller set is lost, and the object stays changed after this returns.
        paymentHistoryRequest.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0")));
        return call(api().searchPaymentsHistory(paymentHistoryRequest), data,true);
    }
    public MutableLiveData<Resource<JsonObject>> getProfile() {
        final MutableLiveData<Resource<JsonObject>> data = new MutableLiveData<>();
        return call(api().getProfileInfo(), data,false);
    }
    public MutableLiveData<Resource<List<Regions>>> getRegions() {
        final MutableLiveData<Resource<List<Regions>>> data = new MutableLiveData<>();
        return call(api().getRegions(), data,false);
    }

    /**
     * Paged like getSimpleTiesList, with the page first and the stored account id second.
     */
    public MutableLiveData<Resource<List<SIMPaymentResponse>>> getSimPaymentsHistory(int page) {
        final MutableLiveData<Resource<List<SIMPaymentResponse>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getSimPaymentsHistory(page,accountId), data,true);
    }
    public MutableLiveData<Resource<List<JsonObject>>> getSimpleTiesList(int page) {
        final MutableLiveData<Resource<List<JsonObject>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getSimpleTiesList(page,accountId), data,true);
    }
    /**
     * The top-up catalogue lookups (classes, services and providers) take no arguments and pass
     * false as the flag.
     */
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
        return call(api().getTopServiceProviders(), data,false);
    }
    public MutableLiveData<Resource<JsonObject>> getTotalAmountPayment() {
        final MutableLiveData<Resource<JsonObject>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getTotalAmountPayment( accountId), data,false);
    }
    /**
     * Asks about one transaction by id. getSimTransactionStatus is the SIM counterpart and sends
     * the same kind of long to another endpoint.
     */
    public MutableLiveData<Resource<String>> getTransactionStatus(long transactionId) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getTransactionStatus( transactionId), data,true);
    }
    public MutableLiveData<Resource<String>> getSimTransactionStatus(long transactionId) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getSimTransactionStatus( transactionId), data,true);
    }
    public MutableLiveData<Resource<List<WCategory>>> getWCategoryList(long networkId) {
        final MutableLiveData<Resource<List<WCategory>>> data = new MutableLiveData<>();
        return call(api().getWCategoryList(networkId), data,true);
    }
    /**
     * Although it targets classes for purchase, the result is typed as a list of WCategory, like
     * getWCategoryList, and is keyed by network id in the same way.
     */
    public MutableLiveData<Resource<List<WCategory>>> getWClassForBuy(long networkId) {
        final MutableLiveData<Resource<List<WCategory>>> data = new MutableLiveData<>();
        return call(api().getWClassForBuy(networkId), data,true);
    }
    /**
     * The whole Device is sent, whereas updateDeviceState and removeDevice send only selected
     * fields.
     */
    public MutableLiveData<Resource<Device>> registerDevice(Device device) {
        final MutableLiveData<Resource<Device>> data = new MutableLiveData<>();
        return call(api().addDevice(device), data,true);
    }
    public MutableLiveData<Resource<List<WirelessNetwork>>> getAccountWirelessNetworks() {
        final MutableLiveData<Resource<List<WirelessNetwork>>> data = new MutableLiveData<>();
        long accountId = Long.parseLong(PrefsUtils.get("AccountId", "0"));
        return call(api().getWirelessNetworks(accountId), data,true);

    }
    public MutableLiveData<Resource<FirebaseToken>> saveFirebaseToken(FirebaseToken token) {
        final MutableLiveData<Resource<FirebaseToken>> data = new MutableLiveData<>();
        return call(api().addFirebaseUserToken(token), data,true);
    }

    /**
     * The password is read from the user and sent as its own argument, beside the whole user
     * object.
     */
    public MutableLiveData<Resource<User>> login(User user) {
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().login(user.getPassword(), user), data, true);
    }
    public MutableLiveData<Resource<SimpleTies>> saveTies(SimpleTies ties) {
        final MutableLiveData<Resource<SimpleTies>> data = new MutableLiveData<>();
        return call(api().addSimpleTies(ties), data, true);
    }
    public MutableLiveData<Resource<Payment>> addPayment(Payment payment) {
        final MutableLiveData<Resource<Payment>> data = new MutableLiveData<>();
        // Reads the public RegionId field directly rather than through getRegionId().
        return call(api().addPayment(payment, payment.RegionId), data, true);
    }
    /**
     * Like the category writes, class saving passes false as the flag.
     */
    public MutableLiveData<Resource<WClass>> saveWClass(WClass wClass) {
        final MutableLiveData<Resource<WClass>> data = new MutableLiveData<>();
        return call(api().addClass(wClass), data,false);
    }

    public MutableLiveData<Resource<WCategory>> deleteCategory(WCategory category) {
        final MutableLiveData<Resource<WCategory>> data = new MutableLiveData<>();
        return call(api().deleteCategory(category), data, false);
    }
    public MutableLiveData<Resource<WirelessNetwork>> saveWirelessNetwork(WirelessNetwork wirelessNetwork) {
        final MutableLiveData<Resource<WirelessNetwork>> data = new MutableLiveData<>();
        return call(api().addWirelessNetwork(wirelessNetwork), data, true);
    }
    /**
     * Sends a BuyWirelessClass request and yields a WClassResponse, a different type from the
     * request.
     */
    public MutableLiveData<Resource<WClassResponse>> buyWirelessClass(BuyWirelessClass wClass) {
        final MutableLiveData<Resource<WClassResponse>> data = new MutableLiveData<>();
        return call(api().buyWirelessClass(wClass), data, true);
    }
    public MutableLiveData<Resource<Device>> updateDeviceState(Device device) {
        final MutableLiveData<Resource<Device>> data = new MutableLiveData<>();
        // Only the device ID and its ActiveState field are sent, not the rest of the Device.
        return call(api().setDeviceActiveState(device.getID(),device.ActiveState), data, true);
    }
    public MutableLiveData<Resource<List<OfferResult>>> checkInternet(OfferExecution offerExecution) {
        final MutableLiveData<Resource<List<OfferResult>>> data = new MutableLiveData<>();
        // This goes through callOperator rather than call, as queryOffers and queryBalance do.
        // Only the service name and subscriber number are passed, not the whole OfferExecution.
        return callOperator(api().checkInternet(offerExecution.getTopupServiceName(), offerExecution.SubscriberNumber), data, true);
    }

    public MutableLiveData<Resource<Device>> removeDevice(Device device) {
        final MutableLiveData<Resource<Device>> data = new MutableLiveData<>();
        // Sends only the device id, but the result is still typed as Device.
        return call(api().deleteDevice(device.getID()), data, true);
    }

    /**
     * Uses the accountId argument, not the stored AccountId, so the caller chooses which account
     * is looked up.
     */
    public MutableLiveData<Resource<Account>> getAccount(long accountId) {
        final MutableLiveData<Resource<Account>> data = new MutableLiveData<>();
        return call(api().getAccountName(accountId), data, true);
    }

    public MutableLiveData<Resource<String>> queryBalance(PaymentOperation paymentOperation) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        // Reaches through paymentOperation.payment, so a null payment throws NullPointerException
        // before any request is built. The two values sent are the same ones queryLoan takes from
        // a Payment.
        return callOperator(api().queryBalance(paymentOperation.payment.getTopupServiceName(), paymentOperation.payment.SubscriberNumber), data, true);
    }

    public MutableLiveData<Resource<String>> queryLoan(Payment payment) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        // This takes the same two values as queryBalance but goes through call, not
        // callOperator.
        return call(api().queryLoan(payment.getTopupServiceName(), payment.SubscriberNumber), data, true);
    }
    public MutableLiveData<Resource<List<OfferResult>>> queryOffers(OfferExecution offerExecution) {
        final MutableLiveData<Resource<List<OfferResult>>> data = new MutableLiveData<>();
        // Same arguments and callOperator path as checkInternet, so changes to one usually apply to
        // the other.
        return callOperator(api().queryOffers(offerExecution.getTopupServiceName(), offerExecution.SubscriberNumber), data, true);
    }
    /**
     * Takes the same RegisterBean and yields the same User type as register, but calls the
     * requestNewCustomer endpoint instead.
     */
    public MutableLiveData<Resource<User>> requestNewCustomer(RegisterBean registerBean) {
        final MutableLiveData<Resource<User>> data = new MutableLiveData<>();
        return call(api().requestNewCustomer(registerBean), data, true);
    }


}
