/*
 * Binds payment history rows. Each row gets its response object through data binding, plus an
 * options button whose visibility depends on the row's status, and a status label whose text and
 * colours come from the status code. Choosing the status entry in the options menu passes the
 * row's number to the listener.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.SIMPaymentResponse;

import java.util.List;

public class PaymentHistoryAdapter extends BaseItemAdapter<SIMPaymentResponse> {

    OnNumberSelectedListener listener;

    public interface OnNumberSelectedListener {
        public void onNumberSelected(long number);
    }

    public PaymentHistoryAdapter(Context context, List<SIMPaymentResponse> items, OnNumberSelectedListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_sim_item;
    }

    @Override
    public void onBindItem(final BaseViewHolder holder, final SIMPaymentResponse item, final int position) {

        // Binds variable id 1, and executePendingBindings applies it at once so the row is filled
        // in before it is drawn.
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();

        // This one status value drives both the options button and the status label below.
        int status = getItems().get(position).getStatus();

        // Only a status of 0 hides the options button; any other status shows it.
        holder.getView(R.id.img_options).setVisibility(status == 0 ? View.GONE : View.VISIBLE);

        holder.getView(R.id.img_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new menu is built on each click, anchored to the options button.
                PopupMenu menu = new PopupMenu(getContext(), holder.getView(R.id.img_options));
                menu.inflate(R.menu.history_payment_menu);

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the status entry acts. Returning false in every case leaves the
                        // click unconsumed by this listener.
                        if (item.getItemId() == R.id.transction_status) {
                            // The position captured at bind time selects the element, so the
                            // number comes from whatever sits at that index when the entry is
                            // chosen.
                            listener.onNumberSelected(getItems().get(position).getNumber());
                        }

                        return false;
                    }
                });

                menu.show();
            }
        });


        // 0 shows success, 1 and 3 failed (red), 2 pending (grey), 4 and 5 unknown (black). Any
        // other status leaves the label's text as it was. The colours start plain, as a recycled
        // row may still carry another status's.
        holder.getView(R.id.statusDescription).setBackground(null);
        // Reads the theme's tertiary text colour so the label can return to it. The TypedArray is
        // recycled straight away because it is a pooled resource.
        TypedArray plainColors = holder.itemView.getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorTertiary});
        ((TextView) holder.getView(R.id.statusDescription)).setTextColor(plainColors.getColorStateList(0));
        plainColors.recycle();
        // Example: status 2 sets a grey background but keeps the tertiary text colour set above,
        // while 1, 3, 4 and 5 also switch the text to white.
        switch (status) {
            case 0:
                ((TextView) holder.getView(R.id.statusDescription)).setText("تمت العملية بنجاح");
                break;

            case 1:
            case 3:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.RED);
                ((TextView) holder.getView(R.id.statusDescription)).setTextColor(Color.WHITE);
                ((TextView) holder.getView(R.id.statusDescription)).setText("العملية فشلت");
                break;

            case 2:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.GRAY);
                ((TextView) holder.getView(R.id.statusDescription)).setText("العملية معلقة");
                break;

            case 4:
            case 5:
                holder.getView(R.id.statusDescription).setBackgroundColor(Color.BLACK);
                ((TextView) holder.getView(R.id.statusDescription)).setTextColor(Color.WHITE);
                ((TextView) holder.getView(R.id.statusDescription)).setText("حالة العملية مجهولة");
                break;
        }
    }
}
