/*
 * Thin view model that forwards a notification page request to the repository and returns its
 * LiveData unchanged, so loading, success and error states come from the repository's Resource.
 */
package com.sr.raadan.ui.notification;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.FirebaseMessage;
import com.sr.raadan.bean.Resource;

import java.util.List;

public class NotificationViewModel extends BaseViewModel<ApiRepository> {

    public NotificationViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<List<FirebaseMessage>>> fetchMessages(int page) {
        return getDelegate().getFirebaseMessages(page);
    }
}
