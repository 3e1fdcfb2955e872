package app.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;
import com.sr.raadan.ui.login.LoginActivity;
import com.sr.raadan.ui.notification.NotificationListActivity;
import com.sr.raadan.ui.profile.ProfileActivity;
import com.sr.raadan.ui.settings.SettingsActivity;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.prefs2.PrefsUtils;

/**
 * The drawer's menu rows. A tap is dispatched on the item's drawable: notifications, profile and
 * settings open their screens; log out marks the user as logged out (so the splash screen opens
 * the login screen next time) and replaces every screen with the login screen.
 */
public class DrawerMenuAdapter extends BaseItemAdapter<Item> {

    public DrawerMenuAdapter(Context context, List<Item> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_view_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Item item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> open(item));
    }

    private void open(Item item) {
        Context context = getContext();
        switch (item.getImage()) {
            case R.drawable.ic_notifications:
                context.startActivity(new Intent(context, NotificationListActivity.class));
                break;
            case R.drawable.ic_user:
                context.startActivity(new Intent(context, ProfileActivity.class));
                break;
            case R.drawable.ic_settings:
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
            case R.drawable.ic_exit:
                PrefsUtils.put("isLoggedOut", true);
                context.startActivity(new Intent(context, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }
}
