/*
 * Gives the account screens their data by passing each call to the ApiRepository delegate from
 * BaseViewModel. Every method returns the delegate's LiveData of Resource unchanged, so callers
 * observe loading, success and failure on it.
 */
package com.sr.raadan.ui.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.holder.ApiRepository;

import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;

import java.util.List;

public class AccountViewModel extends BaseViewModel<ApiRepository> {
    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * Forwards to saveTies: the transfer is saved as simple ties.
     */
    public LiveData<Resource<SimpleTies>> transferToAccount(SimpleTies simpleTies) {
        return getDelegate().saveTies(simpleTies);
    }
    public LiveData<Resource<Account>> getAccountByNumber(long accountNumber) {
        return getDelegate().getAccount(accountNumber);
    }
    /**
     * The date strings are passed on as given, with no parsing or check in this method.
     */
    public LiveData<Resource<List<EntryDetails>>> getAccountSheet(String fromDate, String toDate) {
        return getDelegate().getAccountSheet(fromDate, toDate);
    }
    /**
     * The page number goes straight to getSimpleTiesList, and each transfer comes back as a raw
     * Gson JsonObject.
     */
    public LiveData<Resource<List<com.google.gson.JsonObject>>> getTransfers(int page) {
        return getDelegate().getSimpleTiesList(page);
    }
}
