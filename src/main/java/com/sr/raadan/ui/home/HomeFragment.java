/*
 * Drives the home screen: a horizontal list of bill services, four status cards with today's
 * counts, two daily totals, a pending-check button and a button that opens or installs a separate
 * app. setupViews builds the service list and binds every click. Tapping a service goes through
 * openBillActivity, while tapping a card or the app button goes through onClick. On each onResume,
 * if RequestGuard.canRequest allows it, the fragment observes the view model's status counts and
 * daily summary and writes them into the binding. All paths share the binding and viewModel fields
 * inherited from BaseFragment.
 */
package com.sr.raadan.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.history.MiniHistoryActivity;

import app.adapter.HorizontalItemAdapter;
import databinding.FragmentHomeBinding;
import guard.RequestGuard;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;
import app.prefs2.StringUtil;
import app.prefs2.ViewFader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    /**
     * Launches the entry activity that the package manager returns for the package; onClick calls
     * this only after isPackageInstalled has returned true for the same name.
     */
    private void openApp(String packageName) {
        Intent appIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(appIntent);
    }

    /**
     * getPackageInfo returns normally for an installed package and throws NameNotFoundException
     * otherwise, and that exception is mapped to false. GET_ACTIVITIES only asks for extra detail
     * that this method never reads.
     */
    private boolean isPackageInstalled(String packageName) {

        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }


    /**
     * Chooses the bill screen by the tapped item's image resource rather than by its position, so
     * reordering the list in setupViews keeps each tile tied to its own extra. For example,
     * position 0 holds R.drawable.ym, so it starts BillActivity with Custom set to "77". An item
     * whose image has no case starts nothing.
     */
    private void openBillActivity(ArrayList<Item> items, int i) {
        Intent intent;
        switch (items.get(i).getImage()) {
            case R.drawable.adsl:
                intent = new Intent(getActivity(), BillActivity.class);
                getActivity().startActivity(intent
                        .putExtra("Custom", "adsl"));
                break;
            case R.drawable.ym:
                intent = new Intent(getActivity(), BillActivity.class);
                getActivity().startActivity(intent
                        .putExtra("Custom", "77"));
                break;
            case R.drawable.y:
                intent = new Intent(getActivity(), BillActivity.class);
                getActivity().startActivity(intent
                        .putExtra("Custom", "70"));
                break;
            case R.drawable.sabafon:
                intent = new Intent(getActivity(), BillActivity.class);
                getActivity().startActivity(intent
                        .putExtra("Custom", "71"));
                break;
            case R.drawable.mtn:
                intent = new Intent(getActivity(), BillActivity.class);
                getActivity().startActivity(intent
                        .putExtra("Custom", "73"));
                break;
            case R.drawable.land:
                intent = new Intent(getActivity(), BillActivity.class);
                getActivity().startActivity(intent
                        .putExtra("Custom", "land"));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When RequestGuard.canRequest returns false, nothing is requested or observed, so the
        // cards keep what they already showed. The observers are tied to getViewLifecycleOwner, so
        // they stop receiving updates once the fragment's view is destroyed.
        if (RequestGuard.canRequest(getActivity())) {
            viewModel.getPaymentStatusCounts().observe(getViewLifecycleOwner(), new Observer<Resource<JsonObject>>() {
                @Override
                public void onChanged(final Resource<JsonObject> resource) {

                    // Only onSuccess is overridden here, so this code reacts only to the success
                    // outcome of the resource.
                    resource.handler(new ResponseHandler<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject data) {

                            //Numbers return from API
                            int numSuccess = Integer.parseInt(data.get("Success").toString());
                            int numRejected = Integer.parseInt(data.get("Refused").toString());
                            int numPending = Integer.parseInt(data.get("Pending").toString());
                            int numFailed = Integer.parseInt(data.get("Failed").toString());

                            // The parsed numbers only decide whether each card is shown; the text
                            // written is the field's JSON text itself. A count of 0 leaves its
                            // card and text untouched. For example, Success 3 with Failed 0 fades
                            // in only the success card, showing 3.
                            if (numSuccess > 0) {
                                binding.successCount.setText(data.get("Success").toString());
                                //Animate the views
                                ViewFader.fadeIn(binding.successCard);
                            }
                            //Check if number > 0
                            if (numFailed > 0) {
                                binding.failedCount.setText(data.get("Failed").toString());
                                //Animate the views
                                ViewFader.fadeIn(binding.failedCard);
                            }
                            //Check if number > 0
                            if (numPending > 0) {
                                binding.pendingCount.setText(data.get("Pending").toString());
                                //Animate the views
                                ViewFader.fadeIn(binding.pendingButton);
                                // Pending is the only count that also fades in pendingButton,
                                // which lets the user request the pending message wired up in
                                // setupViews.
                                ViewFader.fadeIn(binding.pendingCard);
                            }
                            //Check if number > 0
                            if (numRejected > 0) {
                                binding.refusedCount.setText(data.get("Refused").toString());
                                //Animate the views
                                ViewFader.fadeIn(binding.refusedCard);
                            }
                        }
                    });
                }
            });
            // Writes both daily totals with no zero check, unlike the status cards above, so a
            // total of 0 is shown as is.
            viewModel.getDailySummary().observe(getViewLifecycleOwner(), new Observer<Resource<JsonObject>>() {
                @Override
                public void onChanged(final Resource<JsonObject> resource) {

                    resource.handler(new ResponseHandler<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject data) {
                            //Numbers return from API
                            binding.totalSuccessCount.setText(data.get("Success").toString());
                            binding.totalPendingCount.setText(data.get("Pending").toString());
                        }
                    });
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews() {

        // Sets the display order of the service tiles; openBillActivity keys on each item's image,
        // not on its place in this order.
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item("يمن موبايل", R.drawable.ym));
        items.add(new Item("ام تي ان", R.drawable.mtn));
        items.add(new Item("سبأفون", R.drawable.sabafon));
        items.add(new Item("واي", R.drawable.y));
        items.add(new Item("الهاتف الثابت", R.drawable.land));
        items.add(new Item("الانترنت المنزلي", R.drawable.adsl));

        // All four cards and the app button share onClick, which tells them apart by comparing
        // view ids.
        binding.successCard.setOnClickListener(this::onClick);
        binding.refusedCard.setOnClickListener(this::onClick);
        binding.pendingCard.setOnClickListener(this::onClick);
        binding.failedCard.setOnClickListener(this::onClick);
        binding.accountAppButton.setOnClickListener(this::onClick);


        // The adapter reports the tapped position, and the lambda looks that position up in this
        // same list, so the adapter and the lambda must be given the same list.
        HorizontalItemAdapter adapter = new HorizontalItemAdapter(getActivity(), items, (i) -> this.openBillActivity(items, i));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.servicesList.setLayoutManager(layoutManager);
        binding.servicesList.setAdapter(adapter);

        binding.pendingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is fetched anew on each tap and shown in a dialog when it succeeds;
                // this observer is bound to the activity rather than to the view lifecycle.
                viewModel.getPendingMessage().observe(getActivity(), new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        resource.handler(new ResponseHandler<String>() {
                            @Override
                            public void onSuccess(String data) {
                                DialogUtils.showMessage(getActivity(), data);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onClick(final View view) {
        // Formats today's date as yyyy-MM-dd with Locale.US, so the digits stay ASCII whatever the
        // device locale. Each card passes it through StringUtil.formatDate as both start and end
        // date, which limits the history to one day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        Intent intent;
        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        // Each card opens MiniHistoryActivity with a PaymentHistoryRequest under the
        // PaymentHistoryRequest extra. The service-name value is identical for every card, and
        // only the status label changes to match the tapped card.
        if (view.getId() == binding.successCard.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setEndDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setTopupServiceName("الكل");
            paymentHistoryRequest.setStatus("ناجحة");
            intent.putExtra("PaymentHistoryRequest", paymentHistoryRequest);
        } else if (view.getId() == binding.pendingCard.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setEndDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setTopupServiceName("الكل");
            paymentHistoryRequest.setStatus("معلقة");
            intent.putExtra("PaymentHistoryRequest", paymentHistoryRequest);
        } else if (view.getId() == binding.failedCard.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setEndDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setTopupServiceName("الكل");
            paymentHistoryRequest.setStatus("فاشلة");
            intent.putExtra("PaymentHistoryRequest", paymentHistoryRequest);
        } else if (view.getId() == binding.refusedCard.getId()) {
            intent = new Intent(getActivity(), MiniHistoryActivity.class);
            paymentHistoryRequest.setStartDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setEndDate(StringUtil.formatDate(today));
            paymentHistoryRequest.setTopupServiceName("الكل");
            paymentHistoryRequest.setStatus("مرفوضة");
            intent.putExtra("PaymentHistoryRequest", paymentHistoryRequest);
        } else if (view.getId() == binding.accountAppButton.getId()) {
            // If the package is installed, it is launched directly and the method returns before
            // the final startActivity; otherwise the store fallback below is used.
            if (isPackageInstalled("com.raadan.apps.account.simple")) {
                openApp("com.raadan.apps.account.simple");
                return;
            } else {
                // Tries the store app's market URI first; if that launch throws
                // ActivityNotFoundException, the https store page is left in intent and launched
                // by the final startActivity.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.raadan.apps.account.simple"));
                    startActivity(intent);
                    return;
                } catch (android.content.ActivityNotFoundException anfe) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.raadan.apps.account.simple"));
                }
            }
        } else {
            // Any other view does nothing. Every branch that reaches the final startActivity has assigned
            // intent, so it is never launched unset.
            return;
        }
        startActivity(intent);
    }
}
