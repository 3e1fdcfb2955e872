/*
 * Shows a two-column grid of top-up classes for one fixed provider string, and lets the user pick
 * one to pay for. initView starts a provider query. Typing three or more characters in the search
 * box switches to a price-range query around the typed amount, and shorter text switches back.
 * Every query's observer passes its list to showTopUps, which refills the list given to
 * TopUpAdapter. A tap looks the class up again by id and opens ConfirmPaymentActivity with a
 * Payment built from that class and the subscriber number.
 */
package app.bill.ui2;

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

public class TopUpFragment extends BaseFragment<BillViewModel, PaymentBindingBase> {

    /**
     * Stays empty when the no-arg constructor is used without arguments, and every payment then
     * carries an empty subscriber number.
     */
    String subscriberNumber = "";
    private TopUpAdapter topUpAdapter;
    /**
     * Created once in initView and handed to TopUpAdapter; showTopUps refills this same object
     * rather than assigning a new list.
     */
    private ArrayList<TopUpClass> topUpList;
    /**
     * The query whose results are shown. A new query takes its place, so an earlier one no
     * longer refills the list when the table changes.
     */
    private LiveData<List<TopUpClass>> shownTopUps;

    public TopUpFragment(){

    }

    /**
     * Stores the number both in the field and in a fresh arguments bundle, replacing any earlier
     * arguments, so initView can read it back from the arguments.
     */
    public TopUpFragment(String subscriberNumber){

        this.subscriberNumber = subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            // Overwrites whatever the constructor set; a bundle without the key yields null here.
            subscriberNumber = getArguments().getString("subscriberNumber");
        }

        // The amount form is not used on this screen: its input is cleared and the balance button,
        // extra layout, amount field and pay button are hidden, leaving the search box and grid.
        binding.paymentForm.amountInput.setText("");
         binding.paymentForm.balanceButton.setVisibility(View.GONE);
         binding.extraLayout.setVisibility(View.GONE);

                binding.paymentForm.amountLayout.setVisibility(View.GONE);
                 binding.paymentForm.paymentButton.setVisibility(View.GONE);



        topUpList = new ArrayList<>();

        // Initial listing; the search watcher restores it whenever the text drops below three
        // characters.
        fetchTopUpsByProvider("واي");

        // Only the tapped class's id is used; the payment is built from the class fetched again
        // through viewModel.getTopUpClass.
        topUpAdapter = new TopUpAdapter(getContext(), topUpList, new TopUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopUpClass topUpClass) {


                // The first emission for this class id builds a payment and opens
                // ConfirmPaymentActivity.
                observeOnce(viewModel.getTopUpClass(topUpClass.getId()), new Observer<TopUpClass>() {
                            @Override
                            public void onChanged(TopUpClass topUpClass) {
                                Payment payment = new Payment();
                                // The amount is the class sale price, and the class name becomes
                                // the payment category.
                                payment.setAmount(topUpClass.getSalePrice());
                                payment.setSubscriberNumber(subscriberNumber);
                                payment.setTopupServiceName("واي");
                                payment.setCategory(topUpClass.getClassName());
                                // The stored AccountId is parsed as a long; with nothing stored,
                                // the default "0" gives account 0.
                                payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                                payment.setTopupClassId(topUpClass.getId());
                                payment.setClass(true);
                                payment.setDescription("رصيد واي");
                                // The whole Payment travels as the "Payment" extra, which putExtra
                                // accepts only for Parcelable or Serializable values.
                                startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));

                            }
                        });




            }
        });

        // Two items per row, with R.anim.layout_animation applied to the grid's children.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(animationController);

        binding.recyclerView.setAdapter(topUpAdapter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three characters is the threshold: "150" runs a price search, while "15" or an
                // empty box shows the full listing.
                if (s.length() >= 3) {

                    // Example: 100 gives maxPrice 170 and minPrice 70, passed in that order.
                    double amount = Double.parseDouble(s.toString());

                    // look for classes priced between 30% under and 70% over the entered amount
                    fetchTopUpsByAmount(amount + (amount * 0.7), amount - (amount * 0.3), "واي");
                } else {

                    fetchTopUpsByProvider("واي");
                }


                // Clears the hidden amount input after every edit, whichever query ran.
                binding.paymentForm.amountInput.setText("");
            }


        });

    }

    @Override
    protected void initListener(){
        // Prepaid locks the amount input; postpaid unlocks it and makes it focusable.
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The animation reveals the search box only once, because it disables itself after the
        // first tap.
        binding.animation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animation.playAnimation();
                binding.searchInput.setVisibility(View.VISIBLE);
                binding.animation.setEnabled(false);
                binding.searchInput.setFocusable(true);
            }
        });
    }
    @Override
    public void onClick(View view){

    }

    /**
     * Replaces the shown classes with one emitted list and asks the adapter to redraw; an empty
     * list leaves the grid empty.
     */
    public void showTopUps(List<TopUpClass> topUpClasses) {

        if (topUpList.size() > 0) {
            topUpList.clear();
        }
        topUpList.addAll(topUpClasses);
        topUpAdapter.refresh();
    }

    /**
     * Takes the maximum before the minimum, the same order as
     * viewModel.getTopUpClassesInPriceRange.
     */
    private void fetchTopUpsByAmount(double maxPrice, double minPrice, String provider) {


        // Each emitted list of the latest query replaces the list shown.
        shownTopUps = observeLatest(shownTopUps, viewModel.getTopUpClassesInPriceRange(maxPrice, minPrice, provider), new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(final List<TopUpClass> topUpClasses) {
                showTopUps(topUpClasses);
            }
        });

    }

    /**
     * Same flow as fetchTopUpsByAmount but with no price filter, so every class of the provider is
     * listed.
     */
    private void fetchTopUpsByProvider(String provider) {
        shownTopUps = observeLatest(shownTopUps, viewModel.getTopUpClasses(provider), new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(final List<TopUpClass> topUpClasses) {

                showTopUps(topUpClasses);

            }
        });


    }
}
