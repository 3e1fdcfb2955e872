/*
 * Shows a paged list of SIM payments in a vertical RecyclerView and reports a transaction's status
 * on request. setupViews builds the shared payments list, hands it to the adapter and loads page
 * 0. Each loadPage observes the view model's result for that page, and PaymentsCallback carries
 * the page number through to showPayments. showPayments appends to the list or, for page 0,
 * replaces it, then refreshes the adapter. Selecting a number in the adapter asks the view model
 * for that number's status and toasts the value on success.
 */
package app.sim;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SIMPaymentResponse;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.RecyclerBinding;
import app.holder.BaseFragment;
import app.prefs2.ToastUtils;
import app.ui.PaymentHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<HomeViewModel, RecyclerBinding> {
    /**
     * Backing list shared by reference with the adapter; it is changed in place and not reassigned
     * after setupViews, so the adapter sees every change.
     */
    private ArrayList<SIMPaymentResponse> payments;
    private PaymentHistoryAdapter adapter;

    int page = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void setupViews() {
        payments = new ArrayList<>();
        adapter = new PaymentHistoryAdapter(getContext(), payments, new PaymentHistoryAdapter.OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(long number) {
                // A new observer is registered on each selection, tied to the view lifecycle so it
                // is dropped when the view is destroyed.
                viewModel.getSimTransactionStatus(number).observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> stringResource) {
                        stringResource.handler(new ResourceCallback<String>() {
                            @Override
                            public void onSuccess(String value) {
                                ToastUtils.show(value);
                            }
                        });
                    }
                });

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);

        loadPage(page);
    }

    private void loadPageResult(int page, Resource<List<SIMPaymentResponse>> result) {
        // The page travels inside the callback so the result is applied with the page it was
        // requested for.
        result.handler(new PaymentsCallback(this, page));
    }

    /**
     * Requests the given page of SIM payments and shows the result.
     *
     * @param page page to load, 0 replaces the current list
     */
    public void loadPage(int page) {

        viewModel.getSimPayments(page).observe(getViewLifecycleOwner(), result -> loadPageResult(page, result));
    }

    public void showPayments(List<SIMPaymentResponse> data, int page) {
        // Only page 0 clears, so later pages append: 10 items then page 1 with 5 gives 15, while a
        // new page 0 with 5 gives 5.
        if (payments.size() > 0 && page == 0)
            payments.clear();
        payments.addAll(data);
        // A full refresh is used because a clear and an append may both have happened.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }

    //=========== local helper classes ==============================
    private class PaymentsCallback extends ResourceCallback<List<SIMPaymentResponse>> {

        final HistoryFragment fragment;
        final int page;

        PaymentsCallback(HistoryFragment fragment, int page) {
            this.fragment = fragment;
            this.page = page;
        }

        @Override
        public void onSuccess(List<SIMPaymentResponse> value) {
            fragment.showPayments(value, page);
        }

    }


}
