/*
 * Binds each Agent into the agent_item row and wires the row's menu icon to a popup built from the
 * customer options menu. The call entry asks PermissionHelper for CALL_PHONE before dialling the
 * agent's mobile, and the WhatsApp entry opens a chat with an empty message. The list screen sets
 * the two busy flags through the setters, and the click handler reads them at tap time, so no
 * redraw is needed after a flag changes.
 */
package adapter;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Agent;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.prefs2.IntentHelper;
import app.prefs2.PermissionHelper;
import app.prefs2.ToastUtils;

/**
 * Agent rows. The menu icon offers a call (after CALL_PHONE is granted) or a WhatsApp chat with the
 * agent's mobile. While a refresh or a load of more agents is running the menu does nothing.
 */
public class AgentAdapter extends BaseItemAdapter<Agent> {

    private boolean refreshing;
    private boolean loadingMore;

    public AgentAdapter(Context context, List<Agent> agents) {
        super(context, agents);
    }

    @Override
    public int getLayoutId() {
        return R.layout.agent_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Agent item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        holder.getView(R.id.iv_menu).setOnClickListener(v -> {
            // The flags are checked when the icon is tapped, not when the row is bound, so a row
            // bound earlier still ignores taps while a load is running.
            if (refreshing || loadingMore) {
                return;
            }
            PopupMenu popup = new PopupMenu(getContext(), holder.getView(R.id.iv_menu));
            popup.inflate(R.menu.customer_options_menu);
            // Returns true for every entry, so the popup treats any choice as handled, including
            // entries matched by neither branch.
            popup.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.call_customer) {
                    PermissionHelper.requestPermission(getContext(), Manifest.permission.CALL_PHONE, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            IntentHelper.callPhone(getContext(), item.getMobile());
                        }

                        @Override
                        public void onDenied() {
                            // On denial only a toast is shown and the call is not retried.
                            ToastUtils.show("يرجى اعطاء الصلاحية لعملية لاتصال");
                        }
                    });
                } else if (menuItem.getItemId() == R.id.send_wp_msg) {
                    IntentHelper.openWhatsApp(getContext(), item.getMobile(), "");
                }
                return true;
            });
            popup.show();
        });
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
}
