/*
 * Lists wireless categories in the wcategory_item layout, each with an options icon. Tapping the
 * icon opens a popup built from curd_list_menu with two items taken out. Whichever menu item is
 * chosen is handed, together with the category, to the WCategoryOptionsListener, and the popup is
 * then closed.
 */
package app.wireless;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WCategory;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class WCategoryOptionsAdapter extends BaseItemAdapter<WCategory> {
    public interface WCategoryOptionsListener {
        void onMenuAction(MenuItem menuItem, WCategory category);
    }

    WCategoryOptionsListener listener;

    public WCategoryOptionsAdapter(Context context, List<WCategory> categories,
                                   WCategoryOptionsListener listener) {
        super(context, categories);
        this.listener = listener;
    }

    private void showOptionsMenu(BaseViewHolder viewHolder, final WCategory category, View view) {
        // Anchoring to the row's options icon makes the popup open next to the icon that was
        // tapped.
        PopupMenu popup = new PopupMenu(getContext(),
                viewHolder.getView(R.id.img_options));
        popup.inflate(R.menu.curd_list_menu);
        // removeItem looks up menu item ids, not positions, and does nothing if no item has that
        // id.
        popup.getMenu().removeItem(1);
        popup.getMenu().removeItem(2);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The listener gets the MenuItem itself, so it must tell the actions apart by the
                // item's id.
                listener.onMenuAction(item, category);
                popup.dismiss();
                // The popup is dismissed explicitly, so returning false here does not leave it
                // open.
                return false;
            }
        });
        popup.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wcategory_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final WCategory item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        // Each bind sets a fresh handler, so a recycled row opens the menu for the category it now
        // shows.
        viewHolder.getView(R.id.img_options).setOnClickListener(view -> showOptionsMenu(viewHolder, item, view));
    }
}
