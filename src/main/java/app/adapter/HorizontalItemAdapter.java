/*
 * Binds each Item into the horezintal_view_item row and reports taps to the listener by position
 * rather than by item.
 */
package app.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * Image-and-name items in a horizontal row; a tap hands the item's position to the listener.
 */
public class HorizontalItemAdapter extends BaseItemAdapter<Item> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final OnItemClickListener listener;

    public HorizontalItemAdapter(Context context, List<Item> items, OnItemClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.horezintal_view_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Item item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        // The position is the one captured at bind time, so it matches the tapped item only while
        // the list is redrawn after each change; otherwise a tap reports the old index.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }
}
