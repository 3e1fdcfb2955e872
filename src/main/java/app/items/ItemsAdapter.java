/*
 * Binds each Item to the pageview_item layout and gives its row a tap handler. A tap maps the
 * item's drawable id to an activity class and starts it with the adapter's context. Because the
 * image decides the screen, the order and count of items in the list do not matter.
 */
package app.items;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;
import com.sr.raadan.ui.account.activities.AccountSheet;
import com.sr.raadan.ui.account.activities.MainTransferToAccount;
import com.sr.raadan.ui.bill.activities.CheckInternetActivityYM;
import com.sr.raadan.ui.bill.activities.WholesaleBillingActivity;
import com.sr.raadan.ui.customers.activities.CustomersManagerActivity;
import com.sr.raadan.ui.history.HistoryActivity;
import com.sr.raadan.ui.sim.activities.SIMActivity;
import com.sr.raadan.ui.wireless.activities.WirelessActivity;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * The services grid. A tap opens the item's screen, chosen by the item's drawable, so the
 * dispatch does not depend on which items the list holds.
 */
public class ItemsAdapter extends BaseItemAdapter<Item> {

    public ItemsAdapter(Context context, List<Item> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pageview_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Item item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous item for a moment.
        binding.executePendingBindings();
        // Set again on every bind, so a recycled holder's handler always opens the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> open(item));
    }

    private void open(Item item) {
        Class<?> screen = null;
        // The drawable id stands in for the item's kind. For example, an item drawn with
        // ic_sim_card opens SIMActivity, and any drawable not listed leaves screen null.
        switch (item.getImage()) {
            case R.drawable.ic_wifi:
                screen = WirelessActivity.class;
                break;
            case R.drawable.ic_money_transfer:
                screen = MainTransferToAccount.class;
                break;
            case R.drawable.ic_customer_management:
                screen = CustomersManagerActivity.class;
                break;
            case R.drawable.ic_balance_sheet:
                screen = AccountSheet.class;
                break;
            case R.drawable.ic_whole_payment:
                screen = WholesaleBillingActivity.class;
                break;
            case R.drawable.ic_sim_card:
                screen = SIMActivity.class;
                break;
            case R.drawable.ic_ym_service:
                screen = CheckInternetActivityYM.class;
                break;
            case R.drawable.ic_history:
                screen = HistoryActivity.class;
                break;
        }
        if (screen != null) {
            // With no match, the tap does nothing.
            getContext().startActivity(new Intent(getContext(), screen));
        }
    }
}
