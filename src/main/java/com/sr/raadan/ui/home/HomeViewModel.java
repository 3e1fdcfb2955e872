/*
 * Gives the home screen and related screens one view model through which they reach the repository
 * returned by getDelegate and the session returned by getSession. No getter keeps state of its
 * own; each returns whatever LiveData those objects hand back. HomeFragment uses
 * getPaymentStatusCounts, getDailySummary and getPendingMessage.
 */
package com.sr.raadan.ui.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.holder.ApiRepository;

import com.google.gson.JsonObject;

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
 * except getOffersCount, which reads the session.
 */
public class HomeViewModel extends BaseViewModel<ApiRepository> {

    /**
     * Hands the Application to BaseViewModel, which supplies the getDelegate and getSession used
     * by every getter below.
     */
    public HomeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<List<TopUpService>>> getTopUpServices() {
        return getDelegate().getTopUpServices();
    }

    public MutableLiveData<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {
        return getDelegate().getTopUpServiceProviders();
    }

    /**
     * Forwards to the delegate's checkTransactionsStatus; HomeFragment shows the result in a dialog from
     * pendingButton.
     */
    public MutableLiveData<Resource<String>> getPendingMessage() {
        return getDelegate().checkTransactionsStatus();
    }

    public MutableLiveData<Resource<Double>> getBalance() {
        return getDelegate().getBalance();
    }

    /**
     * Typed as read-only LiveData, unlike the MutableLiveData of the other getters, so callers
     * cannot set the count through this method.
     */
    public LiveData<Long> getOffersCount() {
        return getSession().getOffersCount();
    }

    public MutableLiveData<Resource<List<News>>> getNews() {
        return getDelegate().getNews();
    }

    /**
     * Forwards to getPaymentsStatus; HomeFragment reads the Success, Refused, Pending and Failed
     * fields from it.
     */
    public MutableLiveData<Resource<JsonObject>> getPaymentStatusCounts() {
        return getDelegate().getPaymentsStatus();
    }

    /**
     * Takes a page index and calls the delegate's getPaymentHistory, whereas this class's own
     * getPaymentHistory calls searchPaymentHistory; the names here do not match the delegate's one
     * to one.
     */
    public MutableLiveData<Resource<List<Payment>>> getPayments(int pageIndex) {
        return getDelegate().getPaymentHistory(pageIndex);
    }

    /**
     * Searches by the fields of a PaymentHistoryRequest instead of by page index, such as the date
     * range and status that HomeFragment puts into that type.
     */
    public MutableLiveData<Resource<List<Payment>>> getPaymentHistory(PaymentHistoryRequest searchRequest) {
        return getDelegate().searchPaymentHistory(searchRequest);
    }

    /**
     * Paged like getPayments, but through the delegate's SIM payment history, and it yields
     * SIMPaymentResponse items.
     */
    public MutableLiveData<Resource<List<SIMPaymentResponse>>> getSimPayments(int pageIndex) {
        return getDelegate().getSimPaymentsHistory(pageIndex);
    }

    /**
     * Forwards to getTotalAmountPayment; HomeFragment reads its Success and Pending fields.
     */
    public MutableLiveData<Resource<JsonObject>> getDailySummary() {
        return getDelegate().getTotalAmountPayment();
    }

    /**
     * Forwards to getTransactionStatus with the same id.
     */
    public MutableLiveData<Resource<String>> getTransactionStatus(long id) {
        return getDelegate().getTransactionStatus(id);
    }

    /**
     * Forwards to getSimTransactionStatus with the same id.
     */
    public MutableLiveData<Resource<String>> getSimTransactionStatus(long id) {
        return getDelegate().getSimTransactionStatus(id);
    }

    /**
     * Named update here but forwards to the delegate's saveFirebaseToken with the same token
     * object.
     */
    public MutableLiveData<Resource<FirebaseToken>> updateFirebaseToken(FirebaseToken firebaseToken) {
        return getDelegate().saveFirebaseToken(firebaseToken);
    }

    public MutableLiveData<Resource<List<Account>>> getAccounts() {
        return getDelegate().getAccounts();
    }

    public MutableLiveData<Resource<List<Offers>>> getOffers() {
        return getDelegate().getOffers();
    }

    public MutableLiveData<Resource<List<OffersYM>>> getOffersYm() {
        return getDelegate().getOffersYm();
    }

    public MutableLiveData<Resource<List<Regions>>> getRegions() {
        return getDelegate().getRegions();
    }

    public MutableLiveData<Resource<List<TopUpClass>>> getTopUpClasses() {
        return getDelegate().getTopUpClasses();
    }
}
