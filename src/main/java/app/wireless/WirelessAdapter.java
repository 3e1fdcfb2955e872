/*
 * Lists wireless networks in the wireless_item layout. Pressing a row's details button sends that
 * network's id to the WirelessDetailsListener.
 */
package app.wireless;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WirelessNetwork;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class WirelessAdapter extends BaseItemAdapter<WirelessNetwork> {
    public interface WirelessDetailsListener {
        void onDetails(long networkId);
    }

    WirelessDetailsListener listener;

    public WirelessAdapter(Context context, List<WirelessNetwork> wirelessNetworks, WirelessDetailsListener listener) {
        super(context, wirelessNetworks);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wireless_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final WirelessNetwork item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        // Only the details button is wired; the rest of the row takes no taps.
        viewHolder.getView(R.id.btnShowDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed, so the listener has to find the network again from it.
                // The item captured is the one bound here.
                listener.onDetails(item.getId());
            }
        });
    }
}
