/*
 * Shows a list of bundle offers for one subscriber, grouped by category, and turns a tapped offer
 * into a Payment for the confirmation screen. Both load methods replace the observed view-model
 * query, and each emission goes to showOffers. showOffers flattens the results into section
 * headers and offer rows inside the items list that initViews handed to the adapter. The paid-type
 * radio buttons and the search box call the load methods again. Once the search box holds three or
 * more characters it switches to a price-range query that keeps the current paid type.
 */
package app.bill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.OffersAdapter;
import app.databinding.SegmentedListBinding;
import app.holder.BaseFragment;
import app.prefs2.AppConstants;
import app.prefs2.PrefsUtils;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.GeneralItem;
import com.sr.raadan.bean.ListItem;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.SectionItem;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillOffersFragment extends BaseFragment<BillViewModel, SegmentedListBinding> {

    /**
     * Set to 0 or 1 by the radio buttons. It is also used by the price search and by the reload
     * when the search text is shortened.
     */
    private long selectedFilter = 0;
    String subscriberNumber = "";

    /**
     * Stores the number in the field and also in a new arguments bundle, which initViews reads
     * back.
     */
    public BillOffersFragment(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }


    /**
     * Passes the previous query to observeLatest and keeps the returned one, so the field names
     * the query now on screen. The query is filtered by service name and paid type.
     */
    private void loadOffers(String topUpServiceName, long paidType) {

        shownOffers = observeLatest(shownOffers, viewModel.getOffers(topUpServiceName, paidType), new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> offers) {
                // Logs the size of each emission before the list is rebuilt.
                Log.d(AppConstants.TAG, "onChanged: List<Offers> topUpClasses " + offers.size());
                showOffers(offers);
            }
        });
    }

    /**
     * Runs the same replace-and-observe step as loadOffers. It passes the maximum before the
     * minimum and keeps the fixed service name and the current selectedFilter, so a price search
     * stays inside the chosen paid type.
     */
    private void loadOffersByPrice(double maxPrice, double minPrice) {
        shownOffers = observeLatest(shownOffers, viewModel.getOffersInPriceRange(maxPrice, minPrice, "باقات ام تي ان", selectedFilter), new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> offers) {
                showOffers(offers);
            }
        });
    }

    /**
     * Builds a map from category name to that category's offers, keeping their input order. For
     * example, A(x), B(y), C(x) gives {x: [A, C], y: [B]}. An empty input gives an empty map.
     */
    private HashMap<String, List<Offers>> groupByCategory(List<Offers> offers) {
        HashMap<String, List<Offers>> groupedOffers = new HashMap<>();
        for (Offers offer : offers) {
            String categoryName = offer.getCategoryName();
            if (groupedOffers.containsKey(categoryName)) {
                groupedOffers.get(categoryName).add(offer);
            } else {
                List<Offers> categoryOffers = new ArrayList<Offers>();
                categoryOffers.add(offer);
                groupedOffers.put(categoryName, categoryOffers);
            }
        }
        return groupedOffers;
    }

    /**
     * Created in initViews around the items list, which showOffers refills before calling
     * notifyDataSetChanged.
     */
    OffersAdapter adapter;


    /**
     * A flat copy of the latest query results, used as the input for grouping.
     */
    private List<Offers> offers = new ArrayList<>();
    /**
     * The rows shown: each category has one SectionItem header, followed by one GeneralItem for
     * each of its offers.
     */
    List<ListItem> items = new ArrayList<>();
    /**
     * The query whose results are shown. A new query takes its place, so an earlier one no
     * longer refills the list when the table changes.
     */
    private LiveData<List<Offers>> shownOffers;

    /**
     * With this constructor subscriberNumber stays "" unless the arguments bring it back, as they
     * do when the system recreates the fragment.
     */
    public BillOffersFragment() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_offer;
    }

    /**
     * Hides the manual amount controls, starts the first offer query, builds the list and its
     * adapter, and attaches the search watcher.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            subscriberNumber = getArguments().getString("subscriberNumber");
        }
        // The amount comes from the chosen offer's sale price, so the amount field, the balance
        // button and the payment button are hidden or disabled.
        binding.paymentForm.amountInput.setText("");
        binding.paymentForm.balanceButton.setVisibility(View.GONE);
        binding.paymentForm.amountLayout.setVisibility(View.GONE);
        loadOffers("باقات ام تي ان", selectedFilter);

        binding.paymentForm.paymentButton.setVisibility(View.GONE);
        binding.paymentForm.amountInput.setEnabled(false);


        // Uses a single vertical column, which suits the interleaved header and offer rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));


        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);

        binding.recyclerView.setLayoutAnimation(controller);


        // On a tap, the offer is fetched again by its id, and the Payment is built from that
        // fetched copy instead of the row object.
        adapter = new OffersAdapter(getContext(), items, new OffersAdapter.OnOfferClickListener() {
            @Override
            public void onOfferClick(Offers offer) {
                observeOnce(viewModel.getOffer(offer.getId()), new Observer<Offers>() {
                    @Override
                    public void onChanged(Offers offer) {
                        Payment payment = new Payment();
                        payment.setAmount(offer.getSalePrice());
                        payment.setOfferAction("Add");
                        payment.setSubscriberNumber(subscriberNumber);
                        payment.setTopupServiceName("باقات ام تي ان");
                        payment.setOfferId(offer.getId());
                        payment.setCategory(offer.getOfferName());
                        payment.setDescription("باقات ام تي ان");
                        // Reads the stored account id with "0" as the default. The stored text
                        // must parse as a long.
                        payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                        // Sends the payment under an extra key that differs from the one
                        // TopUpFragment uses.
                        startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("MTN_Offers", payment));
                    }
                });
            }

        });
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
                // Three or more characters switch to a price search that derives a range from
                // the input. For example, 100 gives a maximum of 170 (×1.7) and a minimum of 70
                // (×0.7). Shorter input reloads the list for the current filter.
                if (s.length() >= 3) {
                    double maxPrice = Double.parseDouble(s.toString());
                    double minPrice = Double.parseDouble(s.toString());
                    maxPrice = maxPrice + (0.7 * maxPrice);
                    minPrice = minPrice - (0.3 * minPrice);
                    loadOffersByPrice(maxPrice, minPrice);
                }
                else
                    loadOffers("باقات ام تي ان", selectedFilter);
                // Clears the amount field after every change to the search text.
                binding.paymentForm.amountInput.setText("");
            }
        });

    }

    /**
     * Rebuilds both lists from the new results. The clear happens only when offers already held
     * something. For example, two offers in category x and one in y give five rows: header x, two
     * offers, header y, one offer.
     */
    public void showOffers(List<Offers> newOffers) {
        if (offers.size() > 0) {
            offers.clear();
            items.clear();
        }
        offers.addAll(newOffers);
        HashMap<String, List<Offers>> groupOffers = groupByCategory(offers);
        // Sections follow HashMap iteration order, not the order in which the query returned
        // categories.
        for (String category : groupOffers.keySet()) {
            SectionItem sectionItem = new SectionItem();
            sectionItem.setSection(category);
            items.add(sectionItem);
            // This local name hides the field and holds only the current category's offers.
            List<Offers> offers = groupOffers.get(category);
            for (Offers offer : offers) {
                GeneralItem generalItem = new GeneralItem();
                generalItem.setOffers(offer);
                items.add(generalItem);
            }
        }
        // Rebinds every row, because headers and offers are rebuilt from scratch.
        adapter.notifyDataSetChanged();
    }

    /**
     * Each radio button stores its paid type and reloads the full list for it; any price search
     * text is not reapplied.
     */
    @Override
    protected void setupListeners() {
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter = 0L;
                loadOffers("باقات ام تي ان", 0L);
            }
        });

        binding.postPaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter = 1L;
                loadOffers("باقات ام تي ان", 1L);
            }
        });
        binding.animation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animation.playAnimation();

                binding.searchInput.setVisibility(View.VISIBLE);

                // Disabling the trigger means the reveal runs once; the search box then stays
                // visible.
                binding.animation.setEnabled(false);
                binding.searchInput.setFocusable(true);


            }
        });
    }
}
