/*
 * Runs a screen where the user enters a subscriber number, picks payment, SIM and network options
 * from three toggle groups, and can either check internet status or send an activation payment.
 * Each checked toggle stores its button text in the matching field and runs fetchCategory again,
 * which asks the view model for a parent reference built from the three values and stores it in
 * category. payBundle sends that category with the number and the stored account id, and passes
 * the result to PaymentSuccessHandler. checkInternetStatus asks the view model for the number's
 * offers and shows a success or an error dialog.
 */
package com.sr.raadan.ui.bill.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.ActivityCheckInternetYmBinding;
import app.holder.BaseActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.prefs2.DialogUtils;
import app.prefs2.PrefsUtils;

import java.util.List;

/**
 * viewModel and binding come from BaseActivity, and initViews and setupToggleListeners are its
 * hooks for this screen.
 */
public class CheckInternetActivityYM extends BaseActivity<BillViewModel, ActivityCheckInternetYmBinding> {

    /**
     * Defaults used until a toggle button is checked; each must match what getParentReference
     * expects, since the first lookup may run with them unchanged.
     */
    String paymentType = "دفع مسبق";
    String simType = "شريحة";
    String networkType = "3G";
    /**
     * Set when getParentReference emits a non-null reference.
     */
    String category = "";

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_internet_ym;
    }

    @Override
    protected void initViews() {

        binding.toolbarInclude.titleText.setText("تفعيل الانترنت يمن موبايل");

        // Both buttons read the phone field when clicked, so the number sent is whatever is typed
        // at that moment.
        binding.btnCheckInternet.setOnClickListener(view -> checkInternetStatus(view));

        binding.btnPay.setOnClickListener(view -> payBundle(view));

    }

    @Override
    protected void setupToggleListeners() {

        binding.paymentTypeToggle.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                // A toggle group reports both the button losing selection and the one gaining it,
                // so acting only when isChecked is true gives one field update and one lookup per
                // change.
                if (isChecked) {
                    if (checkedId == binding.btnAdvancePayment.getId()) {
                        // The value stored is the button's visible text, trimmed, so the layout
                        // labels must be the exact strings getParentReference expects.
                        paymentType = binding.btnAdvancePayment.getText().toString().trim();
                    } else if (checkedId == binding.btnPostpaidPayment.getId()) {
                        paymentType = binding.btnPostpaidPayment.getText().toString().trim();
                    }
                    // The static helper is how the anonymous listener reaches fetchCategory on the
                    // enclosing activity.
                    reloadCategory(CheckInternetActivityYM.this);

                }
            }
        });

        binding.simTypeToggle.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (isChecked) {
                    if (checkedId == binding.btnSimCard.getId()) {
                        simType = binding.btnSimCard.getText().toString().trim();
                    } else if (checkedId == binding.btnProgramming.getId()) {
                        simType = binding.btnProgramming.getText().toString().trim();
                    }
                    reloadCategory(CheckInternetActivityYM.this);

                }
            }
        });

        binding.networkTypeToggle.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (isChecked) {
                    if (checkedId == binding.btn3g.getId()) {
                        networkType = binding.btn3g.getText().toString().trim();
                    } else if (checkedId == binding.btn4g.getId()) {
                        networkType = binding.btn4g.getText().toString().trim();
                    }
                    reloadCategory(CheckInternetActivityYM.this);
                }
            }
        });

        // The category of the choice shown, before any toggle changes it.
        fetchCategory();

        initBase();

    }

    static void reloadCategory(CheckInternetActivityYM activity) {
        activity.fetchCategory();
    }


    private void payBundle(View view) {

        Payment payment = new Payment();
        // Amount and offer id are both sent as zero, so the request names the offer only through
        // category.
        payment.setAmount(0d);
        payment.setOfferAction("Add");
        payment.setSubscriberNumber(binding.edPhone.getText().toString());
        payment.setTopupServiceName("يمن موبايل");
        payment.setOfferId(0L);
        // If no reference has arrived yet, category is still the empty string.
        payment.setCategory(category);
        // The stored account id defaults to "0"; a stored value that is not numeric makes
        // parseLong throw NumberFormatException.
        payment.setAccountId(Long.parseLong(PrefsUtils.getString("AccountId", "0").toString()));
        payment.setDescription("باقات يمن موبايل");


        viewModel.enableYemenMobileInternet(payment).observe(this, resource -> handlePayment(resource));


    }

    private void fetchCategory() {
        OfferExecution offerExecution = new OfferExecution();
        offerExecution.setSubscriberNumber(binding.edPhone.getText().toString());
        offerExecution.setTopupServiceName("يمن موبايل");

        // Each call observes a new LiveData tied to this activity, so after several toggles more
        // than one observer may write category, and the last emission decides its value.
        viewModel.getParentReference(paymentType, simType, networkType).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // Null emissions are ignored, so category keeps its previous value.
                if (name != null) {
                    category = name;
                }

            }
        });
    }


    private void checkInternetStatus(View view) {

        OfferExecution offerExecution = new OfferExecution();
        offerExecution.setSubscriberNumber(binding.edPhone.getText().toString());
        offerExecution.setTopupServiceName("يمن موبايل");

        viewModel.checkInternet(offerExecution).observe(this, new Observer<Resource<List<OfferResult>>>() {
            @Override
            public void onChanged(Resource<List<OfferResult>> listResource) {

                listResource.handler(new ResourceHandler<List<OfferResult>>() {
                    @Override
                    public void onSuccess(List<OfferResult> data) {
                        // Only the first result's reference is looked up; an empty list means the
                        // service is not active and shows the error dialog instead.
                        if (data.size() > 0) {
                            OffersYM offer = viewModel.getSession().getOfferYMByParentReference(data.get(0).getRefernce());

                            // Builds three labelled lines from the session offer's line type, card
                            // type and offer type.
                            String body = "نوع الخط : " + offer.getLineType() + " \n"
                                    +
                                    "نوع الشريحة : " + offer.getCardType() + " \n"
                                    +
                                    "نوع التفعيل : " + offer.getOfferType() + " \n";
                            DialogUtils.showSuccessDialog(CheckInternetActivityYM.this, "خدمة الانترنت مفعلة لهذا الرقم\n" + body, null);
                        } else {
                            DialogUtils.showErrorDialog(CheckInternetActivityYM.this, "عذرا الرقم غير مفعل اضغط على تفعيل خدمة الانترنت");
                        }
                    }
                });
            }
        });
    }

    private void handlePayment(Resource<Payment> resource) {
        // Only the success case is overridden in PaymentSuccessHandler.
        resource.handler(new PaymentSuccessHandler(this));
    }

}
