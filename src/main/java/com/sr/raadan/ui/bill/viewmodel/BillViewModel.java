package com.sr.raadan.ui.bill.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SIMRequest;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.WirelessNetwork;

import java.util.List;

/**
 * Reads go through getSession() and return LiveData. Writes go through getDelegate() and return
 * MutableLiveData wrapping a Resource. Each method is a single pass-through.
 */
public class BillViewModel extends BaseViewModel<ApiRepository> {
    public BillViewModel(Application application) {
        super(application);
    }

    public LiveData<List<TopUpClass>>getTopUpClasses(
            String networkName
    ){
        return getSession().getTopUpClassesByServiceName(networkName);
    }
    public LiveData<TopUpClass>getTopUpClass(
           long id
    ){
        return getSession().getTopUpClassById(id);
    }
    public LiveData<List<TopUpClass>>getTopUpClassesNearby(
            double latitude,
            double longitude,
            String networkName

    ){
        return getSession().getTopUpClassesInPriceRange(latitude,longitude,networkName);
    }

    /**
     * Passes the payment to addPayment, not to a submit call of the same name.
     */
    public MutableLiveData<Resource<Payment>> submitPayment(Payment payment){
        return getDelegate().addPayment(payment);
    }
    public MutableLiveData<Resource<WirelessNetwork>> requestWirelessNetwork(WirelessNetwork wirelessNetwork){
        return getDelegate().saveWirelessNetwork(wirelessNetwork);
    }
    public MutableLiveData<Resource<List<OfferResult>>> executeOffer(OfferExecution offerExecution){
        return getDelegate().checkInternet(offerExecution);
    }
    public MutableLiveData<Resource<String>> runPaymentOperation(PaymentOperation paymentOperation){
        return getDelegate().queryBalance(paymentOperation);
    }
    /**
     * Despite its name, this calls queryLoan with the payment.
     */
    public MutableLiveData<Resource<String>> submitPaymentRequest(Payment payment){
        return getDelegate().queryLoan(payment);
    }
    public LiveData<List<OffersYM>> getOffersYM(String year, String month, String offerType) {
        return getSession().getOffersYM(year, month, offerType);
    }
    /**
     * Routed to queryOffers, not checkInternet. Callers get the preview result list.
     */
    public MutableLiveData<Resource<List<OfferResult>>> executeOfferBatch(OfferExecution offerExecution){
        return getDelegate().queryOffers(offerExecution);
    }
    /**
     * Delegates to getSabaFonMtnOffers.
     */
    public MutableLiveData<Resource<Payment>> processPayment(Payment payment){
        return getDelegate().getSabaFonMtnOffers(payment);
    }
    /**
     * Delegates to enableYemenMobileInternet.
     */
    public MutableLiveData<Resource<Payment>> confirmPayment(Payment payment){
        return getDelegate().enableYemenMobileInternet(payment);
    }
    /**
     * Delegates to getYemenMobileOffers.
     */
    public MutableLiveData<Resource<Payment>> cancelPayment(Payment payment){
        return getDelegate().getYemenMobileOffers(payment);
    }

    public MutableLiveData<Resource<SIMRequest>> requestSim(SIMRequest simRequest){
        return getDelegate().requestSim(simRequest);
    }
    /**
     * The balance is looked up by both the bill and the provider id.
     */
    public LiveData<Double> getBalance(
            long bill_id,
            long provider_id
    ){
        return getSession().getCommission(bill_id,provider_id);
    }

    public LiveData<List<Offers>> getOffers(
            String networkName,
            long region_id
    ){
        return getSession().getOffersByServiceAndPaydType(networkName,region_id);
    }
    public LiveData<Offers> getOffer(long id){
        return getSession().getOfferById(id);
    }
    public LiveData<List<Offers>> getOffersNearby(
            double latitude,
            double longitude ,
            String networkName,
            long region_id
    ){
        return getSession().loadOffersByPriceRange(latitude,longitude,networkName,region_id);
    }
    public LiveData<String> getNetworkName(
            String search,
            String lang,
            String categoryName
    ){
        return getSession().getParentReference(search,lang,categoryName);
    }
    public LiveData<List<Regions>> getRegions(long country_id){
        return getSession().getRegionsByServiceId(country_id);
    }
    public LiveData<Long> getRegionIdByName(String name){
        return getSession().getServiceIdByName(name);
    }

}
