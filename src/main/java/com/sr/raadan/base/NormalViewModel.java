package com.sr.raadan.base;

import android.app.Application;

import app.holder.ApiRepository;

/**
 * The view model of screens that need none of their own.
 */
public class NormalViewModel extends BaseViewModel<ApiRepository> {

    public NormalViewModel(Application application) {
        super(application);
    }
}
