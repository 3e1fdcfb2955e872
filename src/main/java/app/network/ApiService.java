/*
 * Declares the backend's HTTP endpoints as Retrofit methods. Retrofit turns each method into a
 * request whose path, headers and body come from its annotations and arguments. Most methods
 * return a Call for the caller to execute or enqueue; three return an RxJava Observable. Every
 * payload arrives wrapped in ResponModel, typed by its parameter. Paths have no leading slash, so
 * they resolve against the path of the base URL. No method takes an Authorization argument, so any
 * authentication header has to be added elsewhere.
 */
package app.network;

import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Agent;
import com.sr.raadan.bean.BuyWirelessClass;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.ResponModel;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * login sends the password in a Password header and the User object as the request body.
 */
public interface ApiService {

    // region User Module
    @POST("login")
    retrofit2.Call<ResponModel<User>> login(
            @Header("Password") String password,
            @Body User user);

    /**
     * Sends the refresh token as a header with no body. AuthInterceptor runs this synchronously
     * after a request comes back with 401.
     */
    @POST("token/refresh")
    retrofit2.Call<ResponModel<User>> refreshToken(@Header("RefreshToken") String refreshToken);

    /**
     * Only the new password is sent, in a NewPassword header, with no body and no parameter for
     * the old password.
     */
    @POST("Users/ChangePassword")
    retrofit2.Call<ResponModel<User>> changePassword(@Header("NewPassword") String newPassword);

    /**
     * Posts the FirebaseToken object as the request body.
     */
    @POST("Firebase/AddFBUserToken")
    retrofit2.Call<ResponModel<FirebaseToken>> addFirebaseUserToken(@Body FirebaseToken firebaseToken);

    @POST("Users/RequestNewCustomer")
    retrofit2.Call<ResponModel<User>> requestNewCustomer(@Body RegisterBean registerBean);

    /**
     * Takes the same RegisterBean body as requestNewCustomer but posts it to a different path.
     */
    @POST("Users/AddUserData")
    retrofit2.Call<ResponModel<User>> addUserData(@Body RegisterBean registerBean);
    // endregion

    // region customer Module
    @GET("customer/getCustomerList")
    retrofit2.Call<ResponModel<List<Customer>>> getCustomers();

    /**
     * Items map to Account beans, unlike the device and cash-in lists below, which stay raw JSON.
     */
    @GET("customer/getCustomerAccountList")
    retrofit2.Call<ResponModel<List<Account>>> getCustomerAccounts();


    /**
     * Elements are com.google.gson.JsonObject, not a bean class, so callers read the fields themselves.
     * getCustomerCashinList does the same.
     */
    @GET("customer/getCustomerDevicesList")
    retrofit2.Call<ResponModel<List<com.google.gson.JsonObject>>> getCustomerDevices();

    @GET("customer/getCustomerCashinList")
    retrofit2.Call<ResponModel<List<com.google.gson.JsonObject>>> getCustomerCashinList();

    // endregion

    // region topup module
    @GET("topupServices")
    retrofit2.Call<ResponModel<List<TopUpService>>> getTopUpServices();

    @GET("topupServices/classes")
    retrofit2.Call<ResponModel<List<TopUpClass>>> getTopUpClasses();

    /**
     * This path ends in v2 and its items map to Offers, while the YM path below maps to OffersYM.
     */
    @GET("topupServices/offers/v2")
    retrofit2.Call<ResponModel<List<Offers>>> getTopUpOffers();

    @GET("topupServices/offers/YM")
    retrofit2.Call<ResponModel<List<OffersYM>>> getYmOffers();

    @GET("topupServices/GetTopServiceProviders")
    retrofit2.Call<ResponModel<List<TopUpServiceProviders>>> getTopServiceProviders();

    @GET("topupServices/Regions")
    retrofit2.Call<ResponModel<List<Regions>>> getRegions();
    // endregion


    // region SIM module
    @GET("SIM/GetSIMPaymentsHistory/{AccountId}/{page}")
    retrofit2.Call<ResponModel<List<SIMPaymentResponse>>> getSimPaymentsHistory(@Path("page") int page, @Path("AccountId") long accountId);
    // endregion



    // region Firebase Module
    @GET("Firebase/GetNotifications/{UserId}/{page}")
    retrofit2.Call<ResponModel<List<FirebaseMessage>>> getNotifications(@Path("page") int page,
                                                                       @Path("UserId") long userId);
    // endregion


    // region Device Module
    @POST("device/addDevice")
    retrofit2.Call<ResponModel<Device>> addDevice(@Body Device device);

    /**
     * The placeholder is {ID}, not the Java parameter name. The Path value must match the path.
     */
    @DELETE("device/DeleteDevice/{ID}")
    retrofit2.Call<ResponModel<Device>> deleteDevice(@Path("ID") long deviceId);

    /**
     * Retrofit writes the boolean as the text true or false, so deviceId 7 with false requests
     * device/ChangeActiveState/7/false.
     */
    @PUT("device/ChangeActiveState/{ID}/{ActiveState}")
    retrofit2.Call<ResponModel<Device>> setDeviceActiveState(
            @Path("ID") long deviceId,
            @Path("ActiveState") boolean activeState);
    // endregion


    // region Wireless Module
    @POST("Wireless/addClass")
    retrofit2.Call<ResponModel<WClass>> addClass(@Body WClass wClass);

    @POST("Wireless/addCategory")
    retrofit2.Call<ResponModel<WCategory>> addCategory(@Body WCategory wCategory);

    /**
     * The response type is WClassResponse, not the BuyWirelessClass that was sent.
     */
    @POST("Wireless/BuyWireLessClass")
    retrofit2.Call<ResponModel<WClassResponse>> buyWirelessClass(@Body BuyWirelessClass buyWirelessClass);

    /**
     * Filters by account, while getAllWirelessNetworks below takes no id.
     */
    @GET("Wireless/getWireLessNetwork/{AccountId}")
    retrofit2.Call<ResponModel<List<WirelessNetwork>>> getWirelessNetworks(@Path("AccountId") long accountId);

    @POST("Wireless/AddWirelessNetwork")
    retrofit2.Call<ResponModel<WirelessNetwork>> addWirelessNetwork(@Body WirelessNetwork wirelessNetwork);

    @GET("Wireless/getAllWireLessNetwork")
    retrofit2.Call<ResponModel<List<WirelessNetwork>>> getAllWirelessNetworks();

    @GET("Wireless/getWCategoryList/{WirelessNetworkId}")
    retrofit2.Call<ResponModel<List<WCategory>>> getWCategoryList(@Path("WirelessNetworkId") long id);

    /**
     * Takes the same path parameter and returns the same element type, WCategory, as
     * getWCategoryList; only the path differs.
     */
    @GET("Wireless/getWClassForBuy/{WirelessNetworkId}")
    retrofit2.Call<ResponModel<List<WCategory>>> getWClassForBuy(@Path("WirelessNetworkId") long id);

    /**
     * Items map to ViewWirelessClass rather than WCategory.
     */
    @GET("Wireless/getMyWirelessClasses/{WirelessNetworkId}")
    retrofit2.Call<ResponModel<List<ViewWirelessClass>>> getMyWirelessClasses(@Path("WirelessNetworkId") long id);

    /**
     * deleteCategory and updateCategory also send a whole WCategory body to a POST path instead of
     * using DELETE or PUT.
     */
    @POST("Wireless/deleteCategory")
    retrofit2.Call<ResponModel<WCategory>> deleteCategory(@Body WCategory wCategory);

    @POST("Wireless/updateCategory")
    retrofit2.Call<ResponModel<WCategory>> updateCategory(@Body WCategory wCategory);
    // endregion


    // region Simple Ties Module
    @POST("simpleTies")
    retrofit2.Call<ResponModel<SimpleTies>> addSimpleTies(@Body SimpleTies simpleTies);

    /**
     * Callers pass page first, though it fills the second path segment. Placeholder names in a
     * path must match the Path names exactly, including case.
     */
    @GET("simpleTies/GetSimpleTiesList/{AccountId}/{page}")
    retrofit2.Call<ResponModel<List<com.google.gson.JsonObject>>> getSimpleTiesList(@Path("page") int page,
                                                                            @Path("AccountId") long accountId);
    // endregion


    // region Agent Module
    @GET("agents")
    retrofit2.Call<ResponModel<List<Agent>>> getAgents();
    // endregion



    // region Payment Module
    @GET("payment/GetPaymentsHistory/{AccountId}/{page}")
    retrofit2.Call<ResponModel<List<Payment>>> getPaymentsHistory(@Path("page") int page, @Path("AccountId") long accountId);

    /**
     * Uses the same path as getPaymentsHistory but with no segments, so the search criteria travel
     * in the body. getPaymentsHistory(2, 15) fills the path as payment/GetPaymentsHistory/15/2,
     * because the Path names, not the argument order, pick the segment. getSimPaymentsHistory and
     * getNotifications work the same way.
     */
    @POST("payment/GetPaymentsHistory")
    retrofit2.Call<ResponModel<List<Payment>>> searchPaymentsHistory(
            @Body PaymentHistoryRequest paymentHistoryRequest);

    /**
     * Returns Observable rather than retrofit2.Call, so Retrofit needs a call adapter for that type.
     * Without one, creating the service fails. The same applies to the next two methods.
     */
    @GET("Payment/CheckInternet/{ServiceName}/{SubscriberNumber}")
    Observable<ResponModel<List<OfferResult>>> checkInternet(
            @Path("ServiceName") String serviceName,
            @Path("SubscriberNumber") String subscriberNumber
    );

    /**
     * Retrofit percent-encodes path values, so a subscriber number containing a space or slash
     * arrives encoded instead of splitting the path.
     */
    @GET("Payment/QueryOffers/{ServiceName}/{SubscriberNumber}")
    Observable<ResponModel<List<OfferResult>>> queryOffers(
            @Path("ServiceName") String serviceName,
            @Path("SubscriberNumber") String subscriberNumber
    );

    /**
     * The balance comes back as a String payload, not a number.
     */
    @GET("Payment/QueryBalance/{ServiceName}/{SubscriberNumber}")
    Observable<ResponModel<String>> queryBalance(
            @Path("ServiceName") String serviceName,
            @Path("SubscriberNumber") String subscriberNumber
    );

    /**
     * Unlike the three methods above, this returns a plain Call, so it needs no extra call
     * adapter.
     */
    @GET("Payment/QueryLoan/{ServiceName}/{SubscriberNumber}")
    retrofit2.Call<ResponModel<String>> queryLoan(
            @Path("ServiceName") String serviceName,
            @Path("SubscriberNumber") String subscriberNumber
    );




    /**
     * RegionId travels in a Header alongside the body. The three offer and enable calls below use the
     * same pairing.
     */
    @POST("Payment")
    retrofit2.Call<ResponModel<Payment>> addPayment(@Body Payment payment,
                                                   @Header("RegionId") long regionId);

    @POST("Payment/SabaFon_Mtn_OffersEx")
    retrofit2.Call<ResponModel<Payment>> getSabaFonMtnOffers(@Body Payment payment,
                                                            @Header("RegionId") long regionId);

    @POST("Payment/YemenMobile_OffersEx")
    retrofit2.Call<ResponModel<Payment>> getYemenMobileOffers(@Body Payment payment,
                                                             @Header("RegionId") long regionId);

    @POST("Payment/YemenMobileEnableInternet")
    retrofit2.Call<ResponModel<Payment>> enableYemenMobileInternet(@Body Payment payment,
                                                                  @Header("RegionId") long regionId);


    /**
     * The transaction id is a long path segment, and the status comes back as a String.
     */
    @GET("payment/TransactionStatus/{transactionId}")
    retrofit2.Call<ResponModel<String>> getTransactionStatus(@Path("transactionId") long transactionId);

    /**
     * Takes no id, unlike getTransactionStatus, and also returns a String.
     */
    @GET("payment/CheckTransactionsStatus")
    retrofit2.Call<ResponModel<String>> checkTransactionsStatus();
    // endregion


    // region Dashboard Module
    @GET("Dashboard/GetProfileInfo")
    retrofit2.Call<ResponModel<com.google.gson.JsonObject>> getProfileInfo();

    /**
     * The result is com.google.gson.JsonObject rather than a bean, so the caller parses it.
     */
    @GET("Dashboard/GetTotalAmountPayment/{AccountId}")
    retrofit2.Call<ResponModel<com.google.gson.JsonObject>> getTotalAmountPayment(@Path("AccountId") long accountId);

    /**
     * Also returns a raw JsonObject, like getTotalAmountPayment.
     */
    @GET("Dashboard/GetPaymentsStatus/{AccountId}")
    retrofit2.Call<ResponModel<com.google.gson.JsonObject>> getPaymentsStatus(@Path("AccountId") long accountId);

    @GET("Dashboard/GetNews")
    retrofit2.Call<ResponModel<List<News>>> getNews();
    // endregion


    // region Account Module
    @GET("Accounts/GetAccountName/{AccountNumber}")
    retrofit2.Call<ResponModel<Account>> getAccountName(@Path("AccountNumber") long accountNumber);

    /**
     * The balance is a boxed Double inside ResponModel, so callers receive an object rather than a
     * primitive.
     */
    @GET("Accounts/GetBalance/{AccountId}")
    retrofit2.Call<ResponModel<Double>> getBalance(@Path("AccountId") long accountId);

    /**
     * The dates go into the path as the strings given. Retrofit encodes a slash inside one as %2F
     * rather than letting it add a segment.
     */
    @GET("Accounts/GetAccountSheet/{AccountId}/{FromDate}/{ToDate}")
    retrofit2.Call<ResponModel<List<EntryDetails>>> getAccountSheet(
            @Path("AccountId") long accountId,
            @Path("FromDate") String fromDate,
            @Path("ToDate") String toDate);
    // endregion


    // region Sim Module
    @POST("SIM/NewSIM")
    retrofit2.Call<ResponModel<SIMRequest>> createSim(@Body SIMRequest simRequest,
                                                     @Header("RegionId") long regionId);
    /**
     * SIM transactions use their own status path, separate from payment/TransactionStatus.
     */
    @GET("SIM/TransactionStatus/{transactionId}")
    retrofit2.Call<ResponModel<String>> getSimTransactionStatus(@Path("transactionId") long transactionId);
    // endregion

}
