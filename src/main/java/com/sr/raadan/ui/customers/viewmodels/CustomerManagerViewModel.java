/*
 * Shared view model for the customer screens, with one method per operation. Every method forwards
 * to the ApiRepository delegate except getAccounts, which reads the session. Several methods do
 * not share the repository's method names: addDevice calls registerDevice, getSimpleTies calls
 * getCustomerCashinList, and addSimpleTies calls saveTies. Search by the delegate method when
 * tracing a call. Each method returns the LiveData the delegate gives back, so whether a new one
 * is created per call depends on the repository.
 */
package com.sr.raadan.ui.customers.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.sr.raadan.base.BaseViewModel;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.bean.User;

import java.util.List;

import app.holder.ApiRepository;

public class CustomerManagerViewModel extends BaseViewModel<ApiRepository> {

  public CustomerManagerViewModel(Application application) {
    super(application);
  }

  /**
   * This is the only method that reads from the session instead of the delegate. Its LiveData
   * carries plain accounts, not a Resource wrapper, so it has no success handler.
   */
  public LiveData<List<Account>> getAccounts() {
    return getSession().getAllAccounts();
  }

  public MutableLiveData<Resource<List<JsonObject>>> getSimpleTies() {
    return getDelegate().getCustomerCashinList();
  }

  public MutableLiveData<Resource<List<JsonObject>>> getDevices() {
    return getDelegate().getCustomerDevices();
  }


  public MutableLiveData<Resource<List<Customer>>> getCustomers() {
    return getDelegate().getCustomers();
  }

  public MutableLiveData<Resource<User>> registerCustomer(RegisterBean registerBean) {
    return getDelegate().register(registerBean);
  }

  public MutableLiveData<Resource<Device>> removeDevice(Device device) {
    return getDelegate().removeDevice(device);
  }


  /**
   * Callers see addDevice, but the repository call is registerDevice.
   */
  public MutableLiveData<Resource<Device>> addDevice(Device device) {
    return getDelegate().registerDevice(device);
  }
  public MutableLiveData<Resource<Device>> updateDevice(Device device){
    return getDelegate().updateDeviceState(device);
  }

  public MutableLiveData<Resource<SimpleTies>> addSimpleTies(SimpleTies ties) {
    return getDelegate().saveTies(ties);
  }
}
