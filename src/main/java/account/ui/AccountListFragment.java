/*
 * Shows a vertical list of transfer records as JsonObject rows, fetched page by page from
 * AccountViewModel.getTransfers. loadPage observes each result with a PageObserver, which passes a
 * success through PageSuccessCallback to onPageLoaded along with the page number it was built for.
 * The transactions list is shared with TransferToAccountAdapter, so onPageLoaded edits that list
 * in place and then notifies the adapter. loadPage results and onPageLoaded both rely on
 * setupViews having created the list and adapter first.
 */
package account.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.TransferToAccountAdapter;
import app.databinding.RecyclerBinding;
import app.holder.BaseFragment;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountListFragment
        extends BaseFragment<AccountViewModel, RecyclerBinding> {

    /**
     * Backing list handed to the adapter. onPageLoaded changes this same instance, so it must not
     * be replaced once the adapter holds it.
     */
    private ArrayList<JsonObject> transactions;
    private TransferToAccountAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 each time onResume runs, on top of the call in setupViews; onPageLoaded's
        // page-0 rule keeps rows from doubling.
        loadPage(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_to_account_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void setupViews() {
        transactions = new ArrayList<>();
        adapter = new TransferToAccountAdapter(getContext(), transactions, new TransferToAccountAdapter.TransferListener() {
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);
        loadPage(0);
    }

    public void loadPage(int page) {
        // Each call attaches a new PageObserver tied to the view lifecycle. The observer carries
        // the page number so the result can replace or append.
        viewModel.getTransfers(page)
                .observe(getViewLifecycleOwner(), new PageObserver(this, page));
    }

    // Page 0 replaces the current list; later pages are appended.
    public void onPageLoaded(List<JsonObject> list, int page) {
        // For example, with 20 rows shown, a page-0 result of 20 rows clears first and leaves 20
        // rows, while a page-1 result of 20 rows leaves 40.
        if (transactions.size() > 0 && page == 0) {
            transactions.clear();
        }
        transactions.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }
}
