/*
 * Lets a user pay a landline bill of any amount they type, or look up its balance. It follows the
 * ADSL amount form step for step but names the fixed-phone service. The subscriber number goes
 * into the arguments bundle in the constructor and is read back in initViews, so it survives
 * re-creation. The balance reply is shown as it arrives, without splitting it into fields.
 */
package billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PaymentBindingBase;
import app.holder.BaseFragment;
import app.prefs2.InputValidator;
import app.prefs2.PrefsUtils;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.PaymentOperation;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

public class FixedPhonePaymentFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {
    /**
     * Replaced in initViews by the bundle value, which is null if the key is missing.
     */
    String subscriberNumber = "";

    public FixedPhonePaymentFragment() {
    }

    public FixedPhonePaymentFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        // The bundle must exist before putString, and its key must match the one read in
        // initViews.
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            subscriberNumber = getArguments().getString("subscriberNumber");
        }
        binding.paymentForm.amountInput.setText("");
        // The shared layout's extra section and package grid play no part in a free-amount
        // payment, so both are hidden.
        binding.extraLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setListeners() {
        binding.paymentForm.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing further happens on the click unless the validator accepts the amount
                // field.
                if (InputValidator.validateField(binding.paymentForm.amountInput, true, "الرجاء ادخال المبلغ",getContext()))
                {
                    Payment payment = new Payment();
                    // "250" parses to 250.0; text that is not a number has already failed
                    // validateField.
                    payment.setAmount(Double.parseDouble(binding.paymentForm.amountInput.getText().toString()));
                    payment.setSubscriberNumber(subscriberNumber);
                    payment.setTopupServiceName("الهاتف الثابت");
                    // With no stored account id the "0" default parses to 0L; a stored value that
                    // is not numeric throws.
                    payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                    // Class id 0 with no setClass call, the same as the ADSL free-amount payment.
                    payment.setTopupClassId(0);
                    payment.setDescription("الهاتف الثابت");
                    startActivity( new Intent(getActivity(),ConfirmPaymentActivity.class).putExtra("Payment",payment));
                }
            }
        });
        binding.paymentForm.balanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentOperation paymentOperation= new PaymentOperation();
                Payment payment = new Payment();
                payment.setSubscriberNumber(subscriberNumber);
                payment.setTopupServiceName("الهاتف الثابت");
                paymentOperation.setPayment(payment);
                // Every click creates a new query and a new observer bound to the activity's
                // lifecycle.
                viewModel.queryBalance(paymentOperation).observe(getActivity(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        resource.handler(new BaseFragment<BillViewModel, PaymentBindingBase>.ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // Reads resource.data rather than the data argument and shows the
                                // whole reply on the button as it stands.
                                binding.paymentForm.balanceButton.setText(resource.data);
                            }
                        });
                    }
                });
            }
        });
    }
}
