/*
 * Forwards a filled RegisterBean to the repository's new-customer request and returns its
 * LiveData, so the register screen observes the repository result with no processing here.
 */
package com.sr.raadan.ui.register;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;

import app.holder.ApiRepository;

public class RegisterViewModel extends BaseViewModel<ApiRepository> {

    public RegisterViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<User>> register(RegisterBean registerBean) {
        return getDelegate().requestNewCustomer(registerBean);
    }
}
