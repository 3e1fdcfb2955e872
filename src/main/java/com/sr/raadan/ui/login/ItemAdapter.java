/*
 * Binds each Item into the info_item layout through data binding and reports row taps by position
 * to the listener passed at construction. A tap stores its position in selectedPosition and calls
 * notifyDataSetChanged before the callback, so every visible row is rebound first.
 */
package com.sr.raadan.ui.login;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class ItemAdapter extends BaseItemAdapter<Item> {

    ItemClickListener listener;
    int selectedPosition;

    public ItemAdapter(Context context, List<Item> items, ItemClickListener listener) {
        super(context, items);

        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.info_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, Item item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();

        // Variable id 1 must match the variable declared in info_item; setVariable returns false
        // and binds nothing for an id the layout lacks.
        itemBinding.setVariable(1, item);

        itemBinding.executePendingBindings();

        viewHolder.itemView.setOnClickListener(v -> {
            selectedPosition = position;

            notifyDataSetChanged();
            this.listener.onItemClick(position);
        });
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
