/*
 * View model for the settings screen. It only forwards the application to BaseViewModel, with
 * ApiRepository as its type argument.
 */
package com.sr.raadan.ui.settings;

import android.app.Application;

import com.sr.raadan.base.BaseViewModel;

import app.holder.ApiRepository;

public class SettingsViewModel extends BaseViewModel<ApiRepository> {
    public SettingsViewModel(Application application) {
        super(application);
    }
}
