/*
 * Lists wireless classes in the wclass_item layout, each row carrying an options icon. A tap on
 * the icon shows a popup from curd_list_menu with the items of ids 1 and 2 taken out. The chosen
 * item and the row's class then go to the WirelessClassOptionsListener before the popup closes.
 */
package app.wireless;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.ViewWirelessClass;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class WirelessClassOptionsAdapter extends BaseItemAdapter<ViewWirelessClass> {
    public interface WirelessClassOptionsListener {
        void onMenuAction(MenuItem menuItem, ViewWirelessClass wirelessClass);
    }

    WirelessClassOptionsListener listener;

    public WirelessClassOptionsAdapter(Context context, List<ViewWirelessClass> classes, WirelessClassOptionsListener listener) {
        super(context, classes);
        this.listener = listener;
    }

    private void showOptionsMenu(final BaseViewHolder viewHolder, final ViewWirelessClass wirelessClass, View view) {
        // The popup is created anew for every tap and anchored on the row's options icon. The view
        // argument goes unused.
        PopupMenu popup = new PopupMenu(getContext(), 
                viewHolder.getView(R.id.img_options));
        popup.inflate(R.menu.curd_list_menu);
        // Both removals are by item id; an id the menu lacks is simply skipped.
        popup.getMenu().removeItem(1);
        popup.getMenu().removeItem(2);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The listener must pick the action from the MenuItem, since no action type is
                // decided here.
                listener.onMenuAction(item, wirelessClass);
                // Dismissing here closes the menu whatever the listener did, even though the click
                // is reported as not handled.
                popup.dismiss();
                return false;
            }
        });
        popup.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wclass_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final ViewWirelessClass item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        // Setting the handler on each bind keeps a recycled row tied to the class it now displays.
        viewHolder.getView(R.id.img_options).setOnClickListener(view -> showOptionsMenu(viewHolder, item, view));
    }
}
