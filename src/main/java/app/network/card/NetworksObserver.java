/*
 * Passes a successful network list result to MyWirelessFragment.showNetworks.
 */
package app.network.card;

import app.databinding.AbstractRecyclerBinding;
import app.holder.BaseFragment;

import com.sr.raadan.bean.WirelessNetwork;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

import java.util.List;

class NetworksObserver extends BaseFragment<MyWirelessManagerViewModel, AbstractRecyclerBinding>.ResourceCallback<List<WirelessNetwork>> {
    final MyWirelessFragment fragment;
    NetworksObserver(MyWirelessFragment fragment) {
        // The qualified super call binds this inner ResourceCallback to the given fragment.
        fragment.super();
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(List<WirelessNetwork> list) {fragment.showNetworks(list);}
}
