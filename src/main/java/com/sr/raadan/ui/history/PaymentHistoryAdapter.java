/*
 * Binds each payment row of the history list. It pushes the Payment into the row's data binding,
 * shows or hides an options button by status, and sets the text and colours of a status label. The
 * options button opens a popup menu whose status entry passes that row's payment number to the
 * OnTransactionListener given to the constructor, so the owning screen decides what to do with it.
 * The layout, item list and context come from BaseItemAdapter.
 */
package com.sr.raadan.ui.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class PaymentHistoryAdapter extends BaseItemAdapter<Payment> {

    /**
     * Receives the payment number picked from a row's popup menu. It is set once in the
     * constructor and called with no null check, so it must be non-null whenever a menu entry can
     * be chosen.
     */
    PaymentHistoryAdapter.OnTransactionListener listener;

    public PaymentHistoryAdapter(Context context, List<Payment> items, PaymentHistoryAdapter.OnTransactionListener listener) {
        super(context, items);
        this.listener = listener;
    }


    /**
     * Callback to the owning screen; transactionNo is the value of Payment.getNumber() for the row
     * whose menu entry was chosen.
     */
    public interface OnTransactionListener {
        void onTransactionSelected(long transactionNo);
    }
    @Override
    public int getLayoutId() {
        return R.layout.history_payment_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Payment item, int position) {
        ViewDataBinding binding = holder.getBinding();
        // binding variable id 1 holds the payment item
        binding.setVariable(1, item);
        // Runs the pending binding now rather than on a later frame, so that pass is done before
        // the status code below writes its own label text and colours.
        binding.executePendingBindings();
        // Status is read from the adapter's list at this position. For example, status 2 shows the
        // options button and gives a grey pending label.
        int status = getItems().get(position).getStatus();
        // A status of 0 has no options menu; any other status has it.
        holder.getView(R.id.img_options).setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.img_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click and anchored to the options button, so no
                // menu state carries over between rows.
                PopupMenu popupMenu = new PopupMenu(getContext(), holder.getView(R.id.img_options));
                popupMenu.inflate(R.menu.history_payment_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.transction_status:
                                // The position captured when the row was bound picks the payment
                                // whose number is handed to the listener.
                                listener.onTransactionSelected(getItems().get(position).getNumber());
                                break;
                        }

                        // Returning false reports the menu event as not handled by this listener.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        // Status codes: 0 succeeded, 2 pending, 1 and 3 failed, 4 and 5 unknown. Any other value
        // leaves the label as the layout and binding set it. The colours start plain, as a recycled
        // row may still carry another status's.
        holder.getView(R.id.statusDescription).setBackground(null);
        // Resolves the theme's tertiary text colour list from the row's own context. The
        // TypedArray is released right after the colour is read.
        TypedArray plainColors = holder.itemView.getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorTertiary});
        ((TextView) holder.getView(R.id.statusDescription)).setTextColor(plainColors.getColorStateList(0));
        plainColors.recycle();
        switch (status){
            case  0:
                ((TextView) holder.getView(R.id.statusDescription)).setText("تمت العملية بنجاح");
                break;
            case  2:
                // Pending changes only the background; the text keeps the plain colour.
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.GRAY);
                ((TextView) holder.getView(R.id.statusDescription)).setText("العملية معلقة");
                break;
            case  1:
            case  3:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.RED);
                ((TextView) holder.getView(R.id.statusDescription)).setTextColor(Color.WHITE);
                ((TextView) holder.getView(R.id.statusDescription)).setText("العملية فشلت");
                break;
            case  4:
            case  5:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.BLACK);
                ((TextView) holder.getView(R.id.statusDescription)).setTextColor(Color.WHITE);
                ((TextView) holder.getView(R.id.statusDescription)).setText("حالة العملية مجهولة");
                break;
        }
    }
}
