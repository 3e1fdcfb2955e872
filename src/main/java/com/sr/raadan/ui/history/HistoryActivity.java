/*
 * Shows payment history and prints the displayed payments from a floating action button.
 * setupViews obtains the PrinterManager and attaches the button to it. setupList builds the
 * adapter and issues the first request through onResult, which is also the ResultListener entry
 * point for later requests. Results pass through PaymentsSuccessCallback into showPayments.
 * showPayments refreshes both the on-screen list and the printer manager's print data, so a print
 * after a load uses that load's payments. showPayments relies on printerManager having been set in
 * setupViews before any result arrives.
 */
package com.sr.raadan.ui.history;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.ToolbarFabRecyclerBinding;
import app.holder.BaseActivity;
import app.prefs2.ToastUtils;

import callbacks.Callbacks;

import printer.PrinterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows payment history for each request delivered through onResult, with a FAB that prints the
 * printer manager's data (the payments shown).
 */
public class HistoryActivity
    extends BaseActivity<HomeViewModel, ToolbarFabRecyclerBinding>
    implements Callbacks.ResultListener,
        Callbacks.StateListener {
  /**
   * This field is set in setupViews from PrinterManager.getInstance. onPrintClick reads its print
   * data, and showPayments writes it.
   */
  PrinterManager printerManager;
  private PaymentHistoryAdapter adapter;

  private ArrayList<Payment> payments;

  private void onPrintClick(View view) {
    // Prints the data the printer manager holds: showPayments hands it the list shown here.
    printerManager.printPayments(getHostContext(), printerManager.getPrintData());
  }

  private void onPaymentsResult(Resource<List<Payment>> listResource) {
    listResource.handler(new PaymentsSuccessCallback(this));
  }

  private void onMessageResult(Resource<String> stringResource) {
    stringResource.handler(
        new ResourceHandler<String>() {
          @Override
          public void onSuccess(String data) {
            ToastUtils.show(data);
          }
        });
  }

  private void onPaymentSelected(long paymentId) {
    // Each tap requests that payment's transaction status and toasts the returned string on success.
    viewModel.getTransactionStatus(paymentId).observe(this, result -> this.onMessageResult(result));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_history;
  }

  @Override
  protected void setupViews() {
    printerManager = PrinterManager.getInstance();
    binding.toolbar.titleText.setText("سجل العمليات");
    printerManager.attachFab(binding.fab);
    // Each tap prints whatever print data the manager holds at that moment. Before any successful
    // load, that is whatever was already in the list.
    binding.fab.setOnClickListener(view -> this.onPrintClick(view));
  }

  @Override
  protected void setupList() {
    setupToolbar();
    payments = new ArrayList<>();
    adapter =
        new PaymentHistoryAdapter(this, payments, paymentId -> this.onPaymentSelected(paymentId));
    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
    binding.recyclerView.setLayoutAnimation(controller);
    binding.recyclerView.setAdapter(adapter);
    // The log's request: all of the account's operations (an empty filter).
    onResult(new PaymentHistoryRequest());
  }

  @Override
  public void onResult(Object request) {
    // A null request is ignored. Any other object is cast to PaymentHistoryRequest, so another
    // type throws a ClassCastException.
    if (request != null) loadPayments((PaymentHistoryRequest) request);
  }

  /**
   * Each call observes the LiveData returned for its own request, tied to the activity lifecycle.
   * Every success is routed to showPayments through a new PaymentsSuccessCallback.
   */
  public void loadPayments(PaymentHistoryRequest paymentHistoryRequest) {
    viewModel
        .getPaymentHistory(paymentHistoryRequest)
        .observe(this, result -> this.onPaymentsResult(result));
  }

  /**
   * The StateListener callbacks are implemented as no-ops here.
   */
  @Override
  public void onInitProgress() {
  }

  @Override
  public void onCannotUpdateData() {
  }

  @Override
  public void onSelectionComplete() {
  }

  @Override
  public void onSelectionReset() {
  }

  @Override
  public void onClick(View view) {
  }

  /**
   * The shown list is replaced first. Then the print data is cleared and refilled with the same
   * payments, so a print covers only the latest successful result and never accumulates earlier
   * loads.
   */
  public void showPayments(List<Payment> data) {
    if (payments.size() > 0) payments.clear();
    payments.addAll(data);
    adapter.notifyDataSetChanged();
    printerManager.getPrintData().clear();
    printerManager.getPrintData().addAll(data);
  }
}
