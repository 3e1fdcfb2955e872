/*
 * Lists offer packages for one subscriber and turns a chosen package into a payment. Three toggle
 * groups set the payment, plan and network filter strings from the checked button's text, and each
 * change reruns loadOffers. loadOffers maps the matching OffersYM rows into OfferResult objects
 * and refills the shared offers list that OfferAdapter displays. A second path fills the same list
 * from a server query, and another button checks whether the subscriber has a loan. Tapping a
 * row's action icon opens a four-option dialog that leads to ConfirmPaymentActivity. The delete
 * icon runs the removal at once and reports the outcome in a dialog.
 */
package app.bill.fragments2;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OfferAdapter;
import callback.ConfirmCallback;
import app.databinding.ServiceGridBinding;
import app.dialogs.BaseDialog;
import app.dialogs.ListDialog;
import app.dialogs.OnDialogItemListener;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;
import app.prefs2.PrefsUtils;
import app.prefs2.ToastUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.OfferExecution;
import com.sr.raadan.bean.OfferResult;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.util.ArrayList;
import java.util.List;

public class YmOffersFragment  extends BaseFragment<BillViewModel, ServiceGridBinding> {


    String subscriberNumber;
    /**
     * The three filter strings are passed straight to getOffersYM. They hold these defaults until
     * a toggle is checked, after which they hold the trimmed text of the checked button.
     */
    String paymentType = "دفع مسبق";
    String planType = "شريحة";
    String networkType = "3G";
    private OfferAdapter offerAdapter;
    /**
     * Shared by reference with OfferAdapter; setOffers refills it in place.
     */
    private List<OfferResult> offers;
    /**
     * Holds the row last passed to onOfferAction, because the dialog callback reads it after that
     * method has returned.
     */
    private OfferResult selectedOffer ;
    /**
     * The query whose results are shown. A new query takes its place, so an earlier one no
     * longer refills the list when the table changes.
     */
    private LiveData<List<OffersYM>> shownOffers;

    public YmOffersFragment() {
    }

    /**
     * Recreation goes through the no-argument constructor; the number comes back from the
     * arguments.
     */
    public YmOffersFragment(String subscriberNumber)
    {
        this.subscriberNumber = subscriberNumber;
        setArguments(new Bundle());
        getArguments().putString("subscriberNumber", subscriberNumber);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ym_offer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) { // also when the system re-creates the fragment
            subscriberNumber = getArguments().getString("subscriberNumber");
        }

        selectedOffer = new OfferResult();
        CardView cardOfferDetails = binding.cardOfferDetails;
        TextView txtOfferDetails = binding.txtOfferDetails;
        offers = new ArrayList<>();

        binding.toggleLineType.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
                // The listener is also called for the button being unchecked. Reloading only for
                // the newly checked one means a switch triggers a single query.
                if (isChecked) {
                    if (checkedId == binding.btnPre.getId())
                        paymentType = binding.btnPre.getText().toString().trim();
                    else if (checkedId == binding.btnPost.getId())
                        paymentType = binding.btnPost.getText().toString().trim();

                    // If the checked id matches neither button, paymentType keeps its previous
                    // value, but the query still reruns.
                    loadOffers();
                }
            }
        });

        binding.toggleCardType.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
                if (isChecked) {
                    if (checkedId == binding.btnSimCard.getId())
                        planType = binding.btnSimCard.getText().toString().trim();
                    else if (checkedId == binding.btnProgramming.getId())
                        planType = binding.btnProgramming.getText().toString().trim();

                    loadOffers();
                }
            }
        });

        binding.toggleOfferType.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
                if (isChecked) {
                    if (checkedId == binding.btn3g.getId())
                        networkType = binding.btn3g.getText().toString().trim();
                    else if (checkedId == binding.btn4g.getId())
                        networkType = binding.btn4g.getText().toString().trim();

                    loadOffers();
                }
            }
        });

        // The adapter reports both the row and the clicked view, and onOfferAction chooses its
        // action by the view's id.
        offerAdapter = new OfferAdapter(getContext(), offers, (result, view) -> {
            onOfferAction(result, view);
        });

        binding.rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.rvOffers.setLayoutAnimation(controller);
        binding.rvOffers.setAdapter(offerAdapter);

    }
    @Override
    protected void initListeners() {
        // event handlers

        binding.btnShowOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server path hides the filter area; the manual button shows it again.
                binding.scrollOffers.setVisibility(View.GONE);
                OfferExecution offerExecution = new OfferExecution();
                offerExecution.setSubscriberNumber(subscriberNumber);
                offerExecution.setTopupServiceName("يمن موبايل");

                // This observer is bound to the activity's lifecycle rather than the fragment
                // view, so it stays registered as long as the activity does.
                viewModel.queryOffers(offerExecution).observe(getActivity(), new Observer<Resource<List<OfferResult>>>() {
                    @Override
                    public void onChanged(Resource<List<OfferResult>> listResource) {
                        listResource.handler(new ResourceCallback<List<OfferResult>>() {
                            @Override
                            public void onSuccess(List<OfferResult> data) {
                                // setOffers does not redraw the list. For this path the redraw
                                // happens in onCompleted below, which also clears the adapter's
                                // loading and refreshing flags.
                                setOffers(data);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                offerAdapter.setLoading(false);
                                offerAdapter.setRefreshing(false);
                                offerAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String msg) {
                                // The message is shown as a toast before the base class handles
                                // the failure.
                                ToastUtils.show(msg);
                                super.onFailure(msg);
                            }
                        });
                    }
                });
            }
        });

        binding.btnShowOffersManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scrollOffers.setVisibility(View.VISIBLE);
                loadOffers();
            }
        });

        binding.btnCheckLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Payment payment = new Payment();
                payment.setSubscriberNumber(subscriberNumber);
                payment.setTopupServiceName("يمن موبايل");
                viewModel.queryLoan(payment).observe(getActivity(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        resource.handler(new ResourceCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                String loanString = "";
                                // The reply "0" maps to the no-loan label, and a reply containing
                                // "Have Loan" maps to the loan label. Both labels are shown as a
                                // toast and written onto the button. Any other reply is only shown
                                // as a toast, and the button keeps its current text.
                                if (data.equals("0")) {
                                    loanString  = "بدون سلفة";
                                    ToastUtils.show(loanString);
                                    binding.btnCheckLoan.setText(loanString);

                                } else if (data.contains("Have Loan")){
                                    loanString  = "عليه سلفة";
                                    ToastUtils.show(loanString);
                                    binding.btnCheckLoan.setText(loanString);
                                } else {
                                    ToastUtils.show(data);
                                }


                            }
                        });
                    }
                });
            }
        });


    }

    /**
     * The Resource is raw-typed, so its data is handed to PaymentResultHandler, which treats it as
     * a Payment.
     */
    private void handleResource(Resource resource) {
        resource.handler(new PaymentResultHandler());
    }

     /**
      * Reports the result of an offer removal. Success shows a fixed message, and failure shows
      * the message passed in; both confirm callbacks do nothing, so each dialog only informs the
      * user.
      */
     class PaymentResultHandler extends ResourceCallback<Payment> {
        @Override
        public void onSuccess(Payment payment) {
            DialogUtils.showSuccessDialog(getActivity(), "تمت العملية بنجاح", new ConfirmCallback() {
                @Override
                public void onConfirm() {

                }
            });
        }

        @Override
        public void onFailure(String msg) {
            DialogUtils.showErrorDialog(getActivity(), msg, new ConfirmCallback() {
                @Override
                public void onConfirm() {

                }
            });
        }
    }

    private void loadOffers() {
        OfferExecution offerExecution = new OfferExecution();
        offerExecution.setSubscriberNumber(subscriberNumber);
        offerExecution.setTopupServiceName("يمن موبايل");

        // Queries offers by the current three filter values. The LiveData returned by
        // observeLatest is kept so that the next call can replace it.
        shownOffers = observeLatest(shownOffers, viewModel.getOffersYM(paymentType, planType, networkType), new Observer<List<OffersYM>>() {
            @Override
            public void onChanged(List<OffersYM> offersYMList) {

                // Only cost price, name, id, price and sale price are copied into each
                // OfferResult. An empty result empties the shown list.
                List<OfferResult> offerResultList = new ArrayList<>();
                OfferResult offerResult;
                for(OffersYM offerYM : offersYMList) {
                    offerResult = new OfferResult();
                    offerResult.setCostPrice(offerYM.getCostPrice());
                    offerResult.setOfferName(offerYM.getOfferName());
                    offerResult.setId(offerYM.getId());
                    offerResult.setPrice(offerYM.getPrice());
                    offerResult.setSalePrice(offerYM.getSalePrice());
                    offerResultList.add(offerResult);
                }
                setOffers(offerResultList);
                offerAdapter.notifyDataSetChanged();
            }
        });

    }

    private void onOfferAction(OfferResult offer, View view) {
        selectedOffer = offer;
        // Clicks on any view other than the two icons are ignored.
        if (view.getId() == R.id.img_action) {
            List<String> actions = new ArrayList<>();
            // The order of these labels must match the index branches in onItemSelected. With a
            // sale price of 1500, the four options carry the amounts 1500, 1620, 120 and 0.
            actions.add(" تسديد وتفعيل الباقة " + offer.getSalePrice() + " ريال ");
            actions.add(" تسديد وتفعيل الباقة مع السلفة " + (offer.getSalePrice() + 120d) + " ريال ");
            actions.add(" تسديد السلفة وتفعيل الباقة 120 ريال");
            actions.add(" تفعيل الباقة من الرصيد  0 ريال ");

            new ListDialog(getActivity())
                    .setItems(actions)
                    .setGravity(Gravity.CENTER)
                    .setTitle(offer.getOfferName() + " | " + offer.getSalePrice() + " ريال ")
                    .setOnItemSelectedListener(new OnDialogItemListener<String>() {
                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }

                        @Override
                        public void onItemSelected(BaseDialog dialog, int index, String label) {
                            Payment payment = new Payment();

                            // For index 0 the amount is the sale price, for 1 it is the sale price
                            // plus 120, for 2 it is 120, and for 3 it is zero. Any other index
                            // leaves the amount unset.
                            if (index == 0) {
                                payment.setAmount(selectedOffer.getSalePrice());
                            } else if (index == 1) {
                                payment.setAmount(selectedOffer.getSalePrice() + 120d);

                            } else if (index == 2) {
                                payment.setAmount(120.0);
                            } else if (index == 3) {
                                payment.setAmount(0.0);
                            }

                            // An offer with an empty expiry date is added, and one that has an
                            // expiry date is renewed.
                            payment.setOfferAction(selectedOffer.getExpDate().isEmpty() ? "Add" : "Renew");
                            payment.setSubscriberNumber(subscriberNumber);
                            payment.setTopupServiceName("يمن موبايل");
                            payment.setOfferId(selectedOffer.getId());
                            payment.setCategory(selectedOffer.getOfferName());
                            payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
                            payment.setDescription("باقات يمن موبايل");
                            // The payment is sent under the key "YM_Offers" rather than "Payment",
                            // which the top-up screen uses; ConfirmPaymentActivity must read the
                            // matching key.
                            startActivity(
                                    new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("YM_Offers", payment)
                            );
                            // The dialog closes only after the confirmation screen has been
                            // started.
                            dialog.dismiss();
                        }
                    }).show();
        } else if (view.getId() == R.id.img_delete) {

            // Removal goes straight to executeYemenMobileOffer with a zero amount, skipping the
            // confirmation screen.
            Payment payment = new Payment();

            payment.setAmount(0.0);
            payment.setOfferAction("Remove");
            payment.setSubscriberNumber(subscriberNumber);
            payment.setTopupServiceName("يمن موبايل");
            payment.setOfferId(selectedOffer.getId());
            payment.setCategory(selectedOffer.getOfferName());
            payment.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0").toString()));
            payment.setDescription("باقات يمن موبايل");

            // The result is observed with the view's lifecycle owner, so the outcome dialog is not
            // shown once the fragment view has been destroyed.
            viewModel.executeYemenMobileOffer(payment)
                    .observe(getViewLifecycleOwner(), resource -> handleResource(resource));

        }
    }

    private void setOffers(List<OfferResult> newOffers) {

        // Refills the list in place, keeping the instance the adapter was built with; callers call
        // offerAdapter.notifyDataSetChanged() afterwards.
        if (offers.size() > 0)
            offers.clear();
        offers.addAll(newOffers);

    }
}
