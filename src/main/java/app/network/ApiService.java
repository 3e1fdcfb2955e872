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

import y8.e_2;

import ya.i_2;

/**
 * Paths have no leading slash. In Retrofit a leading slash would resolve against the host root
 * instead of the base URL's path.
 */
public interface ApiService {

    // region User Module
    @ya.o_2("login")
    retrofit2.Call<ResponModel<User>> login(
            @i_2("Password") String password,
            @ya.a_2 User user);

    /**
     * AuthInterceptor calls this after a 401. The response supplies both the new access token and
     * the new refresh token.
     */
    @ya.o_2("token/refresh")
    retrofit2.Call<ResponModel<User>> refreshToken(@i_2("RefreshToken") String refreshToken);

    @ya.o_2("Users/ChangePassword")
    retrofit2.Call<ResponModel<User>> changePassword(@i_2("NewPassword") String newPassword);

    @ya.o_2("Firebase/AddFBUserToken")
    retrofit2.Call<ResponModel<FirebaseToken>> addFirebaseUserToken(@ya.a_2 FirebaseToken firebaseToken);

    @ya.o_2("Users/RequestNewCustomer")
    retrofit2.Call<ResponModel<User>> requestNewCustomer(@ya.a_2 RegisterBean registerBean);

    @ya.o_2("Users/AddUserData")
    retrofit2.Call<ResponModel<User>> addUserData(@ya.a_2 RegisterBean registerBean);
    // endregion

    // region customer Module
    @ya.f_2("customer/getCustomerList")
    retrofit2.Call<ResponModel<List<Customer>>> getCustomers();

    @ya.f_2("customer/getCustomerAccountList")
    retrofit2.Call<ResponModel<List<Account>>> getCustomerAccounts();


    /**
     * Elements are com.google.gson.o_2, not a bean class, so callers read the fields themselves.
     * getCustomerCashinList does the same.
     */
    @ya.f_2("customer/getCustomerDevicesList")
    retrofit2.Call<ResponModel<List<com.google.gson.o_2>>> getCustomerDevices();

    @ya.f_2("customer/getCustomerCashinList")
    retrofit2.Call<ResponModel<List<com.google.gson.o_2>>> getCustomerCashinList();

    // endregion

    // region topup module
    @ya.f_2("topupServices")
    retrofit2.Call<ResponModel<List<TopUpService>>> getTopUpServices();

    @ya.f_2("topupServices/classes")
    retrofit2.Call<ResponModel<List<TopUpClass>>> getTopUpClasses();

    /**
     * The v2 segment is part of the route. Removing it targets a different endpoint.
     */
    @ya.f_2("topupServices/offers/v2")
    retrofit2.Call<ResponModel<List<Offers>>> getTopUpOffers();

    @ya.f_2("topupServices/offers/YM")
    retrofit2.Call<ResponModel<List<OffersYM>>> getYmOffers();

    @ya.f_2("topupServices/GetTopServiceProviders")
    retrofit2.Call<ResponModel<List<TopUpServiceProviders>>> getTopServiceProviders();

    @ya.f_2("topupServices/Regions")
    retrofit2.Call<ResponModel<List<Regions>>> getRegions();
    // endregion


    // region SIM module
    @ya.f_2("SIM/GetSIMPaymentsHistory/{AccountId}/{page}")
    retrofit2.Call<ResponModel<List<SIMPaymentResponse>>> getSimPaymentsHistory(@ya.s_2("page") int page, @ya.s_2("AccountId") long accountId);
    // endregion



    // region Firebase Module
    @ya.f_2("Firebase/GetNotifications/{UserId}/{page}")
    retrofit2.Call<ResponModel<List<FirebaseMessage>>> getNotifications(@ya.s_2("page") int page,
                                                                       @ya.s_2("UserId") long userId);
    // endregion


    // region Device Module
    @ya.o_2("device/addDevice")
    retrofit2.Call<ResponModel<Device>> addDevice(@ya.a_2 Device device);

    /**
     * The placeholder is {ID}, not the Java parameter name. The s_2 value must match the path.
     */
    @ya.b_2("device/DeleteDevice/{ID}")
    retrofit2.Call<ResponModel<Device>> deleteDevice(@ya.s_2("ID") long DeviceId);

    /**
     * The boolean is written into the URL as "true" or "false".
     */
    @ya.p_2("device/ChangeActiveState/{ID}/{ActiveState}")
    retrofit2.Call<ResponModel<Device>> setDeviceActiveState(
            @ya.s_2("ID") long DeviceId,
            @ya.s_2("ActiveState") boolean ActiveState);
    // endregion


    // region Wireless Module
    @ya.o_2("Wireless/addClass")
    retrofit2.Call<ResponModel<WClass>> addClass(@ya.a_2 WClass wClass);

    @ya.o_2("Wireless/addCategory")
    retrofit2.Call<ResponModel<WCategory>> addCategory(@ya.a_2 WCategory wCategory);

    @ya.o_2("Wireless/BuyWireLessClass")
    retrofit2.Call<ResponModel<WClassResponse>> buyWirelessClass(@ya.a_2 BuyWirelessClass buyWirelessClass);

    /**
     * The "WireLess" spelling must stay as written to reach this route.
     */
    @ya.f_2("Wireless/getWireLessNetwork/{AccountId}")
    retrofit2.Call<ResponModel<List<WirelessNetwork>>> getWirelessNetworks(@ya.s_2("AccountId") long AccountId);

    @ya.o_2("Wireless/AddWirelessNetwork")
    retrofit2.Call<ResponModel<WirelessNetwork>> addWirelessNetwork(@ya.a_2 WirelessNetwork wirelessNetwork);

    @ya.f_2("Wireless/getAllWireLessNetwork")
    retrofit2.Call<ResponModel<List<WirelessNetwork>>> getAllWirelessNetworks();

    @ya.f_2("Wireless/getWCategoryList/{WirelessNetworkId}")
    retrofit2.Call<ResponModel<List<WCategory>>> getWCategoryList(@ya.s_2("WirelessNetworkId") long id);

    /**
     * Returns WCategory elements, the same type as getWCategoryList.
     */
    @ya.f_2("Wireless/getWClassForBuy/{WirelessNetworkId}")
    retrofit2.Call<ResponModel<List<WCategory>>> getWClassForBuy(@ya.s_2("WirelessNetworkId") long id);

    @ya.f_2("Wireless/getMyWirelessClasses/{WirelessNetworkId}")
    retrofit2.Call<ResponModel<List<ViewWirelessClass>>> getMyWirelessClasses(@ya.s_2("WirelessNetworkId") long id);

    /**
     * Deletes by sending the whole WCategory in the body, unlike deleteDevice, which takes an id
     * in the path.
     */
    @ya.o_2("Wireless/deleteCategory")
    retrofit2.Call<ResponModel<WCategory>> deleteCategory(@ya.a_2 WCategory wCategory);

    @ya.o_2("Wireless/updateCategory")
    retrofit2.Call<ResponModel<WCategory>> updateCategory(@ya.a_2 WCategory wCategory);
    // endregion


    // region Simple Ties Module
    @ya.o_2("simpleTies")
    retrofit2.Call<ResponModel<SimpleTies>> addSimpleTies(@ya.a_2 SimpleTies simpleTies);

    /**
     * Callers pass page first, though it fills the second path segment. Placeholder names in a
     * path must match the s_2 names exactly, including case.
     */
    @ya.f_2("simpleTies/GetSimpleTiesList/{AccountId}/{page}")
    retrofit2.Call<ResponModel<List<com.google.gson.o_2>>> getSimpleTiesList(@ya.s_2("page") int page,
                                                                            @ya.s_2("AccountId") long AccountId);
    // endregion


    // region Agent Module
    @ya.f_2("agents")
    retrofit2.Call<ResponModel<List<Agent>>> getAgents();
    // endregion



    // region Payment Module
    @ya.f_2("payment/GetPaymentsHistory/{AccountId}/{page}")
    retrofit2.Call<ResponModel<List<Payment>>> getPaymentsHistory(@ya.s_2("page") int page, @ya.s_2("AccountId") long accountId);

    /**
     * Shares the paged endpoint's prefix, but sends the filters in the body instead of the path.
     */
    @ya.o_2("payment/GetPaymentsHistory")
    retrofit2.Call<ResponModel<List<Payment>>> searchPaymentsHistory(
            @ya.a_2 PaymentHistoryRequest paymentHistoryRequest);

    /**
     * Returns y8.e_2 rather than retrofit2.Call, so Retrofit needs a call adapter for that type.
     * Without one, creating the service fails. The same applies to the next two methods.
     */
    @ya.f_2("Payment/CheckInternet/{ServiceName}/{SubscriberNumber}")
    e_2<ResponModel<List<OfferResult>>> checkInternet(
            @ya.s_2("ServiceName") String ServiceName,
            @ya.s_2("SubscriberNumber") String SubscriberNumber
    );

    @ya.f_2("Payment/QueryOffers/{ServiceName}/{SubscriberNumber}")
    e_2<ResponModel<List<OfferResult>>> queryOffers(
            @ya.s_2("ServiceName") String ServiceName,
            @ya.s_2("SubscriberNumber") String SubscriberNumber
    );

    @ya.f_2("Payment/QueryBalance/{ServiceName}/{SubscriberNumber}")
    e_2<ResponModel<String>> queryBalance(
            @ya.s_2("ServiceName") String ServiceName,
            @ya.s_2("SubscriberNumber") String SubscriberNumber
    );

    /**
     * Same path shape as the three methods above, but this one returns retrofit2.Call.
     */
    @ya.f_2("Payment/QueryLoan/{ServiceName}/{SubscriberNumber}")
    retrofit2.Call<ResponModel<String>> queryLoan(
            @ya.s_2("ServiceName") String ServiceName,
            @ya.s_2("SubscriberNumber") String SubscriberNumber
    );




    /**
     * RegionId travels in i_2 alongside the body. The three offer and enable calls below use the
     * same pairing.
     */
    @ya.o_2("Payment")
    retrofit2.Call<ResponModel<Payment>> addPayment(@ya.a_2 Payment payment,
                                                   @ya.i_2("RegionId") long RegionId);

    @ya.o_2("Payment/SabaFon_Mtn_OffersEx")
    retrofit2.Call<ResponModel<Payment>> getSabaFonMtnOffers(@ya.a_2 Payment payment,
                                                            @ya.i_2("RegionId") long RegionId);

    @ya.o_2("Payment/YemenMobile_OffersEx")
    retrofit2.Call<ResponModel<Payment>> getYemenMobileOffers(@ya.a_2 Payment payment,
                                                             @ya.i_2("RegionId") long RegionId);

    @ya.o_2("Payment/YemenMobileEnableInternet")
    retrofit2.Call<ResponModel<Payment>> enableYemenMobileInternet(@ya.a_2 Payment payment,
                                                                  @ya.i_2("RegionId") long RegionId);


    /**
     * The "payment" prefix is lowercase here but "Payment" above. Server routes may be
     * case-sensitive, so keep each path as written.
     */
    @ya.f_2("payment/TransactionStatus/{transactionId}")
    retrofit2.Call<ResponModel<String>> getTransactionStatus(@ya.s_2("transactionId") long transactionId);

    @ya.f_2("payment/CheckTransactionsStatus")
    retrofit2.Call<ResponModel<String>> checkTransactionsStatus();
    // endregion


    // region Dashboard Module
    @ya.f_2("Dashboard/GetProfileInfo")
    retrofit2.Call<ResponModel<com.google.gson.o_2>> getProfileInfo();

    /**
     * The result is com.google.gson.o_2 rather than a bean, so the caller parses it.
     */
    @ya.f_2("Dashboard/GetTotalAmountPayment/{AccountId}")
    retrofit2.Call<ResponModel<com.google.gson.o_2>> getTotalAmountPayment(@ya.s_2("AccountId") long AccountId);

    @ya.f_2("Dashboard/GetPaymentsStatus/{AccountId}")
    retrofit2.Call<ResponModel<com.google.gson.o_2>> getPaymentsStatus(@ya.s_2("AccountId") long AccountId);

    @ya.f_2("Dashboard/GetNews")
    retrofit2.Call<ResponModel<List<News>>> getNews();
    // endregion


    // region Account Module
    @ya.f_2("Accounts/GetAccountName/{AccountNumber}")
    retrofit2.Call<ResponModel<Account>> getAccountName(@ya.s_2("AccountNumber") long AccountNumber);

    /**
     * The balance arrives as a boxed Double inside ResponModel.
     */
    @ya.f_2("Accounts/GetBalance/{AccountId}")
    retrofit2.Call<ResponModel<Double>> getBalance(@ya.s_2("AccountId") long AccountId);

    /**
     * FromDate and ToDate go into the path as given, so their text format must suit the server's
     * route.
     */
    @ya.f_2("Accounts/GetAccountSheet/{AccountId}/{FromDate}/{ToDate}")
    retrofit2.Call<ResponModel<List<EntryDetails>>> getAccountSheet(
            @ya.s_2("AccountId") long AccountId,
            @ya.s_2("FromDate") String FromDate,
            @ya.s_2("ToDate") String ToDate);
    // endregion


    // region Sim Module
    @ya.o_2("SIM/NewSIM")
    retrofit2.Call<ResponModel<SIMRequest>> createSim(@ya.a_2 SIMRequest simRequest,
                                                     @ya.i_2("RegionId") long RegionId);
    /**
     * Same shape as getTransactionStatus but under the SIM route. The two are not interchangeable.
     */
    @ya.f_2("SIM/TransactionStatus/{transactionId}")
    retrofit2.Call<ResponModel<String>> getSimTransactionStatus(@ya.s_2("transactionId") long transactionId);
    // endregion

}
