/*
 * Lists the customer's devices as JSON objects and lets the user register a device picked from
 * that list through the shared view model. setupViews builds the adapter around the fragment's own
 * devices list, so showDevices has to change that same list in place rather than replace it.
 * loadDevices requests the list from getDevices, and each successful result replaces the list's
 * contents. It runs on setup, on every resume, and whenever the adapter asks for a reload. A
 * selected device goes to addDevice, and a success message dialog is shown when that call
 * succeeds.
 */
package com.sr.raadan.ui.customers.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import app.databinding.RecyclerListBinding;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import adapters.DeviceAdapter;

public class CustomerDevicesFragment extends BaseFragment<CustomerManagerViewModel, RecyclerListBinding> {


  /**
   * This is the list instance the adapter holds. It is assigned only in setupViews, before the
   * adapter is created.
   */
  private ArrayList<JsonObject> devices;
  private DeviceAdapter adapter;

  /**
   * Calling loadDevices here means the list is requested again each time the fragment returns to
   * the foreground.
   */
  @Override
  public void onResume() {
    super.onResume();
    loadDevices();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_customer_devices;
  }

  @Override
  protected void onInitArguments(android.os.Bundle arguments) {
  }

  @Override
  protected void setupViews() {
    devices = new ArrayList<>();
    adapter =
        new DeviceAdapter(
            requireActivity(),
            devices,
            getLifecycleOwner(),
            new DeviceAdapter.DeviceActionListener() {
              @Override
              public void onReload() {
                loadDevices();
              }

              @Override
              public void onDeviceSelected(Device device) {

                viewModel.addDevice(device).observe(getViewLifecycleOwner(), new Observer<Resource<Device>>() {
                  @Override
                  public void onChanged(Resource<Device> deviceResource) {
                    deviceResource.handler(new ResourceCallback<Device>() {
                      @Override
                      public void onSuccess(Device data) {
                        DialogUtils.showMessage(requireContext(),"تمت العملية بنجاح",null);
                      }
                    });
                  }
                });
              }
            });
    // The adapter is attached only after the layout manager and layout animation are set, and
    // loadDevices is called last, so the first result lands in a fully configured list.
    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation);
    binding.recyclerView.setLayoutAnimation(controller);
    binding.recyclerView.setAdapter(adapter);
    loadDevices();
  }

  public void loadDevices() {
    // Observed with the view's lifecycle as owner, so the observer goes when the fragment's view
    // is destroyed.
    viewModel
        .getDevices()
        .observe(
            getViewLifecycleOwner(),
            new Observer<Resource<List<JsonObject>>>() {

              @Override
              public void onChanged(Resource<List<JsonObject>> listResource) {
                listResource.handler(
                    new ResourceCallback<List<JsonObject>>() {
                      @Override
                      public void onSuccess(List<JsonObject> data) {
                        showDevices(data);
                      }
                    });
              }
            });
  }

  /**
   * The list is cleared and refilled in place because the adapter holds this reference. An empty
   * data list leaves the screen empty. A null data list would make addAll throw a
   * NullPointerException.
   */
  public void showDevices(List<JsonObject> data) {
    if (devices.size() > 0) devices.clear();
    devices.addAll(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {
  }
}
