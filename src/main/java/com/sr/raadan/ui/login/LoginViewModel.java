/*
 * Forwards login to the repository returned by getDelegate and hands its LiveData of
 * Resource<User> back to the activity unchanged; it keeps no state of its own.
 */
package com.sr.raadan.ui.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;

public class LoginViewModel extends BaseViewModel<ApiRepository> {

    public LoginViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource<User>> login(User user) {
        return getDelegate().login(user);
    }

}
