package com.sr.raadan.ui.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SIMPaymentResponse;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import java.util.List;

/**
 * Pass-through to the ApiRepository delegate; each getter returns the delegate's result as is,
 * except getLastUpdateTime, which reads the session.
 */
public class HomeViewModel extends BaseViewModel<ApiRepository> {

    public HomeViewModel(Application application) {
        super(application);
    }

    public o_2<Resource<List<TopUpService>>> getTopUpServices() {
        return getDelegate().getTopUpServices();
    }

    public o_2<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {
        return getDelegate().getTopUpServiceProviders();
    }

    /**
     * Forwards to the delegate's getMessage; HomeFragment shows the result in a dialog from
     * pendingButton.
     */
    public o_2<Resource<String>> getCopyableText() {
        return getDelegate().getMessage();
    }

    public o_2<Resource<Double>> getBalance() {
        return getDelegate().getBalance();
    }

    public LiveData<Long> getLastUpdateTime() {
        return getSession().getLastUpdateTime();
    }

    public o_2<Resource<List<News>>> getNews() {
        return getDelegate().getNews();
    }

    /**
     * Forwards to getAccountSummary; HomeFragment reads the Success, Refused, Pending and Failed
     * fields from it.
     */
    public o_2<Resource<com.google.gson.o_2>> getPaymentStatusCounts() {
        return getDelegate().getAccountSummary();
    }

    public o_2<Resource<List<Payment>>> getPayments(int pageIndex) {
        return getDelegate().getPaymentHistory(pageIndex);
    }

    public o_2<Resource<List<Payment>>> getPaymentHistory(PaymentHistoryRequest searchRequest) {
        return getDelegate().searchPaymentHistory(searchRequest);
    }

    public o_2<Resource<List<SIMPaymentResponse>>> getSimPayments(int pageIndex) {
        return getDelegate().getSimPaymentResponses(pageIndex);
    }

    /**
     * Forwards to getAccountStatus; HomeFragment reads its Success and Pending fields.
     */
    public o_2<Resource<com.google.gson.o_2>> getDailySummary() {
        return getDelegate().getAccountStatus();
    }

    /**
     * Forwards to getSubscriberInfo with the same id.
     */
    public o_2<Resource<String>> getReceipt(long id) {
        return getDelegate().getSubscriberInfo(id);
    }

    /**
     * Forwards to getSubscriberBalance with the same id.
     */
    public o_2<Resource<String>> getInvoice(long id) {
        return getDelegate().getSubscriberBalance(id);
    }

    public o_2<Resource<FirebaseToken>> updateFirebaseToken(FirebaseToken firebaseToken) {
        return getDelegate().saveFirebaseToken(firebaseToken);
    }

    public o_2<Resource<List<Account>>> getAccounts() {
        return getDelegate().getAccounts();
    }

    public o_2<Resource<List<Offers>>> getOffers() {
        return getDelegate().getOffers();
    }

    public o_2<Resource<List<OffersYM>>> getOffersYm() {
        return getDelegate().getOffersYm();
    }

    public o_2<Resource<List<Regions>>> getRegions() {
        return getDelegate().getRegions();
    }

    public o_2<Resource<List<TopUpClass>>> getTopUpClasses() {
        return getDelegate().getTopUpClasses();
    }
}
