/*
 * Lists offer bundles for one subscriber, grouped under category headers, and turns a tapped offer
 * into a Payment for ConfirmPaymentActivity. initViews starts the default query and wires the
 * adapter and the search field; setupListeners wires the two radios, which change selectedTab and
 * reload. Each query goes through loadOffers or loadOffersByAmount, whose observer calls
 * showOffers to rebuild the offers and items lists the adapter renders. The subscriber number
 * travels in the fragment arguments.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.GeneralItem;
import com.sr.raadan.bean.ListItem;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.SectionItem;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.databinding.SegmentedListBinding;

import app.holder.BaseFragment;

import app.prefs2.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters.OffersAdapter;

public class OffersFragment extends BaseFragment<BillViewModel,SegmentedListBinding>{

    OffersAdapter offersAdapter;
    /**
     * Passed as the paid type to every query: the prepaid radio sets 0, the postpaid radio sets 1,
     * and the amount search reuses whichever value is current.
     */
    private long selectedTab =0 ;
    /**
     * The framework re-creates the fragment through this constructor; subscriberNumber is then
     * restored from the arguments in initViews.
     */
    public OffersFragment(){

    }

    String subscriberNumber ="";

    /**
     * Stores the number in the field and in a new arguments Bundle, so initViews can read it back
     * after re-creation through the empty constructor.
     */
    public OffersFragment(String subscriberNumber){
        this.subscriberNumber =subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }


    /**
     * Flat copy of the last delivered results, kept beside items, the list shared with
     * offersAdapter that holds one SectionItem per category followed by a GeneralItem per offer;
     * showOffers rebuilds both.
     */
    private List<Offers> offers = new ArrayList<>();
    List<ListItem> items = new ArrayList<>();
    /**
     * The query whose results are shown. A new query takes its place, so an earlier one no
     * longer refills the list when the table changes.
     */
    private LiveData<List<Offers>> shownOffers;

    /**
     * Queries by service name and paid type, sends each delivered list to showOffers, and replaces
     * any earlier query held in shownOffers.
     */
    private void loadOffers(String serviceName, long paidType) {
        shownOffers = observeLatest(shownOffers, viewModel.getOffers(serviceName, paidType), new Observer<List<Offers>>() {
            @Override
            public void onChanged(List<Offers> newOffers) {
                showOffers(newOffers);
            }
        });
    }




    /**
     * Like loadOffers but filtered by price, with a fixed service name and selectedTab as paid
     * type; tapping a radio afterwards reloads through loadOffers, so the price filter is dropped.
     */
    private void loadOffersByAmount(double maxPrice, double minPrice) {
             shownOffers = observeLatest(shownOffers, viewModel.getOffersInPriceRange( maxPrice,  minPrice, "باقات سبأفون",selectedTab), new Observer<List<Offers>>() {
                 @Override
                 public void onChanged(List<Offers> newOffers) {
                     showOffers(newOffers);
                 }
             });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_offer;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            subscriberNumber = getArguments().getString("subscriberNumber");
        }
        binding.paymentForm.amountInput.setText("");
        loadOffers("باقات سبأفون",selectedTab);
        binding.paymentForm.balanceButton.setVisibility(View.GONE);
        binding.paymentForm.paymentButton.setVisibility(View.GONE);
        binding.paymentForm.amountLayout.setVisibility(View.GONE);
        binding.paymentForm.amountInput.setEnabled(false);

            // The clicked row supplies only its id; the Payment is built from the copy fetched
            // again through viewModel.getOffer, with action "Add" and the sale price as amount,
            // and is sent under the extra key "SB_Offers".
            offersAdapter = new OffersAdapter(getContext(), items, new OffersAdapter.OnOfferClickListener() {
                @Override
                public void onOfferClick(Offers offer) {
                    observeOnce(viewModel.getOffer(offer.getId()), new Observer<Offers>() {
                        @Override
                        public void onChanged(Offers offer) {
                            Payment payment = new Payment();
                            payment.setAmount(offer.getSalePrice());
                            payment.setOfferAction("Add");
                            payment.setSubscriberNumber(subscriberNumber);
                            payment.setTopupServiceName("باقات سبأفون");
                            payment.setOfferId(offer.getId());
                            payment.setCategory(offer.getOfferName());
                            payment.setDescription("باقات سبأفون");
                            payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId","0").toString()));
                            startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("SB_Offers",payment));
                        }
                    });
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
            binding.recyclerView.setLayoutAnimation(controller);
            binding.recyclerView.setAdapter(offersAdapter);
            binding.searchInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // From three characters on, search offers priced around the entered amount
                    if (s.length() >= 3) {
                        // Typing "100" gives maxPrice 170 and minPrice 70, the range from 30%
                        // below to 70% above the amount. Shorter input, including an emptied
                        // field, returns to the unfiltered list for the current tab.
                        double amount = Double.parseDouble(s.toString());
                        double maxPrice = amount + 0.7 * amount;
                        double minPrice = amount - 0.3 * amount;
                        loadOffersByAmount(maxPrice, minPrice);
                    } else {
                        loadOffers("باقات سبأفون", selectedTab);
                    }
                    binding.paymentForm.amountInput.setText("");
                }
            });




    }

    @Override
    protected void setupListeners() {
        binding.prePaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab= 0;
                loadOffers("باقات سبأفون",selectedTab);
            }
        });

        binding.postPaidRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab=1;
                loadOffers("باقات سبأفون",selectedTab);
            }
        });
        binding.animation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Played once and then disabled, so later taps neither replay it nor show the
                // search field again.
                binding.animation.playAnimation();
                binding.searchInput.setVisibility(View.VISIBLE);
                binding.animation.setEnabled(false);
                binding.searchInput.setFocusable(true);
            }
        });


    }

    @Override
    public void onClick(View view) {

    }

    /**
     * offers and items are cleared together, so an empty newOffers leaves the list empty. Sections
     * follow HashMap iteration order, not first appearance, while offers in one section keep their
     * input order: A (cat X), B (cat Y), C (cat X) yields X, A, C and Y, B, with X and Y in either
     * order.
     */
    public void showOffers(List<Offers> newOffers) {
        if (offers.size() > 0) {
            offers.clear();
            items.clear();
        }
        offers.addAll(newOffers);
        HashMap<String, List<Offers>> groupedOffers = groupByCategory(offers);
        for (String category : groupedOffers.keySet()) {
            SectionItem sectionItem = new SectionItem();
            sectionItem.setSection(category);
            items.add(sectionItem);
            for (Offers offer : groupedOffers.get(category)) {
                GeneralItem generalItem = new GeneralItem();
                generalItem.setOffers(offer);
                items.add(generalItem);
            }
        }
        offersAdapter.notifyDataSetChanged();
    }


    /**
     * One list per distinct getCategoryName value; HashMap accepts a null key, so offers without a
     * category form their own group.
     */
    private HashMap<String, List<Offers>> groupByCategory(List<Offers> offerList) {
        HashMap<String, List<Offers>> groupedOffers = new HashMap<>();
        for (Offers offer : offerList) {
            String categoryName = offer.getCategoryName();
            if (groupedOffers.containsKey(categoryName)) {
                groupedOffers.get(categoryName).add(offer);
            } else {
                List<Offers> list = new ArrayList<>();
                list.add(offer);
                groupedOffers.put(categoryName, list);
            }
        }
        return groupedOffers;
    }
}
