/*
 * Binds each Customer into the customer_list_item row and, on a tap of the options icon, builds a
 * fresh popup from the customer options menu anchored to that icon. The adapter acts on no entry
 * itself: every chosen menu item goes with the row's customer to the listener given at
 * construction.
 */
package adapters;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Customer;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * Customer rows; each row's options icon opens the customer menu (call, WhatsApp message) and the
 * chosen entry goes to the listener with the row's customer.
 */
public class CustomerAdapter extends BaseItemAdapter<Customer> {

    public interface OnCustomerActionListener {
        void onAction(MenuItem item, Customer customer);
    }

    /**
     * Must be non-null, because it is called from the popup without a check.
     */
    private final OnCustomerActionListener listener;

    public CustomerAdapter(Context context, List<Customer> customers, OnCustomerActionListener listener) {
        super(context, customers);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_list_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Customer item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        holder.getView(R.id.img_options).setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(getContext(), holder.getView(R.id.img_options));
            popup.inflate(R.menu.customer_options_menu);
            popup.setOnMenuItemClickListener(menuItem -> {
                // Returns true after forwarding, so every entry counts as handled here.
                listener.onAction(menuItem, item);
                return true;
            });
            popup.show();
        });
    }
}
