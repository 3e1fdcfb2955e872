/*
 * Shows a two-column grid of credit top-up classes for one subscriber and turns a tapped class
 * into a Payment for the confirmation screen. The load methods replace the observed view-model
 * query, and each emission refills the topUps list through showTopUps. The search box switches to
 * a price-range query at three or more characters, and shorter text reloads the full list. The
 * radio buttons do not reload anything: selectedType is only read when a payment is built.
 */
package app.bill.ui;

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

    private TopUpAdapter adapter;
    /**
     * Created in initViews before the first query and before the adapter that receives it.
     * showTopUps refills this same instance.
     */
    private ArrayList<TopUpClass> topUps;
    /**
     * The query whose results are shown. A new query takes its place, so an earlier one no
     * longer refills the list when the table changes.
     */
    private LiveData<List<TopUpClass>> shownTopUps;
    /**
     * 0 for the first radio button, 1 for the second. Sent as the payment's paid type in text
     * form.
     */
    private int selectedType = 0;
    String subscriberNumber = "";

    /**
     * The number also goes into the arguments, so a fragment the system recreates through the
     * no-arg constructor keeps it.
     */
    public TopUpFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    /**
     * Unlike the offers search, this range query takes no paid type, so the radio choice does not
     * narrow the results.
     */
    private void loadTopUpsByPrice(double maxPrice, double minPrice, String topUpServiceName) {
        shownTopUps = observeLatest(shownTopUps, viewModel.getTopUpClassesInPriceRange(maxPrice, minPrice, topUpServiceName), new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> topUpClasses) {
                showTopUps(topUpClasses);
            }
        });
    }


    /**
     * Loads every class for the service name. It passes the old query to observeLatest and keeps
     * the returned one.
     */
    private void loadTopUps(String topUpServiceName) {

        shownTopUps = observeLatest(shownTopUps, viewModel.getTopUpClasses(topUpServiceName), new Observer<List<TopUpClass>>() {
            @Override
            public void onChanged(List<TopUpClass> topUpClasses) {

                showTopUps(topUpClasses);
            }
        });
    }

    /**
     * With this constructor the number comes only from the arguments that initViews reads.
     */
    public TopUpFragment() {
    }

    @Override
    public void onClick(View v) {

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
        binding.paymentForm.balanceButton.setVisibility(View.GONE);
        // Must exist before loadTopUps and the adapter, since both end up using this list.
        topUps = new ArrayList<>();

        loadTopUps("ام تي ان فوري");

        binding.paymentForm.paymentButton.setVisibility(View.GONE);
        // A View keeps only one OnClickListener: the radio listeners in setupListeners, which run
        // later, replace these, so they set selectedType too.
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 0;
            }
        });

        binding.postPaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 1;
            }
        });
        // A tap fetches the class again by its id and builds the Payment from that copy together
        // with the current selectedType.
        adapter = new TopUpAdapter(getContext(), topUps, new TopUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TopUpClass topUpClass) {
                observeOnce(viewModel.getTopUpClass(topUpClass.getId()), new Observer<TopUpClass>() {
                    @Override
                    public void onChanged(TopUpClass topUpClass) {
                        Payment payment = new Payment();
                        payment.setAmount(topUpClass.getSalePrice());
                        payment.setSubscriberNumber(subscriberNumber);
                        payment.setTopupServiceName("ام تي ان فوري");
                        payment.setCategory(topUpClass.getClassName());
                        // The stored account id defaults to "0" and must parse as a long.
                        payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                        payment.setTopupClassId(topUpClass.getId());
                        // Marks the payment as a class top-up and attaches the class id instead of
                        // an offer id.
                        payment.setClass(true);
                        // Concatenating with an empty string gives "0" or "1".
                        payment.setPaidType(selectedType + "");
                        payment.setDescription("رصيد ام تي ان");
                        startActivity(new Intent(
                                getActivity(), ConfirmPaymentActivity.class).putExtra("Payment", payment));
                    }
                });

            }
        });
        // Shows two classes per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The price range matches BillOffersFragment: input 100 gives a maximum of 170
                // and a minimum of 70. Shorter input reloads the full list.
                if (s.length() >= 3) {
                    double maxPrice = Double.parseDouble(s.toString());
                    double minPrice = Double.parseDouble(s.toString());
                    maxPrice = maxPrice + (0.7 * maxPrice);
                    minPrice = minPrice - (0.3 * minPrice);
                    loadTopUpsByPrice(maxPrice, minPrice, "ام تي ان فوري");
                } else
                    loadTopUps("ام تي ان فوري");
                // Clears the amount field after every search change.
                binding.paymentForm.amountInput.setText("");
            }
        });


    }

    /**
     * Besides storing the type, the second radio button enables the amount field and the first one
     * disables it again.
     */
    @Override
    protected void setupListeners() {
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 0;
                binding.paymentForm.amountInput.setEnabled(false);

            }
        });

        binding.postPaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 1;
                binding.paymentForm.amountInput.setEnabled(true);
                binding.paymentForm.amountInput.setFocusable(true);
            }
        });


        // Plays the animation, reveals the search box, and disables itself so the reveal happens
        // once.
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

    /**
     * Replaces the list contents in place and rebinds the grid. Clearing only when the list is
     * non-empty gives the same result as always clearing.
     */
    public void showTopUps(List<TopUpClass> newTopUps) {
        if (topUps.size() > 0)
            topUps.clear();
        topUps.addAll(newTopUps);
        adapter.notifyDataSetChanged();
    }
}
