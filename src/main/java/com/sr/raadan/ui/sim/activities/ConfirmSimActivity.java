/*
 * Confirms a SIM request passed in the intent by letting the user choose a region and then
 * submitting it. Regions load in a chain: first a service id is looked up by a fixed service name,
 * then that service's regions are fetched. They fill a horizontal list whose adapter shares the
 * activity's regions list. Tapping a region writes its id into the request, and the pay button
 * sends the request through the view model and observes the result.
 */
package com.sr.raadan.ui.sim.activities;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SIMRequest;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.databinding.TopUpBinding;

import app.holder.BaseActivity;

import adapters.RegionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConfirmSimActivity extends BaseActivity<BillViewModel, TopUpBinding> {

    SIMRequest request;
    long serviceId;
    /**
     * Defaults to 1 until a region is tapped, and only a tap copies the new id into the request.
     */
    long selectedRegionId;
    RegionsAdapter regionsAdapter;
    /**
     * The same list object is handed to RegionsAdapter, so updateRegions edits it in place rather
     * than replacing it.
     */
    private ArrayList<Regions> regions;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_sim;
    }

    @Override
    protected void setupViews() {

        regions = new ArrayList<>();

        selectedRegionId = 1L;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);

        binding.recyclerView.setLayoutAnimation(animation);


        // Read before the adapter is built because the region click handler writes into it. A
        // missing extra leaves it null.
        request = (SIMRequest) getIntent().getSerializableExtra("SIMRequest");


        binding.toolbar.iconView.setOnClickListener(view -> {
            finish();
        });

        regionsAdapter = new RegionsAdapter(this, regions, region -> {
            selectedRegionId = region.getId();
            request.setRegionId(selectedRegionId);
            // The first argument is the service id looked up by name.
            onRegionSelected(serviceId, selectedRegionId);

        });

        binding.recyclerView.setAdapter(regionsAdapter);

        observeRegions();

    }

    @Override
    protected void setupListeners() {

        binding.payButton.setOnClickListener(view -> {
            // Each tap calls requestSim and observes the returned LiveData with this activity as
            // owner. The success handler is empty, so a successful result changes nothing on
            // screen.
            viewModel.requestSim(request).observe(this, new Observer<Resource<SIMRequest>>() {
                @Override
                public void onChanged(Resource<SIMRequest> simRequestResource) {
                    simRequestResource.handler(new SuccessCallback<SIMRequest>() {
                        @Override
                        public void onSuccess(SIMRequest simRequest) {
                        }
                    });
                }
            });

        });
    }

    private void observeRegions() {

        // Regions load in two steps. First the service id is looked up by name, then the regions
        // under that id are fetched. A null id stops here.
        viewModel.getServiceIdByName("شرائح يمن موبايل").observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                if (id != null) {
                    serviceId = id;
                    // Observe the regions once the serviceId is known
                    viewModel.getRegions(serviceId).observe(ConfirmSimActivity.this, new Observer<List<Regions>>() {
                        @Override
                        public void onChanged(List<Regions> serviceRegions) {
                            // An empty list is skipped, so the last non-empty regions stay on
                            // screen.
                            if (serviceRegions.size() > 0) {
                                updateRegions(serviceRegions);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Clearing and refilling the shared list keeps the adapter's reference valid.
     * notifyDataSetChanged then redraws every row, and the first region is marked as selected.
     */
    public void updateRegions(List<Regions> regions) {

        if (this.regions.size() > 0)
            this.regions.clear();

        this.regions.addAll(regions);
        this.regionsAdapter.notifyDataSetChanged();
        this.regionsAdapter.setSelectedPosition(0);

    }

    public void onRegionSelected(long serviceId, long regionId) {

    }

    @Override
    public void onClick(View view) {

    }


}
