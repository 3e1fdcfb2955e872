package com.sr.raadan.ui.bill.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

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
 * o_2 wrapping a Resource. Each method is a single pass-through.
 */
public class BillViewModel extends BaseViewModel<ApiRepository> {
    public BillViewModel(Application application) {
        super(application);
    }

    public LiveData<List<TopUpClass>>getTopUpClasses(
            String networkName
    ){
        return getSession().getTopUpClasses(networkName);
    }
    public LiveData<TopUpClass>getTopUpClass(
           long id
    ){
        return getSession().getTopUpClass(id);
    }
    public LiveData<List<TopUpClass>>getTopUpClassesNearby(
            double latitude,
            double longitude,
            String networkName

    ){
        return getSession().getTopUpClassesNearby(latitude,longitude,networkName);
    }

    /**
     * Passes the payment to verifyPayment, not to a submit call of the same name.
     */
    public o_2<Resource<Payment>> submitPayment(Payment payment){
        return getDelegate().verifyPayment(payment);
    }
    public o_2<Resource<WirelessNetwork>> requestWirelessNetwork(WirelessNetwork wirelessNetwork){
        return getDelegate().saveWirelessNetwork(wirelessNetwork);
    }
    public o_2<Resource<List<OfferResult>>> executeOffer(OfferExecution offerExecution){
        return getDelegate().executeOffer(offerExecution);
    }
    public o_2<Resource<String>> runPaymentOperation(PaymentOperation paymentOperation){
        return getDelegate().executePayment(paymentOperation);
    }
    /**
     * Despite its name, this calls checkPaymentStatus with the payment.
     */
    public o_2<Resource<String>> submitPaymentRequest(Payment payment){
        return getDelegate().checkPaymentStatus(payment);
    }
    public LiveData<List<OffersYM>> getOffersYM(String year, String month, String offerType) {
        return getSession().getOffersYM(year, month, offerType);
    }
    /**
     * Routed to previewOffer, not executeOffer. Callers get the preview result list.
     */
    public o_2<Resource<List<OfferResult>>> executeOfferBatch(OfferExecution offerExecution){
        return getDelegate().previewOffer(offerExecution);
    }
    /**
     * Delegates to createPayment, so this is the call that creates the payment record.
     */
    public o_2<Resource<Payment>> processPayment(Payment payment){
        return getDelegate().createPayment(payment);
    }
    /**
     * Delegates to updatePayment.
     */
    public o_2<Resource<Payment>> confirmPayment(Payment payment){
        return getDelegate().updatePayment(payment);
    }
    /**
     * Delegates to refundPayment.
     */
    public o_2<Resource<Payment>> cancelPayment(Payment payment){
        return getDelegate().refundPayment(payment);
    }

    public o_2<Resource<SIMRequest>> requestSim(SIMRequest simRequest){
        return getDelegate().requestSim(simRequest);
    }
    /**
     * The balance is looked up by both the bill and the provider id.
     */
    public LiveData<Double> getBalance(
            long bill_id,
            long provider_id
    ){
        return getSession().getBalance(bill_id,provider_id);
    }

    public LiveData<List<Offers>> getOffers(
            String networkName,
            long region_id
    ){
        return getSession().getOffers(networkName,region_id);
    }
    public LiveData<Offers> getOffer(long id){
        return getSession().getOffer(id);
    }
    public LiveData<List<Offers>> getOffersNearby(
            double latitude,
            double longitude ,
            String networkName,
            long region_id
    ){
        return getSession().getOffersNearby(latitude,longitude,networkName,region_id);
    }
    public LiveData<String> getNetworkName(
            String search,
            String lang,
            String categoryName
    ){
        return getSession().getNetworkName(search,lang,categoryName);
    }
    public LiveData<List<Regions>> getRegions(long country_id){
        return getSession().getRegions(country_id);
    }
    public LiveData<Long> getRegionIdByName(String name){
        return getSession().getRegionIdByName(name);
    }

}
