/*
 * Refreshes locally cached reference data on demand. Three buttons each subscribe, through
 * SyncViewModel, to one or more repository LiveData streams, and every successful non-empty list
 * is stored in the session through its matching setter. Nothing is requested when the screen
 * opens, since initData only runs initCommon. Every subscription is bound to this activity's
 * lifecycle, so results stop arriving once it is destroyed, and each press registers a fresh
 * anonymous observer.
 */
package com.sr.raadan.ui.sync;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;

import app.databinding.ThreeButtonBinding;

import app.holder.BaseActivity;

import app.prefs2.AppConstants;

import java.util.List;

public class SyncActivity extends BaseActivity<SyncViewModel, ThreeButtonBinding> {
    /**
     * Left empty; each button gets its own listener in initViews instead.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sync;
    }

    @Override
    protected void initViews() {
        binding.toolbar.titleText.setText("تحديث البيانات");
        // This button refreshes three lists at once (classes, service providers and regions), not
        // only classes.
        binding.refreshClassesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                observeTopUpData();
            }
        });
        binding.refreshOffersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                observeOffers();
            }
        });
        binding.refreshServicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                observeTopUpServices();
            }
        });
    }

    @Override
    protected void initData() {
        initCommon();
    }

    private void observeOffers(){
        // If the LiveData already holds a value, LiveData delivers it to the new observer as soon
        // as the activity is started, so a press can apply a result received earlier.
        viewModel.getOffers().observe(this, new Observer<Resource<List<Offers>>>() {
            @Override
            public void onChanged(Resource<List<Offers>> listResource) {
                // handler picks the branch by resource state; only onSuccess is overridden, so
                // other states get whatever ResourceCallback does by default.
                listResource.handler(new ResourceCallback<List<Offers>>() {
                    @Override
                    public void onSuccess(List<Offers> data) {
                        Log.d(AppConstants.TAG, "onSuccess: Offers "+data.size());
                        // An empty list is ignored, so the offers already cached stay in place: a
                        // response of 0 items leaves the session unchanged, while 3 items are
                        // passed to setOffers.
                        if(data.size()>0)
                            viewModel.getSession().setOffers(data);
                    }
                });
            }
        });
    }

    /**
     * Three independent subscriptions; each writes its own session entry whenever its result
     * arrives, so they can complete in any order and a failure in one does not stop the others.
     */
    private void observeTopUpData(){
        viewModel.getTopUpClasses().observe(this, new Observer<Resource<List<TopUpClass>>>() {
            @Override
            public void onChanged(Resource<List<TopUpClass>> listResource) {
                listResource.handler(new ResourceCallback<List<TopUpClass>>() {
                    @Override
                    public void onSuccess(List<TopUpClass> data) {
                        Log.d(AppConstants.TAG, "onSuccess: "+data.size());
                        if(data.size()>0)
                            viewModel.getSession().setTopUpClasses(data);
                    }
                });
            }
        });
        viewModel.getTopUpServiceProviders().observe(this, new Observer<Resource<List<TopUpServiceProviders>>>() {
            @Override
            public void onChanged(Resource<List<TopUpServiceProviders>> listResource) {
                listResource.handler(new ResourceCallback<List<TopUpServiceProviders>>() {
                    @Override
                    public void onSuccess(List<TopUpServiceProviders> data) {
                        Log.d(AppConstants.TAG, "onSuccess: "+data.size());
                        if(data.size()>0)
                            viewModel.getSession().setTopUpServiceProviders(data);
                    }
                });
            }
        });
        viewModel.getRegions().observe(this, new Observer<Resource<List<Regions>>>() {
            @Override
            public void onChanged(Resource<List<Regions>> listResource) {
                listResource.handler(new ResourceCallback<List<Regions>>() {
                    @Override
                    public void onSuccess(List<Regions> data) {
                        Log.d(AppConstants.TAG, "onSuccess: "+data.size());
                        if(data.size()>0)
                            viewModel.getSession().setRegions(data);
                    }
                });
            }
        });
    }

    /**
     * Same pattern for services alone: a non-empty success is passed to setTopUpServices, and an
     * empty one is dropped.
     */
    private void observeTopUpServices(){
        viewModel.getTopUpServices().observe(this, new Observer<Resource<List<TopUpService>>>() {
            @Override
            public void onChanged(Resource<List<TopUpService>> listResource) {
                listResource.handler(new ResourceCallback<List<TopUpService>>() {
                    @Override
                    public void onSuccess(List<TopUpService> data) {
                        Log.d(AppConstants.TAG, "onSuccess: Offers "+data.size());
                        if(data.size()>0)
                            viewModel.getSession().setTopUpServices(data);
                    }
                });
            }
        });
    }
}
