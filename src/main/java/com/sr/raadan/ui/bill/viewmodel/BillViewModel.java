/*
 * Gives screens access to stored top-up classes, offers, commissions, regions and service ids, and
 * to remote requests for payments, balance and loan queries, offer checks and execution, wireless
 * network and SIM requests. Each call returns the repository's LiveData unchanged, so callers
 * observe it directly and receive no extra caching or mapping from this class.
 */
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

    /**
     * Top-up classes are filtered by service name alone.
     */
    public LiveData<List<TopUpClass>>getTopUpClasses(
            String serviceName
    ){
        return getSession().getTopUpClassesByServiceName(serviceName);
    }
    public LiveData<TopUpClass>getTopUpClass(
           long id
    ){
        return getSession().getTopUpClassById(id);
    }
    /**
     * The maximum comes before the minimum and is passed on in that order, so callers must keep
     * the order.
     */
    public LiveData<List<TopUpClass>>getTopUpClassesInPriceRange(
            double maxPrice,
            double minPrice,
            String serviceName

    ){
        return getSession().getTopUpClassesInPriceRange(maxPrice,minPrice,serviceName);
    }

    /**
     * Passes the payment to addPayment, not to a submit call of the same name.
     */
    public MutableLiveData<Resource<Payment>> submitPayment(Payment payment){
        return getDelegate().addPayment(payment);
    }
    /**
     * Forwards to saveWirelessNetwork and returns its Resource.
     */
    public MutableLiveData<Resource<WirelessNetwork>> requestWirelessNetwork(WirelessNetwork wirelessNetwork){
        return getDelegate().saveWirelessNetwork(wirelessNetwork);
    }
    /**
     * Sends an OfferExecution and gets a Resource holding a list of OfferResult back.
     */
    public MutableLiveData<Resource<List<OfferResult>>> checkInternet(OfferExecution offerExecution){
        return getDelegate().checkInternet(offerExecution);
    }
    /**
     * The balance comes back as a String inside the Resource.
     */
    public MutableLiveData<Resource<String>> queryBalance(PaymentOperation paymentOperation){
        return getDelegate().queryBalance(paymentOperation);
    }
    /**
     * Delegates to queryLoan, which queries the subscriber's loan.
     */
    public MutableLiveData<Resource<String>> queryLoan(Payment payment){
        return getDelegate().queryLoan(payment);
    }
    public LiveData<List<OffersYM>> getOffersYM(String lineType, String cardType, String offerType) {
        return getSession().getOffersYM(lineType, cardType, offerType);
    }
    /**
     * Delegates to queryOffers, which queries the subscriber's offers.
     */
    public MutableLiveData<Resource<List<OfferResult>>> queryOffers(OfferExecution offerExecution){
        return getDelegate().queryOffers(offerExecution);
    }
    /**
     * Delegates to getSabaFonMtnOffers, which sends a Sabafon or MTN offer payment.
     */
    public MutableLiveData<Resource<Payment>> executeSabafonMtnOffer(Payment payment){
        return getDelegate().getSabaFonMtnOffers(payment);
    }
    /**
     * Delegates to enableYemenMobileInternet.
     */
    public MutableLiveData<Resource<Payment>> enableYemenMobileInternet(Payment payment){
        return getDelegate().enableYemenMobileInternet(payment);
    }
    /**
     * Delegates to getYemenMobileOffers.
     */
    public MutableLiveData<Resource<Payment>> executeYemenMobileOffer(Payment payment){
        return getDelegate().getYemenMobileOffers(payment);
    }

    /**
     * Forwards the SIMRequest and returns its Resource.
     */
    public MutableLiveData<Resource<SIMRequest>> requestSim(SIMRequest simRequest){
        return getDelegate().requestSim(simRequest);
    }
    /**
     * The commission is looked up by both the service and the region id.
     */
    public LiveData<Double> getCommission(
            long serviceId,
            long regionId
    ){
        return getSession().getCommission(serviceId,regionId);
    }

    public LiveData<List<Offers>> getOffers(
            String serviceName,
            long paidType
    ){
        // paidType is passed through as a long together with the service name.
        return getSession().getOffersByServiceAndPaydType(serviceName,paidType);
    }
    public LiveData<Offers> getOffer(long id){
        return getSession().getOfferById(id);
    }
    public LiveData<List<Offers>> getOffersInPriceRange(
            double maxPrice,
            double minPrice ,
            String serviceName,
            long paidType
    ){
        // Forwards the price range to loadOffersByPriceRange in maximum-then-minimum order,
        // filtered by service and paidType.
        return getSession().loadOffersByPriceRange(maxPrice,minPrice,serviceName,paidType);
    }
    public LiveData<String> getParentReference(
            String lineType,
            String cardType,
            String offerType
    ){
        // Looks up a parent reference string by the same three keys that getOffersYM uses.
        return getSession().getParentReference(lineType,cardType,offerType);
    }
    public LiveData<List<Regions>> getRegions(long serviceId){
        return getSession().getRegionsByServiceId(serviceId);
    }
    public LiveData<Long> getServiceIdByName(String serviceName){
        // Returns a Long, the same type that getRegions and getCommission take as serviceId.
        return getSession().getServiceIdByName(serviceName);
    }

}
