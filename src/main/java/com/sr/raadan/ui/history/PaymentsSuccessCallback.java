/*
 * Passes each successful payment list to HistoryActivity.showPayments, which updates both the
 * screen and the print data.
 */
package com.sr.raadan.ui.history;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.ToolbarFabRecyclerBinding;
import app.holder.BaseActivity;

import java.util.List;

class PaymentsSuccessCallback
    extends BaseActivity<HomeViewModel, ToolbarFabRecyclerBinding>.ResourceHandler<List<Payment>> {
  final HistoryActivity activity;

  PaymentsSuccessCallback(HistoryActivity activity) {
    // ResourceHandler is an inner class of BaseActivity, so the given activity is supplied as its
    // enclosing instance.
    activity.super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<Payment> data) {
    activity.showPayments(data);
  }
}
