/*
 * Shows a two-column grid of top-up classes for one fixed mobile service and sends the chosen
 * class to ConfirmPaymentActivity as a Payment. initView reads the subscriber number from the
 * arguments, hides the amount, payment, balance and extra views, starts observing the class list,
 * and builds the adapter over the topUps list, which updateTopUps refills in place. A tap looks
 * the class up by id once and builds the Payment from that result. initListeners wires the two
 * radio buttons to the amount input, and the animation view to the search input.
 */
package app.bill.fragments2;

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

public class BillTopUpFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {

    /**
     * Starts empty and is replaced in initView from the arguments; Bundle.getString gives null if
     * the key is absent.
     */
    String subscriberNumber = "";
    private TopUpAdapter adapter;
    /**
     * Owned here but shared by reference with TopUpAdapter, so it is refilled in place and never
     * reassigned after the adapter is built.
     */
    private ArrayList<TopUpClass> topUps;

    public BillTopUpFragment() {
    }

    /**
     * The number also goes into the arguments, which the system keeps when it recreates the
     * fragment through the no-argument constructor.
     */
    public BillTopUpFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            // The key must match the one written by the one-argument constructor.
            subscriberNumber = getArguments().getString("subscriberNumber");
        }

        binding.paymentForm.amountLayout.setVisibility(View.GONE);

        binding.paymentForm.paymentButton.setVisibility(View.GONE);


        topUps = new ArrayList<>();


        // updateTopUps uses adapter, which is assigned a few lines below. LiveData observed with
        // this fragment as owner delivers only once the owner is at least started, which is after
        // initView has finished.
        loadTopUps("يمن موبايل");
        binding.extraLayout.setVisibility(View.GONE);
        binding.paymentForm.balanceButton.setVisibility(View.GONE);
        adapter = new TopUpAdapter(getContext(), topUps, topUpClass -> {

            // The clicked item is used only for its id. The Payment is built from the class that
            // the view model returns for that id, and the onChanged parameter shadows the
            // lambda's.
            observeOnce(viewModel.getTopUpClass(topUpClass.getId()), new Observer<TopUpClass>() {
                @Override
                public void onChanged(TopUpClass topUpClass) {

                    Payment payment = new Payment();

                    payment.setAmount(topUpClass.getSalePrice());
                    payment.setSubscriberNumber(subscriberNumber);
                    payment.setTopupServiceName("يمن موبايل");


                    payment.setCategory(topUpClass.getClassName());
                    // The stored account id is read as a string and parsed to a long; a
                    // non-numeric stored value makes parseLong throw NumberFormatException.
                    payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                    payment.setTopupClassId(topUpClass.getId());
                    payment.setClass(true);
                    payment.setDescription("رصيد يمن موبايل");
                    // putExtra accepts the Payment, so it travels as a Serializable or Parcelable
                    // under the key "Payment"; the receiving activity must read that same key.
                    startActivity(
                            new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment)
                    );

                }
            });

        });
        // Two columns. The layout animation set next runs as the adapter's items are first laid
        // out.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {


        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pre-paid locks the amount input; post-paid unlocks it and makes it focusable
                // again.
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
                // Disabling the animation view stops any further clicks from reaching this
                // listener, so the search input is revealed only once.
                binding.animation.playAnimation();
                binding.searchInput.setVisibility(View.VISIBLE);
                binding.animation.setEnabled(false);
                binding.searchInput.setFocusable(true);
            }
        });

    }

    private void loadTopUps(String serviceName) {
        // The fragment itself is the lifecycle owner, so every later emission for this service
        // name replaces the grid contents.
        viewModel.getTopUpClasses(serviceName).observe(this, new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> topUpClasses) {
                updateTopUps(topUpClasses);
            }
        });
    }

    /**
     * The list is cleared and refilled rather than replaced, so the adapter sees the new rows; an
     * empty emission leaves the grid empty. notifyDataSetChanged then redraws every cell.
     */
    public void updateTopUps(List<TopUpClass> topUpClasses) {
        if (topUps.size() > 0)
            topUps.clear();
        topUps.addAll(topUpClasses);

        adapter.notifyDataSetChanged();
    }
}
