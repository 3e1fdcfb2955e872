/*
 * Delivers a successful page of payments to the fragment held by a PageLoadCallback, together with
 * the page number that callback carries.
 */
package com.sr.raadan.ui.history;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.RecyclerBinding;
import app.holder.BaseFragment;

import java.util.List;

class PageResultCallback
    extends BaseFragment<HomeViewModel, RecyclerBinding>.ResourceCallback<List<Payment>> {
  final PageLoadCallback loader;

  PageResultCallback(PageLoadCallback loader) {
    // ResourceCallback is an inner class of BaseFragment, so its constructor needs an enclosing
    // fragment, which is taken from the loader.
    loader.fragment.super();
    this.loader = loader;
  }

  @Override
  public void onSuccess(List<Payment> data) {
    loader.fragment.showPayments(data, loader.pageIndex);
  }
}
