/*
 * Thin pass-through view model for SyncActivity: each getter returns the LiveData that the
 * repository from getDelegate() produces for one reference list, with no caching, filtering or
 * transformation here, so every session update happens in the activity's observers.
 */
package com.sr.raadan.ui.sync;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import app.holder.ApiRepository;

import java.util.List;

public class SyncViewModel extends BaseViewModel<ApiRepository> {

    /**
     * The Application goes to BaseViewModel, which supplies the ApiRepository returned by
     * getDelegate().
     */
    public SyncViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<Resource<List<Offers>>> getOffers() {
        return getDelegate().getOffers();
    }

    public MutableLiveData<Resource<List<Regions>>> getRegions() {
        return getDelegate().getRegions();
    }

    public MutableLiveData<Resource<List<TopUpClass>>> getTopUpClasses() {
        return getDelegate().getTopUpClasses();
    }

    public MutableLiveData<Resource<List<TopUpService>>> getTopUpServices() {
        return getDelegate().getTopUpServices();
    }

    public MutableLiveData<Resource<List<TopUpServiceProviders>>> getTopUpServiceProviders() {
        return getDelegate().getTopUpServiceProviders();
    }
}
