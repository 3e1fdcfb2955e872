/*
 * Shows a summary of one Payment handed in through the Intent and lets the user either pay it
 * online through BillViewModel or send its details by SMS. initViews reads the Payment and its
 * PaymentSource from whichever extra is present and fills the text views. It then resolves a
 * service id from the payment's top-up service name and loads that service's regions into a
 * horizontal list; picking a region stores its id on the payment and recomputes commission and
 * total. The pay button picks one of three ViewModel calls by source and description. Each result
 * handler shows success, offers a repeat on a duplicate-operation reply, or shows the error and
 * closes.
 */
package com.sr.raadan.ui.bill.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;
import com.sr.raadan.utils.Security;

import adapters.RegionsAdapter;
import app.holder.BaseActivity;
import app.databinding.AbstractPaymentSummaryBinding;
import dialogs.ConfirmDialog;
import app.prefs2.DialogUtils;
import app.prefs2.NumberFormatUtils;
import app.prefs2.PermissionHelper;
import app.prefs2.PrefsUtils;
import app.prefs2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPaymentActivity extends BaseActivity<BillViewModel, AbstractPaymentSummaryBinding>{

    /**
     * Payment being confirmed; read from the Intent in initViews and changed in place (gateway,
     * region, repeat flag) before it is handed to the ViewModel or written into the SMS.
     */
    Payment payment;
    /**
     * Backing list shared with regionAdapter; updateRegions refills this same instance rather than
     * replacing it, so the adapter keeps reading current data.
     */
    private ArrayList<Regions> regions;
    RegionsAdapter regionAdapter;
    /**
     * Selected region id; starts at 1 until a region is picked, and is copied onto the payment on
     * each selection.
     */
    long regionId;
    /**
     * Service id resolved from payment.getTopupServiceName() in loadServiceRegions; stays 0 until
     * that lookup emits a non-null id, and is used for commission lookups.
     */
    long serviceId;
    /**
     * Records which Intent extra supplied the payment; it selects the pay call for the SB and MTN
     * offers and is written into the SMS payload.
     */
    PaymentSource source;
    /**
     * Constant names reach the SMS payload verbatim, because source is joined into a string with
     * its default enum text.
     */
    public enum PaymentSource{Payment,YM_OFFERS,MTN_OFFERS,SB_OFFERS}
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    protected void initViews() {
        regions = new ArrayList<>();
        regionId = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        // Extras are checked in a fixed order, so when several are present the first match wins:
        // Payment, then MTN_Offers, SB_Offers, YM_Offers.
        if (getIntent().getSerializableExtra("Payment") != null) {
            payment = (Payment) getIntent().getSerializableExtra("Payment");
            source = PaymentSource.Payment;
        }else if (getIntent().getSerializableExtra("MTN_Offers") != null){
            payment = (Payment) getIntent().getSerializableExtra("MTN_Offers");
            source = PaymentSource.MTN_OFFERS;
        }else if (getIntent().getSerializableExtra("SB_Offers") != null){
            payment = (Payment) getIntent().getSerializableExtra("SB_Offers");
            source = PaymentSource.SB_OFFERS;
        }else if (getIntent().getSerializableExtra("YM_Offers") != null){
            payment = (Payment) getIntent().getSerializableExtra("YM_Offers");
            source = PaymentSource.YM_OFFERS;
        }
        if (payment != null) {
            // The gateway is set to 0 before the payment is either submitted or sent by SMS.
            payment.setPaymentGateway(0L);
        }
        binding.subscriberNumberText.setText(payment.getSubscriberNumber());
        // Wholesale payments come without a bill screen ever having set titleView.
        if (BillActivity.titleView == null || BillActivity.titleView.getText() == null){
            binding.selectionText.setText("");
        }else {
            binding.selectionText.setText(BillActivity.titleView.getText().toString());
        }
        binding.descriptionText.setText(payment.getDescription());
        // A missing category shows as an empty field instead of keeping the layout's default text.
        if (payment.getCategory() != null) {
            binding.categoryText.setText(payment.getCategory());
        }else {
            binding.categoryText.setText("");
        }
        // Only the base amount is shown here; commission and total are filled later, once
        // updateAmounts receives a rate.
        binding.amountText.setText(payment.getAmount() + " " +"ريال ");
        binding.toolbarInclude.titleText.setText(payment.getDescription());

        binding.toolbarInclude.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A selection writes the region id to the field and the payment, then recomputes amounts
        // with serviceId, which is still 0 if the service lookup has not emitted yet.
        regionAdapter = new RegionsAdapter(this, regions, new RegionsAdapter.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(Regions region) {
                regionId = region.getId();
                payment.setRegionId(regionId);
                updateAmounts(serviceId, regionId);
            }
        });
        binding.recyclerView.setAdapter(regionAdapter);
        // Runs after the adapter is attached, because updateRegions calls regionAdapter when the
        // regions arrive.
        loadServiceRegions();
    }

    @Override
    protected void initListeners() {
        binding.smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check app permissions
                PermissionHelper.requestPermission(ConfirmPaymentActivity.this, "android.permission.READ_PHONE_STATE", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        sendPaymentSms();
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveData<Resource<Payment>> result;
                // Shared result handler, used only by the Yemen Mobile branch; the other two
                // branches inline the same logic.
                final Observer<Resource<Payment>> observer = new Observer<Resource<Payment>>() {


                    @Override
                    public void onChanged(Resource<Payment> resource) {
                        resource.handler(new ResourceHandler<Payment>() {
                            @Override
                            public void onSuccess(Payment data) {
                                DialogUtils.showSuccessDialog(ConfirmPaymentActivity.this, "تمت العملية بنجاح", new callback.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                // A failure whose message contains the fixed duplicate-operation
                                // phrase counts as recoverable, so the user is asked whether to
                                // repeat it.
                                if (message.contains("هناك عملية مكررة")) {
                                    ConfirmDialog.newInstance("عملية مكررة",
                                            message+" هل ترغب بتكرار العملية؟ ",
                                            "نعم","لا", new ConfirmDialog.ConfirmCallback() {
                                                @Override
                                                public void onCancel(ConfirmDialog confirmDialog) {
                                                    confirmDialog.dismiss();
                                                }

                                                @Override
                                                public void onConfirm(ConfirmDialog confirmDialog) {
                                                    confirmDialog.dismiss();
                                                    // Setting allowRepeat and re-clicking runs the whole
                                                    // branch choice again with the flag set, so the
                                                    // ViewModel call is made a second time only after
                                                    // the user confirms.
                                                    payment.setAllowRepeat(true);
                                                    binding.payButton.performClick();
                                                }
                                            })
                                            .show(getSupportFragmentManager(), "dialog");
                                } else {
                                    // Any other failure shows the message and closes the screen
                                    // once the dialog is confirmed.
                                    DialogUtils.showErrorDialog(ConfirmPaymentActivity.this, message, new callback.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    });
                                }
                            }
                        });
                    }
                };

                // SB and MTN offers share one ViewModel call; the return keeps the later branches
                // from also running.
                if (source == PaymentSource.SB_OFFERS || source == PaymentSource.MTN_OFFERS){
                    result = viewModel.executeSabafonMtnOffer(payment);
                    result.observe(ConfirmPaymentActivity.this, new Observer<Resource<Payment>>() {
                        @Override
                        public void onChanged(Resource<Payment> paymentResource) {
                            paymentResource.handler(new ResourceHandler<Payment>() {
                                @Override
                                public void onSuccess(Payment data) {
                                    DialogUtils.showSuccessDialog(ConfirmPaymentActivity.this, "تمت العملية بنجاح", new callback.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String message) {
                                    if (message.contains("هناك عملية مكررة")) {
                                        ConfirmDialog.newInstance("عملية مكررة",
                                                message+" هل ترغب بتكرار العملية؟ ",
                                                "نعم","لا", new ConfirmDialog.ConfirmCallback() {
                                                    @Override
                                                    public void onCancel(ConfirmDialog confirmDialog) {
                                                        confirmDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onConfirm(ConfirmDialog confirmDialog) {
                                                        confirmDialog.dismiss();
                                                        payment.setAllowRepeat(true);
                                                        binding.payButton.performClick();
                                                    }
                                                })
                                                .show(getSupportFragmentManager(), "dialog");
                                    } else {
                                        DialogUtils.showErrorDialog(ConfirmPaymentActivity.this, message, new callback.ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                    return;
                }else if (payment.getDescription().equals("باقات يمن موبايل")){
                    result =  viewModel.executeYemenMobileOffer(payment);
                    result.observe(ConfirmPaymentActivity.this, observer);
                }else{
                    // Default path for plain payments and any offer not matched by the checks
                    // above.
                    result = viewModel.submitPayment(payment);
                    result.observe(ConfirmPaymentActivity.this, new Observer<Resource<Payment>>() {
                        @Override
                        public void onChanged(Resource<Payment> paymentResource) {
                            paymentResource.handler(new ResourceHandler<Payment>() {
                                @Override
                                public void onSuccess(Payment data) {
                                    DialogUtils.showSuccessDialog(ConfirmPaymentActivity.this, "تمت العملية بنجاح", new callback.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String message) {
                                    if (message.contains("هناك عملية مكررة")) {
                                        ConfirmDialog.newInstance("عملية مكررة",
                                                message+" هل ترغب بتكرار العملية؟ ",
                                                "نعم","لا", new ConfirmDialog.ConfirmCallback() {
                                                    @Override
                                                    public void onCancel(ConfirmDialog confirmDialog) {
                                                        confirmDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onConfirm(ConfirmDialog confirmDialog) {
                                                        confirmDialog.dismiss();
                                                        payment.setAllowRepeat(true);
                                                        binding.payButton.performClick();
                                                    }
                                                })
                                                .show(getSupportFragmentManager(), "dialog");
                                    } else {
                                        DialogUtils.showErrorDialog(ConfirmPaymentActivity.this, message, new callback.ConfirmCallback() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                };
            }
        });

    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The rate is a multiplier on the amount, not a fee. With amount 1000 and rate 1.02,
     * finalAmount = round(1020.0) = 1020, commission shows 20 and total shows 1020 followed by
     * NumberFormatUtils.format(1020). A rate of 0 or less shows the plain amount and zero
     * commission; a null rate leaves both texts unchanged.
     */
    public void updateAmounts(long service, long region) {
        // Observe changes.
        viewModel.getCommission(service, region)
                .observe(ConfirmPaymentActivity.this, new Observer<Double>() {
                    @Override
                    public void onChanged(Double commissionRate) {
                        // Update UI.
                        if (commissionRate != null) {
                            if (commissionRate > 0) {
                                long finalAmount = Math.round(commissionRate * payment.getAmount());
                                binding.commissionText.setText((finalAmount - payment.getAmount()) + " " +"ريال ");
                                binding.totalText.setText(finalAmount + " | "+  NumberFormatUtils.format(finalAmount)+ " " +"ريال");
                            } else {
                                binding.totalText.setText(payment.getAmount() + " " +"ريال");
                                binding.commissionText.setText(0 + "");
                            }
                        }
                    }
                });
    }
    /**
     * Opens a messaging app through ACTION_SENDTO with recipient and body prefilled; the user
     * still has to send it. If starting the activity throws, for example because no app handles
     * smsto:, a toast is shown instead.
     */
    public void sendSms(Context context, String payload, String recipient) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("smsto:" + recipient));
            sendIntent.putExtra("sms_body", payload);
            context.startActivity(sendIntent);
        } catch (Exception e) {
            ToastUtils.show("لا يوجد تطبيق افتراضي للرسائل في جهازك!");
        }
    }

    /**
     * Clears and refills the shared list in place, refreshes the adapter, then marks the first
     * region as selected.
     */
    public void updateRegions(List<Regions> regionsList) {
        if (regions.size() > 0) {
            regions.clear();
        }
        regions.addAll(regionsList);
        regionAdapter.notifyDataSetChanged();
        regionAdapter.setSelectedPosition(0);
    }

    /**
     * Two chained lookups: service name to id, then id to region list. A null id stops the chain,
     * and an empty list keeps whatever regions are already shown.
     */
    private void loadServiceRegions() {
        viewModel.getServiceIdByName(payment.getTopupServiceName())
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(Long id) {
                        if (id != null) {
                            serviceId = id;
                            viewModel.getRegions(id)
                                    .observe(ConfirmPaymentActivity.this, new Observer<List<Regions>>() {
                                        @Override
                                        public void onChanged(List<Regions> regionsList) {
                                            if (regionsList.size() > 0) {
                                                updateRegions(regionsList);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }


    /**
     * Builds a semicolon-separated record: user id, stored password and device id from prefs,
     * subscriber number and amount. After the service id arrives it adds service id, account id,
     * source, class flag and id, offer flag, id and action, and region id. The whole string goes
     * through Security.encode, gets a ## prefix and is addressed to the number stored under
     * SMSMobile.
     */
    public void sendPaymentSms() {
        StringBuilder sb = new StringBuilder(PrefsUtils.get("UserId", "") +
                ";" +
                PrefsUtils.get("Password", "") +
                ";" +
                PrefsUtils.get("IdOfDevice", "") +
                ";" +
                payment.getSubscriberNumber() + ";" +
                payment.getAmount() + ";");
        // The record is completed only inside this callback, because the service id is known only
        // when getServiceIdByName emits.
        viewModel.getServiceIdByName(payment.getTopupServiceName())
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(Long id) {

                        // A null id is concatenated as the text null, so the field count stays the
                        // same.
                        sb.append(id + ";" +
                                payment.getAccountId() + ";" +
                                source + ";" +
                                payment.isClass() + ";" +
                                payment.getTopupClassId() + ";" +
                                payment.isOffer() + ";" +
                                payment.getOfferId() + ";" +
                                payment.getOfferAction() + ";" +
                                payment.getRegionId());

                        String payload = "##" + Security.encode(sb.toString());
                        sendSms(getContext(), payload, PrefsUtils.get("SMSMobile", "").toString());
                    }
                });
    }
}
