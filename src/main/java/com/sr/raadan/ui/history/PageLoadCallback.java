package com.sr.raadan.ui.history;

import androidx.lifecycle.Observer;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;

import java.util.List;

/**
 * Keeps the requested page index so the result reaches showPayments paired with the page it
 * belongs to.
 */
class PageLoadCallback implements Observer<Resource<List<Payment>>> {
    final HistoryFragment fragment;
    final int pageIndex;

    PageLoadCallback(HistoryFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onChanged(Resource<List<Payment>> resource) {
        resource.handler(new PageResultCallback(this));
    }
}
