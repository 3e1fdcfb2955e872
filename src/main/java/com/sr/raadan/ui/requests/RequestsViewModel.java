/*
 * View model for the cash-in request screen. It only forwards the application to BaseViewModel,
 * typed on ApiRepository.
 */
package com.sr.raadan.ui.requests;

import android.app.Application;

import com.sr.raadan.base.BaseViewModel;

import app.holder.ApiRepository;

public class RequestsViewModel extends BaseViewModel<ApiRepository> {
    public RequestsViewModel(Application application) {
        super(application);
    }
}
