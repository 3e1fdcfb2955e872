/*
 * Lists accounts from CustomerManagerViewModel.getAccounts, filters them as the user types, and
 * reports the tapped account to the AccountSelectListener given at construction. Each emission of
 * the accounts data goes to showAccounts, which replaces the stored list and builds a fresh
 * AccountAdapter with onAccountClicked as its click handler. Typing calls filterAccounts, which
 * scans the full stored list and hands the matches to the adapter, so deleting characters widens
 * the result again. A picked row or the toolbar icon closes the dialog, and onDismiss forwards to
 * dismissListener when one is set.
 */
package account.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountAdapter;
import app.databinding.SearchRecyclerBinding;
import app.holder.BaseDialogFragment;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Account;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountSearchDialog extends BaseDialogFragment<CustomerManagerViewModel, SearchRecyclerBinding> {

    public interface AccountSelectListener {
        void onAccountSelected(Account account);
    }


    AccountAdapter adapter;

    AccountSearchDialog.AccountSelectListener listener;
    /**
     * Holds the full unfiltered list from the last emission. filterAccounts reads this list, never
     * the adapter's filtered subset.
     */
    List<Account> accounts;

    private DialogInterface.OnDismissListener dismissListener;

    public AccountSearchDialog(AccountSearchDialog.AccountSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be non-null; it is told of the pick before dismiss() runs.
     */
    private void onAccountClicked(Account account, View view) {
        listener.onAccountSelected(account);
        dismiss();
    }

    private void showAccounts(List<Account> accounts) {
        this.accounts = accounts;
        // A new adapter is built for each emission with the full list, so a filter typed earlier
        // is not applied to fresh data until the next keystroke.
        adapter = new AccountAdapter(getContext(), this.accounts, this::onAccountClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.account_search_dialog;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts empty so filterAccounts can iterate safely before the first emission arrives.
        accounts = new ArrayList<>();
        viewModel.getAccounts().observe(getViewLifecycleOwner(), this::showAccounts);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, deletions included, so the filter always matches the whole
                // current text.
                filterAccounts(s.toString());
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setListeners() {
        binding.toolbar.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }


    void filterAccounts(String query) {
        List<Account> filtered = new ArrayList<>();
        for (Account account : accounts) {
            // Names are matched case-insensitively. The number's text is compared with the query
            // as typed, so "ah" matches "Ahmad" and "12" matches account 5123. An empty query
            // matches every account, which restores the full list.
            if (account.getAccountName().toLowerCase().contains(query.toLowerCase())
                    || String.valueOf(account.getNumber()).toLowerCase().contains(query)) {
                filtered.add(account);
            }
        }
        // Before the first emission there is no adapter yet, and nothing to filter.
        if (adapter != null) {
            adapter.setAccounts(filtered);
        }
    }
}
