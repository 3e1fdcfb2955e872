/*
 * Lists the user's wireless networks in the my_wireless_item layout. Tapping a row's options icon
 * opens the wireless manager activity for that network.
 */
package app.wireless;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WirelessNetwork;
import com.sr.raadan.ui.wireless.activities.ActivityMyWirelessManager;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class WirelessManagerAdapter extends BaseItemAdapter<WirelessNetwork> {
    public interface WirelessManagerListener {

    }

    public WirelessManagerAdapter(Context context, List<WirelessNetwork> wirelessNetworks, WirelessManagerListener listener) {
        super(context, wirelessNetworks);
    }

    private void openManager(int position, View view) {
        // The network is looked up again in the current items by position, and its id travels to
        // the activity under the extra key Id. A position beyond the list's end would throw here.
        this.getContext().startActivity(new Intent(this.getContext(), ActivityMyWirelessManager.class).putExtra("Id", getItems().get(position).getId()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_wireless_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final WirelessNetwork item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        // The position is captured when the row is bound, so openManager uses the index the row
        // had at its last bind.
        viewHolder.getView(R.id.img_options).setOnClickListener(v -> openManager(position, v));
    }


}
