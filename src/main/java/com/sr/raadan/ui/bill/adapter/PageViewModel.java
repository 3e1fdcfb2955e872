/*
 * A ViewModel typed on ApiRepository, adding nothing beyond its constructor.
 */
package com.sr.raadan.ui.bill.adapter;

import android.app.Application;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;

public class PageViewModel extends BaseViewModel<ApiRepository> {

    public PageViewModel(Application application) {
        super(application);
    }
}
