package com.sr.raadan.ui.wireless.veiwmodel;

import android.app.Application;

import androidx.lifecycle.o_2;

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

/**
 * Pass-through view model. Several method names differ from the repository call they forward to,
 * so check that mapping before renaming or reusing a method.
 */
public class MyWirelessManagerViewModel extends BaseViewModel<ApiRepository> {
    public MyWirelessManagerViewModel(Application application) {
        super(application);
    }

    /**
     * This forwards to saveWClass in the repository, not to a fetch call.
     */
    public o_2<Resource<WClass>> fetchWirelessClass(WClass wclass) {
        return getDelegate().saveWClass(wclass);
    }

    public o_2<Resource<WClassResponse>> buyWirelessClass(BuyWirelessClass pubg) {
        return getDelegate().buyWirelessClass(pubg);
    }

    public o_2<Resource<WCategory>> addCategory(WCategory category) {
        return getDelegate().saveCategory(category);
    }
    public o_2<Resource<WCategory>> updateCategory(WCategory category) {
        return getDelegate().updateCategory(category);
    }

    public o_2<Resource<List<WirelessNetwork>>> getWirelessNetworks() {
        return getDelegate().getWirelessNetworks();
    }

    public o_2<Resource<List<ViewWirelessClass>>> getViewWirelessClasses(long NetworkCategoryId) {
        return getDelegate().getViewWirelessClasses(NetworkCategoryId);
    }
    /**
     * This forwards to getCategoriesByRegion in the repository. getCategoriesByType below forwards
     * to getCategoriesByNetwork. Ids are passed unchanged.
     */
    public o_2<Resource<List<WCategory>>> getCategoriesByNetwork(long NetworkId) {
        return getDelegate().getCategoriesByRegion(NetworkId);
    }
    public o_2<Resource<List<WCategory>>> getCategoriesByType(long type){
        return getDelegate().getCategoriesByNetwork(type);
    }

    /**
     * The options come from the account's networks (getAccountWirelessNetworks), which is a
     * different call from the one used by getWirelessNetworks.
     */
    public o_2<Resource<List<WirelessNetwork>>> getNetworkOptions() {
        return getDelegate().getAccountWirelessNetworks();
    }

    public o_2<Resource<WCategory>> deleteCategory(WCategory category) {
        return getDelegate().deleteCategory(category);
    }
}
