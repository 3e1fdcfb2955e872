/*
 * Shows the shared payment layout with only the amount field and pay button in use. On pay, it
 * builds a Payment from the typed amount, the stored account id, and the subscriber number and
 * service name given at construction, then opens ConfirmPaymentActivity with it. The two strings
 * travel through the arguments bundle, so they survive the system re-creating the fragment.
 */
package billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.PaymentBindingBase;
import app.holder.BaseFragment;
import app.prefs2.InputValidator;
import app.prefs2.PrefsUtils;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

/**
 * Pays a typed amount for one service, named by its tab title (the wholesale tabs and the bill
 * tabs that have no price classes), and opens the confirmation screen with it.
 */
public class AmountPaymentFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {
    /**
     * Start empty, and stay empty when the no-argument constructor is used without arguments.
     */
    String serviceName = "";
    String subscriberNumber = "";

    public AmountPaymentFragment() {
    }

    public AmountPaymentFragment(String serviceName, String subscriberNumber) {
        this.serviceName = serviceName;
        this.subscriberNumber = subscriberNumber;
        // The values also go into the arguments, since only the bundle survives re-creation
        // through the empty constructor; initViews reads them back from there.
        setArguments(new Bundle());
        getArguments().putString("serviceName", serviceName);
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            serviceName = getArguments().getString("serviceName");
            subscriberNumber = getArguments().getString("subscriberNumber");
        }
        // The layout's balance button, extra section and list have no use for a plain amount, so
        // they are hidden and the amount field starts blank.
        binding.paymentForm.amountInput.setText("");
        binding.paymentForm.balanceButton.setVisibility(View.GONE);
        binding.extraLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        binding.paymentForm.paymentButton.setOnClickListener(view -> {
            if (InputValidator.validateField(binding.paymentForm.amountInput, true, "الرجاء ادخال المبلغ", getContext())) {
                Payment payment = new Payment();
                // Parsing runs only after validateField has accepted the field.
                payment.setAmount(Double.parseDouble(binding.paymentForm.amountInput.getText().toString()));
                payment.setSubscriberNumber(subscriberNumber);
                payment.setTopupServiceName(serviceName);
                // The account id is read from preferences as text, with "0" passed as the
                // fallback, and then parsed to a long.
                payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                payment.setTopupClassId(0);
                payment.setDescription(serviceName);
                startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
