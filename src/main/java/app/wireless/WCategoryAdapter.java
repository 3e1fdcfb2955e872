/*
 * Shows wireless categories in the wcategory_item_all layout and hands a category to the
 * WCategoryClickListener when its buy button is pressed.
 */
package app.wireless;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WCategory;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class WCategoryAdapter extends BaseItemAdapter<WCategory> {
    public interface WCategoryClickListener {
       void onCategoryClick(WCategory category);
    }

    WCategoryClickListener listener;
    public WCategoryAdapter(Context context, List<WCategory> categories, WCategoryClickListener listener) {
        super(context, categories);
        this.listener = listener;
    }

    /**
     * The clicked view is received but only the category is passed on to the listener.
     */
    private void onBuyClick(WCategory wCategory, View view) {
        listener.onCategoryClick(wCategory);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wcategory_item_all;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final WCategory item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        // Only the buy button reacts to taps; a tap elsewhere on the row reaches no listener. The
        // lambda keeps this bind's category.
        viewHolder.getView(R.id.btn_buy).setOnClickListener(view -> onBuyClick(item, view));
    }
}
