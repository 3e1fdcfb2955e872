/*
 * Forwards the profile screen's two requests, password change and profile fetch, to the repository
 * and returns its LiveData, so the activity observes the repository results directly.
 */
package com.sr.raadan.ui.profile;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;

import app.holder.ApiRepository;

public class ProfileViewModel extends BaseViewModel<ApiRepository> {

    public ProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Expects the password already encoded by the caller; nothing is changed here.
     */
    public LiveData<Resource<User>> changePassword(String password) {
        return getDelegate().changePassword(password);
    }

    public LiveData<Resource<JsonObject>> fetchProfileJson() {
        return getDelegate().getProfile();
    }
}
