/*
 * Screen for paying water and electricity bills: it sets the toolbar title, fills the bill-type
 * spinner with two fixed choices, and uses BaseActivity's default listeners.
 */
package com.sr.raadan.ui.bill.activities;

import android.view.View;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.holder.BaseActivity;
import app.databinding.BillPaymentBaseBinding;
import app.prefs2.AdapterBinder;

import java.util.ArrayList;
import java.util.List;

public class WaterElectBillActivity extends BaseActivity<BillViewModel, BillPaymentBaseBinding>{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_elect_bill;
    }

    @Override
    protected void initViews() {
        binding.toolbarBinding.titleText.setText("تسديد فواتير الماء والكهرباء");
        loadBillTypes();
    }

    @Override
    protected void initListeners() {
        setDefaultListeners();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Items keep list order, so spinner position 0 is the water bill and position 1 the
     * electricity bill.
     */
    public void loadBillTypes() {
        List<String> objects = new ArrayList<>();
        objects.add("تسديد فاتورة الماء");
        objects.add("تسديد فاتورة الكهرباء");
        AdapterBinder.setSpinnerItems(getContext(), binding.billTypeSpinner, objects);
    }
}
