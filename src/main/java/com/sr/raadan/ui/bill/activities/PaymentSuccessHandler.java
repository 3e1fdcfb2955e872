/*
 * Handles a payment Resource for the activity by showing a success dialog whose confirm action
 * does nothing.
 */
package com.sr.raadan.ui.bill.activities;

import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import databinding.ActivityCheckInternetYmBinding;

import app.prefs2.DialogUtils;

import callback.ConfirmCallback;

import app.holder.BaseActivity;

class PaymentSuccessHandler extends BaseActivity<BillViewModel, ActivityCheckInternetYmBinding>.ResourceHandler<Payment> {
   private final  CheckInternetActivityYM activity;

    PaymentSuccessHandler(CheckInternetActivityYM activity) {
        // ResourceHandler is an inner class of BaseActivity, so this qualified super call makes
        // the given activity its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Payment data) {
        DialogUtils.showSuccessDialog(activity, "تمت العملية بنجاح", new ConfirmCallback() {
            @Override
            public void onConfirm() {

            }
        });

    }
}
