/*
 * Pass-through view model for wireless network management. Each method hands its argument
 * unchanged to one ApiRepository call and returns that call's LiveData of Resource, so loading
 * state, errors and results all come from the repository. Several method names differ from the
 * repository names they map to.
 */
package com.sr.raadan.ui.wireless.veiwmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.BuyWirelessClass;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.ViewWirelessClass;
import com.sr.raadan.bean.WCategory;
import com.sr.raadan.bean.WClass;
import com.sr.raadan.bean.WClassResponse;
import com.sr.raadan.bean.WirelessNetwork;

import app.holder.ApiRepository;

import java.util.List;

public class MyWirelessManagerViewModel extends BaseViewModel<ApiRepository> {
    public MyWirelessManagerViewModel(Application application) {
        super(application);
    }

    /**
     * Forwards to saveWClass in the repository, as addCategory forwards to saveCategory.
     */
    public MutableLiveData<Resource<WClass>> addWirelessClass(WClass wclass) {
        return getDelegate().saveWClass(wclass);
    }

    /**
     * A purchase request returns a WClassResponse, not a WClass.
     */
    public MutableLiveData<Resource<WClassResponse>> buyWirelessClass(BuyWirelessClass purchase) {
        return getDelegate().buyWirelessClass(purchase);
    }

    public MutableLiveData<Resource<WCategory>> addCategory(WCategory category) {
        return getDelegate().saveCategory(category);
    }
    /**
     * Update and add both take and return a WCategory; only the repository call differs.
     */
    public MutableLiveData<Resource<WCategory>> updateCategory(WCategory category) {
        return getDelegate().updateCategory(category);
    }

    public MutableLiveData<Resource<List<WirelessNetwork>>> getWirelessNetworks() {
        return getDelegate().getWirelessNetworks();
    }

    /**
     * Classes are looked up for a single network by its id.
     */
    public MutableLiveData<Resource<List<ViewWirelessClass>>> getViewWirelessClasses(long networkId) {
        return getDelegate().getViewWirelessClasses(networkId);
    }
    /**
     * This forwards to getWCategoryList in the repository. getCategoriesByType below forwards
     * to getWClassForBuy. Ids are passed unchanged.
     */
    public MutableLiveData<Resource<List<WCategory>>> getCategoriesByNetwork(long networkId) {
        return getDelegate().getWCategoryList(networkId);
    }
    public MutableLiveData<Resource<List<WCategory>>> getCategoriesByType(long networkId){
        return getDelegate().getWClassForBuy(networkId);
    }

    /**
     * Maps to getAccountWirelessNetworks, while getWirelessNetworks above maps to the repository's
     * getWirelessNetworks; both return the same list type.
     */
    public MutableLiveData<Resource<List<WirelessNetwork>>> getNetworkOptions() {
        return getDelegate().getAccountWirelessNetworks();
    }

    /**
     * Deletion takes the whole category object, not just an id, and returns a Resource of
     * WCategory.
     */
    public MutableLiveData<Resource<WCategory>> deleteCategory(WCategory category) {
        return getDelegate().deleteCategory(category);
    }
}
