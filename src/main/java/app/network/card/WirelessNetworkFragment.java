/*
 * Lists network options in a view-only list: the adapter gets NoOpNetworkListener, so item actions
 * are ignored. initData builds the adapter and loads the list, and onResume loads again.
 * loadNetworks passes successful data to showNetworks, which replaces or extends the list
 * depending on page.
 */
package app.network.card;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractRecyclerBinding;
import app.holder.BaseFragment;
import app.wireless.WirelessManagerAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.WirelessNetwork;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class WirelessNetworkFragment extends BaseFragment<MyWirelessManagerViewModel, AbstractRecyclerBinding> {
    private ArrayList<WirelessNetwork> networks;

    private WirelessManagerAdapter networkAdapter;

    /**
     * While this is 0, showNetworks replaces the list instead of appending to it.
     */
    int page=0;

    @Override
    protected int getLayoutId() {
        // This uses the same layout as MyWirelessFragment; the code only needs the recyclerView
        // from the binding.
        return R.layout.fragment_my_wireless;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        networks=new ArrayList<>();

        // The shared no-op listener means taps on items in this list lead nowhere.
        networkAdapter=new WirelessManagerAdapter(getContext(),networks,NoOpNetworkListener.INSTANCE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(networkAdapter);

        loadNetworks();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every onResume call, in addition to the first load in initData.
        loadNetworks();

    }

    @Override
    public void onClick(View v) {

    }

    public void loadNetworks() {

        // Each call adds an observer with the activity as owner, so the observers from initData
        // and every onResume stay registered while the activity lives.
        viewModel.getNetworkOptions()
                .observe(getActivity(), new Observer<Resource<List<WirelessNetwork>>>() {
                    @Override
                    public void onChanged(Resource<List<WirelessNetwork>> resource) {
                        resource.handler(new ResourceCallback<List<WirelessNetwork>>() {
                            @Override
                            public void onSuccess(List<WirelessNetwork> data) {
                                showNetworks(data);
                            }
                        });
                    }
                });
    }

    public void showNetworks(List<WirelessNetwork> list) {
        // only the first page replaces the current list
        if (networks.size()>0 && page==0) networks.clear();

        // For example, with page 0, 4 shown networks and 4 received leave 4; any other page value
        // would leave 8.
        networks.addAll(list);
        networkAdapter.notifyDataSetChanged();
    }
}
