/*
 * Shows FirebaseMessage items as list rows: the base adapter holds the list and view holders,
 * while this class supplies the row layout and binds each message into the row's data binding.
 */
package com.sr.raadan.ui.notification;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.FirebaseMessage;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class NotificationAdapter extends BaseItemAdapter<FirebaseMessage> {

    public interface ItemListener {
    }

    public NotificationAdapter(Context context, List<FirebaseMessage> items, ItemListener listener) {
        super(context, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.notification_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, FirebaseMessage item, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Binding and then flushing at once makes a recycled row show this message on the current
        // frame instead of briefly keeping the previous item's data.
        binding.setVariable(1, item);
        binding.executePendingBindings();
    }
}
