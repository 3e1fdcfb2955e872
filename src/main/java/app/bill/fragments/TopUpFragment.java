/*
 * Shows top-up classes for one subscriber in a two-column grid and turns a tapped class into a
 * Payment for ConfirmPaymentActivity. initViews creates topUpList, starts the default query for a
 * fixed service name, and wires the adapter and the always-visible search field; setupListeners
 * switches between the grid and the form's amount entry. Both load methods feed showTopUps, which
 * refills topUpList, the list the adapter renders. The subscriber number is kept in the fragment
 * arguments so it survives re-creation.
 */
package app.bill.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.databinding.PaymentBindingBase;

import app.holder.BaseFragment;

import app.prefs2.PrefsUtils;
import app.prefs2.ViewFader;

import java.util.ArrayList;
import java.util.List;

import adapters.TopUpAdapter;

public class TopUpFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {


    private TopUpAdapter topUpAdapter;
    private ArrayList<TopUpClass> topUpList;
    /**
     * The query whose results are shown. A new query takes its place, so an earlier one no
     * longer refills the list when the table changes.
     */
    private LiveData<List<TopUpClass>> shownTopUps;
    public TopUpFragment() {

    }

    String subscriberNumber="";
    /**
     * Writes the number into a new arguments Bundle as well as the field; initViews reads it back,
     * which restores it when the framework re-creates the fragment through the empty constructor.
     */
    public TopUpFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    /**
     * Price-filtered query for serviceName; each delivered list goes to showTopUps, and the query
     * held in shownTopUps is replaced.
     */
    private void loadTopUpsByAmount(double maxPrice, double minPrice, String serviceName) {
        shownTopUps = observeLatest(shownTopUps, viewModel.getTopUpClassesInPriceRange(maxPrice, minPrice, serviceName), new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> topUpClasses) {
                showTopUps(topUpClasses);
            }
        });
    }


    /**
     * Unfiltered query for serviceName, used at start and whenever the search text is shorter than
     * three characters.
     */
    private void loadTopUpsByCategory(String serviceName) {
        shownTopUps = observeLatest(shownTopUps, viewModel.getTopUpClasses(serviceName), new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> topUpClasses) {
                showTopUps(topUpClasses);
            }
        });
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
        binding.paymentForm.amountLayout.setVisibility(View.GONE);
        binding.paymentForm.paymentButton.setVisibility(View.GONE);
        binding.paymentForm.balanceButton.setVisibility(View.GONE);
        // Created before the adapter wraps it and before showTopUps fills it.
        topUpList = new ArrayList<>();
        loadTopUpsByCategory( "سبأفون فوري");

        // The clicked item supplies only its id; the Payment comes from the copy fetched again
        // through viewModel.getTopUpClass, is marked with setClass(true), carries the class id,
        // and is sent under the extra key "Payment", not the key the offers screen uses.
        topUpAdapter = new TopUpAdapter(getContext(), topUpList, new TopUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopUpClass topUpClass) {
                observeOnce(viewModel.getTopUpClass(topUpClass.getId()), new Observer<TopUpClass>() {
                    @Override
                    public void onChanged(TopUpClass topUpClass) {
                        Payment payment = new Payment();
                        payment.setAmount(topUpClass.getSalePrice());
                        payment.setSubscriberNumber(subscriberNumber);
                        payment.setTopupServiceName("سبأفون فوري");
                        payment.setCategory(topUpClass.getClassName());
                        payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId","0").toString()));
                        payment.setTopupClassId(topUpClass.getId());
                        payment.setClass(true);
                        payment.setDescription("رصيد سبأفون");
                        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment",payment));

                    }
                });

            }
        });

        // Two columns, unlike the single vertical column of the offers list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(topUpAdapter);


            binding.searchInput.setVisibility(View.VISIBLE);
            binding.searchInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // From three characters on, search top-ups priced around the entered amount
                    if (s.length() >= 3) {
                        // Typing "200" gives maxPrice 340 and minPrice 140. The amount field is
                        // cleared after every edit, whichever branch ran.
                        double amount = Double.parseDouble(s.toString());
                        double maxPrice = amount + 0.7 * amount;
                        double minPrice = amount - 0.3 * amount;
                        loadTopUpsByAmount(maxPrice, minPrice, "سبأفون فوري");
                    } else {
                        loadTopUpsByCategory("سبأفون فوري");
                    }
                    binding.paymentForm.amountInput.setText("");
                }
            });


    }

    @Override
    protected void setupListeners() {
        // The two radios set opposite states. postPaidRadio hides the grid and shows the form's
        // amount field and payment button; prePaidRadio restores the grid and hides them again.
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.paymentForm.amountInput.setVisibility(View.GONE);
                ViewFader.fadeIn(binding.recyclerView);
                binding.paymentForm.amountInput.setEnabled(false);
                binding.paymentForm.amountLayout.setVisibility(View.GONE);
                binding.paymentForm.paymentButton.setVisibility(View.GONE);
            }
        });

        binding.postPaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.paymentForm.amountInput.setEnabled(true);
                ViewFader.fadeOut(binding.recyclerView);
                binding.paymentForm.amountInput.setVisibility(View.VISIBLE);
                binding.paymentForm.amountLayout.setVisibility(View.VISIBLE);
                binding.paymentForm.amountLayout.setHint("المبلغ");
                binding.paymentForm.paymentButton.setVisibility(View.VISIBLE);
            }
        });





        binding.paymentForm.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Replaces the grid contents with topUpClasses. The list is cleared first, so an empty list
     * leaves the grid empty.
     */
    public void showTopUps(List<TopUpClass> topUpClasses) {
        if (topUpList.size() > 0) {
            topUpList.clear();
        }
        topUpList.addAll(topUpClasses);
        topUpAdapter.notifyDataSetChanged();
    }
}
