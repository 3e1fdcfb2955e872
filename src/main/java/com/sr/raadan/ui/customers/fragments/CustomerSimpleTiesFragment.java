/*
 * Lists the entries returned by getSimpleTies and lets the user save a SimpleTies record for one
 * of them, with an amount and a statement. When the adapter reports a save, onSave builds a
 * SimpleTies from the stored AccountId preference and the entry's accountId. It submits the record
 * through addSimpleTies and shows a success message dialog when the save succeeds. The list is
 * requested once from setupViews and replaced in place on each successful result.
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
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SimpleTies;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import app.databinding.ListBaseBinding;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;
import app.prefs2.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import adapters.SimpleTiesAdapter;

public class CustomerSimpleTiesFragment
    extends BaseFragment<CustomerManagerViewModel, ListBaseBinding> {


  /**
   * This is the list the adapter was built with. showSimpleTies refills it rather than reassigning
   * it.
   */
  private ArrayList<JsonObject> simpleTies;
  private SimpleTiesAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_customer_simpleties;
  }

  @Override
  protected void onInitArguments(android.os.Bundle arguments) {
  }

  @Override
  protected void setupViews() {
    simpleTies = new ArrayList<>();
    adapter =
        new SimpleTiesAdapter(
            requireContext(),
            simpleTies,
            new SimpleTiesAdapter.OnSimpleTieListener() {
              @Override
              public void onSave(JsonObject itemObj, double amount, String statement) {
                SimpleTies ties = new SimpleTies();
                // The stored AccountId comes from preferences with "0" as the default, so with
                // nothing stored the account id becomes 0. A stored value that is not a decimal
                // number makes Long.parseLong throw a NumberFormatException.
                ties.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                // Each entry must have an "accountId" member holding a decimal long. If the member
                // is missing, JsonObject.get returns null and getAsString throws a
                // NullPointerException.
                ties.setExchangeAccountId(Long.parseLong(itemObj.get("accountId").getAsString()));
                ties.setAmount(amount);
                ties.setStatement(statement);

                // The save is observed with the view lifecycle as owner. Only the success case is
                // overridden here.
                viewModel.addSimpleTies(ties).observe(getViewLifecycleOwner(), new Observer<Resource<SimpleTies>>() {
                  @Override
                  public void onChanged(Resource<SimpleTies> simpleTiesResource) {
                    simpleTiesResource.handler(new ResourceCallback<SimpleTies>() {
                      @Override
                      public void onSuccess(SimpleTies data) {
                        DialogUtils.showMessage(requireContext(),"تمت العملية بنجاح",null);
                      }
                    });
                  }
                });
              }
            });
    binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
    LayoutAnimationController controller =
        AnimationUtils.loadLayoutAnimation(requireActivity(), R.anim.layout_animation);
    binding.recyclerView.setLayoutAnimation(controller);
    binding.recyclerView.setAdapter(adapter);
    // The list is loaded only from setupViews. This fragment has no onResume reload, so saved
    // records do not refresh the list by themselves.
    loadSimpleTies();
  }

  public void loadSimpleTies() {
    // Observed with the fragment's view lifecycle as owner.
    viewModel
        .getSimpleTies()
        .observe(
            getViewLifecycleOwner(),
            new Observer<Resource<List<JsonObject>>>() {

              @Override
              public void onChanged(Resource<List<JsonObject>> listResource) {
                listResource.handler(
                    new ResourceCallback<List<JsonObject>>() {
                      @Override
                      public void onSuccess(List<JsonObject> data) {
                        showSimpleTies(data);
                      }
                    });
              }
            });
  }

  /**
   * Clearing and refilling in place keeps the adapter's reference valid. A null data list would
   * make addAll throw a NullPointerException.
   */
  public void showSimpleTies(List<JsonObject> data) {
    if (simpleTies.size() > 0) simpleTies.clear();
    simpleTies.addAll(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {
  }
}
