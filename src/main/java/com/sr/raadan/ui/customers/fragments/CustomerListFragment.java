/*
 * Shows the customer list and handles each customer's menu actions: a phone call once CALL_PHONE
 * permission is granted, or a WhatsApp chat with the customer's mobile number. setupViews creates
 * the adapter around the customers list, configures the RecyclerView, and then calls
 * observeCustomers. observeCustomers does two things: it wires the floating action button to open
 * CustomerRegisterActivity, and it subscribes to the view model's customers LiveData. Each
 * successful result replaces the list's contents in place and refreshes the adapter.
 */
package com.sr.raadan.ui.customers.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Customer;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.customers.activities.CustomerRegisterActivity;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import app.databinding.CustomerListBaseBinding;
import app.holder.BaseFragment;
import app.prefs2.IntentHelper;
import app.prefs2.PermissionHelper;
import app.prefs2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import adapters.CustomerAdapter;

public class CustomerListFragment extends BaseFragment<CustomerManagerViewModel, CustomerListBaseBinding> {


  /**
   * This is the list instance handed to the adapter, so showCustomers must mutate it rather than
   * reassign it.
   */
  private ArrayList<Customer> customers;
  private CustomerAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_customer_list;
  }

  @Override
  protected void onInitArguments(android.os.Bundle arguments) {
  }

  @Override
  protected void setupViews() {
    customers = new ArrayList<>();
    adapter =
        new CustomerAdapter(
            requireContext(),
            customers,
            new CustomerAdapter.OnCustomerActionListener() {
              @Override
              public void onAction(MenuItem item, Customer customer) {
                // The switch handles only the call and WhatsApp item ids; any other menu item does
                // nothing.
                switch (item.getItemId()) {
                  case R.id.call_customer:
                    // The call is placed only from onGranted, using the customer captured from
                    // onAction. On denial, a toast asks the user to grant the permission, and
                    // nothing else happens.
                    PermissionHelper.requestPermission(
                        requireActivity(),
                        android.Manifest.permission.CALL_PHONE,
                        new PermissionHelper.PermissionCallback() {
                          @Override
                          public void onGranted() {
                            IntentHelper.callPhone(requireContext(), customer.getMobile());
                          }

                          @Override
                          public void onDenied() {
                            ToastUtils.show("يرجى اعطاء الصلاحية لعملية لاتصال");
                          }
                        });


                    break;
                  case R.id.send_wp_msg:
                    // No permission is requested for this action, unlike the call above. The
                    // customer's mobile number is passed to IntentHelper directly.
                    IntentHelper.openWhatsApp(requireContext(), customer.getMobile(), "");
                    break;
                }
              }
            });
    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation);
    binding.recyclerView.setLayoutAnimation(controller);
    binding.recyclerView.setAdapter(adapter);
    // observeCustomers runs after the adapter is attached, so the first delivered list goes into a
    // ready RecyclerView.
    observeCustomers();
  }

  public void observeCustomers() {
    // The button listener is set here rather than in setupViews. Every call to observeCustomers
    // replaces the listener and adds another LiveData observer, and this class calls it only from
    // setupViews.
    binding.actionButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The register activity is started with no extras.
            startActivity(new Intent(requireActivity(), CustomerRegisterActivity.class));
          }
        });
    // Observed with the view's lifecycle as owner, so the subscription lasts as long as the
    // fragment's view.
    viewModel
        .getCustomers()
        .observe(
            getViewLifecycleOwner(),
            new Observer<Resource<List<Customer>>>() {
              @Override
              public void onChanged(Resource<List<Customer>> listResource) {
                listResource.handler(
                    new ResourceCallback<List<Customer>>() {
                      @Override
                      public void onSuccess(List<Customer> data) {
                        showCustomers(data);
                      }
                    });
              }
            });
  }

  /**
   * The list is replaced in place because the adapter keeps this list. For example, 10 shown
   * customers and a result of 3 leave exactly 3.
   */
  public void showCustomers(List<Customer> data) {
    if (customers.size() > 0) customers.clear();
    customers.addAll(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {
  }
}
