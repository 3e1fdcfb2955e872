/*
 * Shows payment history for the PaymentHistoryRequest passed in the intent extras under
 * "PaymentHistoryRequest". If none is passed, it uses a freshly constructed request. setupViews
 * reads the request and, when it has a subscriber number, titles the toolbar with it. setupList
 * builds the list and loads with whatever request is held at that point. showPayments then appends
 * the result count to the toolbar title. Tapping a row fetches that transaction's status and shows
 * it in a toast.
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
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.ToolbarRecyclerBinding;
import app.holder.BaseActivity;
import app.prefs2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MiniHistoryActivity extends BaseActivity<HomeViewModel, ToolbarRecyclerBinding> {


  private PaymentHistoryAdapter adapter;

  private ArrayList<Payment> payments;
  /**
   * This default request is used when there are no extras or no parcelable under the key.
   */
  PaymentHistoryRequest request =new PaymentHistoryRequest();
  @Override
  public void onClick(View view) {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_history_mini;
  }

  @Override
  protected void setupViews() {

    Bundle bundle = getIntent().getExtras();
    // The request is replaced only when the extras contain a non-null parcelable under this key.
    // The second getParcelable call reads the same entry the check just tested.
    if(bundle!=null && bundle.getParcelable("PaymentHistoryRequest")!=null){
      request=bundle.getParcelable("PaymentHistoryRequest");
      // Without a subscriber number, the title is left as the layout sets it, and showPayments
      // still appends the count to that text.
      if (request.getSubscriberNumber()!=null){
        binding.toolbar.titleText.setText("السجل للرقم : "+request.getSubscriberNumber());
      }
    }

  }

  @Override
  protected void setupList() {
    setupToolbar();

    payments = new ArrayList<>();
    adapter =
        new PaymentHistoryAdapter(
            this,
            payments,
            new PaymentHistoryAdapter.OnTransactionListener() {
              @Override
              public void onTransactionSelected(long paymentId) {
                // Each tap requests the transaction status and toasts the returned string on
                // success, observed for the lifetime of this activity.
                viewModel
                    .getTransactionStatus(paymentId)
                    .observe(
                        MiniHistoryActivity.this,
                        new Observer<Resource<String>>() {

                          @Override
                          public void onChanged(Resource<String> stringResource) {
                            stringResource.handler(
                                new ResourceHandler<String>() {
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
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
    binding.recyclerView.setLayoutAnimation(controller);
    binding.recyclerView.setAdapter(adapter);
    // This uses whichever request setupViews left in the field: the one from the extras, or the
    // default.
    loadPayments(request);
  }

  public void loadPayments(PaymentHistoryRequest paymentHistoryRequest) {
    viewModel
        .getPaymentHistory(paymentHistoryRequest)
        .observe(
            this,
            new Observer<Resource<List<Payment>>>() {
              @Override
              public void onChanged(Resource<List<Payment>> listResource) {
                listResource.handler(
                    new ResourceHandler<List<Payment>>() {
                      @Override
                      public void onSuccess(List<Payment> data) {
                        showPayments(data);
                      }
                    });
              }
            });
  }

  /**
   * The count is appended to the current title text, so repeated results stack. For example, a
   * title "X" becomes "X : 12" after 12 rows, and then "X : 12 : 8" after a later result of 8.
   */
  public void showPayments(List<Payment> data) {
    if (payments.size() > 0) payments.clear();
    payments.addAll(data);
    adapter.notifyDataSetChanged();
    binding.toolbar.titleText.setText(binding.toolbar.titleText.getText()+" : "+data.size());
  }
}
