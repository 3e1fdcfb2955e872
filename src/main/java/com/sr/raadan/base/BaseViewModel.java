/*
 * Base for view models that hands each subclass a shared TopUpDao session and a repository typed
 * as T, both taken once at construction. The constructor fills the delegate first and then the
 * session; each init method assigns only while its field is null, so a later call keeps the first
 * value.
 */
package com.sr.raadan.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.holder.BaseRepository;

import com.sr.raadan.MyApplication;

import topup.TopUpDao;

/**
 * Takes its TopUpDao session and repository from the app-wide component, so MyApplication.onCreate must
 * have built that component first.
 */
public abstract class BaseViewModel<T extends BaseRepository> extends AndroidViewModel {

    private TopUpDao session;
    private T delegate;

    public BaseViewModel(Application application) {
        super(application);
        initDelegate();
        initSession();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void initSession() {
        if (session == null) {
            session = MyApplication.getAppComponent().getSession();
        }
    }

    public void initDelegate() {
        if (delegate == null) {
            // The cast to T is unchecked, so a repository of another type shows up only where a
            // subclass uses it as T.
            delegate = (T) MyApplication.getAppComponent().getRepository();
        }
    }

    public TopUpDao getSession() { return session; }

    public T getDelegate() {
        return delegate;
    }

}
