/*
 * Turns the registration form into a RegisterBean and submits it: the submit button's click runs
 * the field checks in turn, builds the bean with this device's id, calls the view model and
 * observes the returned result, which handleRegisterResult answers with a message dialog whose
 * confirmation finishes the activity.
 */
package com.sr.raadan.ui.customers.activities;

import android.view.View;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.RegisterBean;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import app.databinding.RegisterBinding;
import app.holder.BaseActivity;
import app.prefs2.DeviceUtils;
import app.prefs2.DialogUtils;
import app.prefs2.InputValidator;

import callback.ConfirmCallback;

/**
 * Registers a new customer with the same form and checks as the account registration screen, and
 * sends it through CustomerManagerViewModel.registerCustomer. A success message closes the
 * screen.
 */
public class CustomerRegisterActivity extends BaseActivity<CustomerManagerViewModel, RegisterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_register;
    }

    @Override
    protected void initViews() {
        // Each check returns from the click at its first failure, so only the first empty required
        // field is reported; validateField gets that field's own message and the activity context.
        binding.submitButton.setOnClickListener(view -> {
            if (!InputValidator.validateField(binding.fullNameInput, false, "الرجاء ادخال الاسم الكامل", getActivityContext())) {
                return;
            }
            if (!InputValidator.validateField(binding.userNameInput, false, "الرجاء ادخال اسم المستخدم", getActivityContext())) {
                return;
            }
            if (!InputValidator.validateField(binding.passwordInput, false, "الرجاء ادخال كلمة المرور", getActivityContext())) {
                return;
            }
            if (!InputValidator.validateField(binding.mobileInput, false, "الرجاء ادخال رقم الهاتف", getActivityContext())) {
                return;
            }
            if (!InputValidator.validateField(binding.cityInput, false, "الرجاء ادخال المدينة", getActivityContext())) {
                return;
            }
            // The confirm field is compared as raw text; a difference stops the submit without
            // building or sending anything.
            if (!binding.passwordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString())) {
                return;
            }

            RegisterBean registerBean = new RegisterBean();
            registerBean.setFullName(getInputText(binding.fullNameInput));
            registerBean.setUserName(getInputText(binding.userNameInput));
            registerBean.setPassword(getInputText(binding.passwordInput));
            // The activity type is read but has no check above, so it may go out empty.
            registerBean.setActivityType(getInputText(binding.activityTypeInput));
            registerBean.setMobile(getInputText(binding.mobileInput));
            registerBean.setCity(getInputText(binding.cityInput));
            // The device id goes with the request, read at the moment of the click.
            registerBean.setDeviceId(DeviceUtils.getDeviceId(CustomerRegisterActivity.this));

            // Each click makes a new registerCustomer call and adds a new observer bound to this
            // activity's lifecycle, so results stop arriving once the activity is destroyed.
            viewModel.registerCustomer(registerBean).observe(CustomerRegisterActivity.this, this::handleRegisterResult);
        });
    }

    @Override
    protected void initListeners() {
        initDefaultListeners();
    }

    private void handleRegisterResult(Resource<User> data) {
        // Only success is overridden here; on success the message dialog waits for confirmation
        // before finish closes the screen.
        data.handler(new ResourceHandler<User>() {
            @Override
            public void onSuccess(User user) {
                DialogUtils.showMessage(getActivityContext(), "تمت العملية بنجاح", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
