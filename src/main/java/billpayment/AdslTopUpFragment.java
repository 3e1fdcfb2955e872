/*
 * Shows the ADSL packages as a two-column grid and starts a payment for the package the user taps.
 * It uses the same layout as the free-amount form but hides the amount field, the pay button, the
 * balance button and the extra section. loadTopUps asks the view model for the classes matching
 * the service name, and showTopUps copies each result into the topUps list that the adapter
 * displays. Tapping an item fetches that class again by id and sends a Payment with its sale price
 * to ConfirmPaymentActivity. showTopUps uses the adapter, so it needs the adapter that initViews
 * sets up.
 */
package billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.TopUpAdapter;
import app.databinding.PaymentBindingBase;
import app.holder.BaseFragment;
import app.prefs2.PrefsUtils;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.List;

public class AdslTopUpFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {
    private TopUpAdapter adapter;
    /**
     * This one list is handed to TopUpAdapter and refilled in place by showTopUps, never replaced,
     * so both always refer to the same instance.
     */
    private ArrayList<TopUpClass> topUps;
    /**
     * Filled from the constructor or, after re-creation, from the arguments bundle in initViews.
     */
    String subscriberNumber = "";

    public AdslTopUpFragment() {
    }

    public AdslTopUpFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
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
        binding.paymentForm.amountLayout.setVisibility(View.GONE);
        binding.paymentForm.paymentButton.setVisibility(View.GONE);
        topUps = new ArrayList<>();
        // The service name serves as the search term; results arrive later through LiveData, not
        // as a return value.
        loadTopUps("انترنت ADSL");
        binding.extraLayout.setVisibility(View.GONE);
        binding.paymentForm.balanceButton.setVisibility(View.GONE);

        adapter = new TopUpAdapter(getContext(), topUps, new TopUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopUpClass topUpClass) {
                // The Payment is built from the class the view model returns for this id, not from
                // the tapped list entry; the inner parameter shadows the outer one.
                observeOnce(viewModel.getTopUpClass(topUpClass.getId()), new Observer<TopUpClass>() {
                    @Override
                    public void onChanged(TopUpClass topUpClass) {
                        Payment payment = new Payment();
                        // The charged amount is the class's sale price, so the user never types an
                        // amount on this screen.
                        payment.setAmount(topUpClass.getSalePrice());
                        payment.setSubscriberNumber(subscriberNumber);
                        payment.setTopupServiceName("انترنت ADSL");
                        payment.setCategory(topUpClass.getClassName());
                        // A missing preference gives "0" and account id 0L; a stored value that is
                        // not numeric makes parseLong throw.
                        payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                        payment.setTopupClassId(topUpClass.getId());
                        payment.setClass(true);
                        payment.setDescription("انترنت ADSL");
                        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                    }
                });
            }
        });
        // Two columns, so a list of five packages fills three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setListeners() {
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prepaid disables the amount input, while postpaid re-enables it and makes it
                // focusable again.
                binding.paymentForm.amountInput.setEnabled(false);
            }
        });
        binding.postPaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.paymentForm.amountInput.setEnabled(true);
                binding.paymentForm.amountInput.setFocusable(true);
            }
        });
        binding.animation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the animation view after the first tap keeps it from playing again and
                // from re-showing the search input.
                binding.animation.playAnimation();
                binding.searchInput.setVisibility(View.VISIBLE);
                binding.animation.setEnabled(false);
                binding.searchInput.setFocusable(true);
            }
        });
    }

    private void loadTopUps(String searchTerm) {
        // Observing with the fragment as lifecycle owner ties delivery to its lifecycle; each call
        // adds a further observer.
        viewModel.getTopUpClasses(searchTerm).observe(this, new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> topUpClasses) {
                showTopUps(topUpClasses);
            }
        });
    }

    public void showTopUps(List<TopUpClass> list) {
        // The list is emptied and refilled rather than reassigned, because the adapter holds this
        // instance; an empty result empties the grid, and a null result would make addAll throw.
        if (topUps.size() > 0)
            topUps.clear();
        topUps.addAll(list);
        // Redraws every item, since the whole contents may have changed.
        adapter.notifyDataSetChanged();
    }
}
