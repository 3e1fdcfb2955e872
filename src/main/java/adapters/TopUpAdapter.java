/*
 * Binds each TopUpClass into a bill_item cell and sends a tap on the cell, with the class bound to
 * it, to the listener given at construction.
 */
package adapters;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.TopUpClass;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * Grid of top-up price classes; a tap on a class hands it to the listener.
 */
public class TopUpAdapter extends BaseItemAdapter<TopUpClass> {

    public interface OnItemClickListener {
        void onItemClick(TopUpClass topUpClass);
    }

    private final OnItemClickListener listener;

    public TopUpAdapter(Context context, List<TopUpClass> topUpClasses, OnItemClickListener listener) {
        super(context, topUpClasses);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bill_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, TopUpClass item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        // The lambda captures this row's item, so a recycled view gets a new listener on each bind
        // and reports the item it currently shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
