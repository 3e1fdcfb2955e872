/*
 * Lets a user pay an ADSL bill of any amount they type, or look up the current ADSL balance. The
 * constructor stores the subscriber number in the arguments bundle, and initViews reads it back,
 * so the number survives when the system re-creates the fragment through the no-argument
 * constructor. The payment button validates the amount, builds a Payment and hands it to
 * ConfirmPaymentActivity. The balance button sends a PaymentOperation to the view model's
 * queryBalance and writes the reply onto the button itself.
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

public class AdslAmountPaymentFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {
    /**
     * Starts empty; initViews replaces it with the argument value, which is null if the bundle
     * lacks the "subscriberNumber" key.
     */
    String subscriberNumber = "";

    /**
     * The system calls this when it re-creates the fragment, so the subscriber number can then
     * only come from the arguments bundle.
     */
    public AdslAmountPaymentFragment() {
    }

    public AdslAmountPaymentFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        // Creates the bundle before writing to it, because getArguments() is otherwise null here;
        // the key must match the one read in initViews.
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
        // The shared fragment_base_payment layout also holds the top-up grid and extra section,
        // which this free-amount form hides.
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
                // A payment is built only when the validator accepts the amount field; otherwise
                // the click does nothing further here.
                if (InputValidator.validateField(binding.paymentForm.amountInput, true, "الرجاء ادخال المبلغ",getContext()))
                {
                    Payment payment = new Payment();
                    // The text is parsed directly: "1500" gives 1500.0. Text that is not a number
                    // has already failed validateField.
                    payment.setAmount(Double.parseDouble(binding.paymentForm.amountInput.getText().toString()));
                    payment.setSubscriberNumber(subscriberNumber);
                    payment.setTopupServiceName("انترنت ADSL");
                    // The account id comes from preferences with a "0" default, so a missing value
                    // gives 0L, while a stored value that is not numeric makes parseLong throw.
                    payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                    // Class id 0 and no setClass call set this apart from the package payments in
                    // AdslTopUpFragment, which send the chosen class id and setClass(true).
                    payment.setTopupClassId(0);
                    payment.setDescription("انترنت ADSL");
                    // The Payment travels as the "Payment" extra, so ConfirmPaymentActivity must
                    // read it under that same key.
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
                payment.setTopupServiceName("انترنت ADSL");
                paymentOperation.setPayment(payment);
                // Each click requests a new LiveData and attaches a new observer tied to the host
                // activity's lifecycle.
                viewModel.queryBalance(paymentOperation).observe(getActivity(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        resource.handler(new BaseFragment<BillViewModel, PaymentBindingBase>.ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // Expected form: bill:balance:expiry date
                                String[] parts = resource.data.split(":");
                                // A reply such as "3000:500:end" splits into three parts and is
                                // shown as three labelled lines (bill in riyals, available
                                // balance, expiry); an expiry value that itself contains a colon
                                // gives more than three parts and falls through to the raw text.
                                if (parts.length == 3) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("الفاتورة: " + parts[0] + " ريال\n");
                                    sb.append("الرصيد المتاح: " + parts[1] + "\n");
                                    sb.append("ينتهي بتاريخ: " + parts[2]);
                                    binding.paymentForm.balanceButton.setText(sb);
                                } else {
                                    // Any other shape, such as a message with no colons, is shown
                                    // unchanged.
                                    binding.paymentForm.balanceButton.setText(data);
                                }
                            }

                        });
                    }
                });
            }
        });
    }
}
