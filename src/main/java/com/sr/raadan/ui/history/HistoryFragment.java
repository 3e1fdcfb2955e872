/*
 * Shows payments in pages, starting from page 0. loadPayments observes getPayments for a page
 * through a PageLoadCallback that carries this fragment and the page number. PageResultCallback
 * later passes that same page number to showPayments. Page 0 replaces the list, and any other page
 * is appended. Tapping a payment fetches its transaction status and shows it in a toast.
 */
package com.sr.raadan.ui.history;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.RecyclerBinding;
import app.holder.BaseFragment;
import app.prefs2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<HomeViewModel, RecyclerBinding> {

  /**
   * This field is not changed in this class; it only sets the page requested from setupViews.
   */
  int pageIndex = 0;
  private PaymentHistoryAdapter adapter;
  private ArrayList<Payment> payments;

  @Override
  public void onClick(View view) {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_history;
  }

  @Override
  protected void onInitArguments(android.os.Bundle arguments) {
  }

  @Override
  protected void setupViews() {
    payments = new ArrayList<>();
    adapter =
        new PaymentHistoryAdapter(
            requireActivity(),
            payments,
            new PaymentHistoryAdapter.OnTransactionListener() {
              @Override
              public void onTransactionSelected(long paymentId) {
                // Status requests are observed with the view's lifecycle as owner and toast the
                // returned text on success.
                viewModel
                    .getTransactionStatus(paymentId)
                    .observe(
                        getViewLifecycleOwner(),
                        new Observer<Resource<String>>() {

                          @Override
                          public void onChanged(Resource<String> stringResource) {
                            stringResource.handler(
                                new ResourceCallback<String>() {
                                  @Override
                                  public void onSuccess(String data) {
                                    ToastUtils.show(data);
                                  }
                                });
                          }
                        });
              }
            });
    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation);
    binding.recyclerView.setLayoutAnimation(controller);
    binding.recyclerView.setAdapter(adapter);
    // The first load uses the field's value, which is 0 here, so the list starts out replaced
    // rather than appended.
    loadPayments(pageIndex);
  }

  /**
   * The parameter shadows the field. The page number travels with the callback, so each result is
   * applied with the page it was requested for.
   */
  public void loadPayments(int pageIndex) {
    viewModel
        .getPayments(pageIndex)
        .observe(getViewLifecycleOwner(), new PageLoadCallback(this, pageIndex));
  }

  /**
   * Page 0 clears the list before adding, and any other page appends. For example, with 20 rows
   * shown, page 1 with 20 rows gives 40, and page 0 with 5 rows gives 5. Pages that arrive out of
   * order are appended in arrival order.
   */
  public void showPayments(List<Payment> data, int pageIndex) {
    if (payments.size() > 0 && pageIndex == 0) payments.clear();
    payments.addAll(data);
    adapter.notifyDataSetChanged();
  }
}
