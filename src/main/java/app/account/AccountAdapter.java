/*
 * Shows a list of Account items, binding each row to the account_item layout through data binding.
 * Taps on a row go to the AccountClickListener given at construction. setAccounts swaps the base
 * adapter's items and then redraws the whole list.
 */
package app.account;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Account;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class AccountAdapter extends BaseItemAdapter<Account> {

    public interface AccountClickListener{
            void onAccountClick(Account account, View view);
        }

    AccountClickListener listener;
    public AccountAdapter(Context context, List<Account> accounts, AccountClickListener listener) {
        super(context, accounts);
        this.listener = listener;
    }

    /**
     * Passes the tap straight on, so the listener given to the constructor must be non-null before
     * any row is tapped.
     */
    private void onItemClick(Account account, View view) {
        listener.onAccountClick(account, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final Account item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        // Applying the binding at once keeps a recycled row from briefly showing the previous
        // account's values.
        itemBinding.executePendingBindings();
        // The lambda captures this bind's item, so the listener gets the account shown at bind
        // time plus the tapped row view.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    public void setAccounts(List<Account> accounts) {
        super.setItems(accounts);
        // Without this call the list would keep drawing the old items, since no per-item change is
        // reported.
        super.notifyDataSetChanged();
    }
}
