/*
 * Drives the payment confirmation screen from a price-class pick through region choice, total and
 * commission, submission, a duplicate retry, the SMS route and a refused payment. Each screen is
 * built from the same pickClass intent, a 1000 Sabafon class for 711234567 on account 1. Results
 * are read from the total text, the latest dialog or fragment dialog, and the backend's Payments
 * and Accounts rows. The balance checks chain, so the order of the payments matters.
 */
package com.sr.raadan.ui.bill.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.bill.Catalogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import testsupport.Server;
import testsupport.Wait;

/** The confirmation: regions, commission and total, submit, duplicate retry, refusal, SMS. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPaymentActivityTest {

    @Test
    public void regionTotalSubmitDuplicateAndSms() {
        Backend backend = Server.start();
        Server.signIn("agent");
        // the local data as the sync stores it from the catalogue (service 3, its classes and regions)
        Catalogue.service(3, "سبأفون فوري");
        // Class 15 at 1000 is the class pickClass refers to, so its amount is the base of every
        // total below.
        Catalogue.topUpClass(15, 3, 1000, "رصيد سبأفون 1000");
        // Region rates multiply the amount: 1000 × 1.05 = 1050 for this region, 1000 × 1.02 = 1020
        // for the next.
        Catalogue.region(1, "صنعاء", 3, 1.05);
        backend.find("TopUpServiceProviders", "Id", 13).addProperty("Commission", 1.05); // the same rate on the server
        Catalogue.region(2, "عدن", 3, 1.02);

        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, pickClass()).setup().get();
        RecyclerView regions = confirm.findViewById(R.id.recyclerView);
        TextView total = confirm.findViewById(R.id.tvTotalAmount);
        // The first region is preselected, so the total starts at 1050 once both regions have
        // loaded.
        Wait.until(() -> regions.getAdapter().getItemCount() == 2 && total.getText().toString().startsWith("1050 |"));
        // The RecyclerView has no window under Robolectric; measuring and laying it out makes it
        // bind rows so a view holder exists for position 1.
        regions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        regions.layout(0, 0, 1000, 300);
        regions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Wait.until(() -> total.getText().toString().startsWith("1020 |"));
        // Commission shown is the region's share of the amount: 1020 − 1000 = 20.0.
        assertEquals("20.0 ريال ", ((TextView) confirm.findViewById(R.id.tvCommission)).getText().toString());

        confirm.findViewById(R.id.btnPayment).performClick();
        Wait.until(() -> message("تمت العملية بنجاح"));
        // 1020 charged leaves 48980, so the account started at 50000.
        assertEquals(48980.0, balance(backend, 1), 0.001);
        List<JsonObject> paid = backend.where("Payments", "SubscriberNumber", "711234567");
        assertEquals(1, paid.size());
        // The stored RegionId is the tapped second region, not the preselected first.
        assertEquals(2, paid.get(0).get("RegionId").getAsLong());

        // the same payment again: the stand-in answers "duplicate"; yes resends it with AllowRepeat
        ConfirmPaymentActivity again = Robolectric.buildActivity(ConfirmPaymentActivity.class, pickClass()).setup().get();
        TextView shown = again.findViewById(R.id.tvTotalAmount);
        Wait.until(() -> shown.getText().toString().startsWith("1050 |"));
        again.findViewById(R.id.btnPayment).performClick();
        // The duplicate question is shown as a DialogFragment tagged "dialog", not as a plain
        // AlertDialog, so it is found through the fragment manager.
        Wait.until(() -> again.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        androidx.appcompat.app.AlertDialog question = (androidx.appcompat.app.AlertDialog)
                ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> backend.where("Payments", "SubscriberNumber", "711234567").size() == 2);
        // the first region, shown selected, is the one sent and charged: the total shown
        assertEquals(1, backend.where("Payments", "SubscriberNumber", "711234567").get(1).get("RegionId").getAsLong());
        // This time 1050 is charged at the first region's rate: 48980 − 1050 = 47930.
        assertEquals(47930.0, balance(backend, 1), 0.001);

        // SMS: the encoded request to the stored SMS number
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        again.findViewById(R.id.tvPaymentMessage).performClick();
        Wait.until(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent sms = shadowOf(again).getNextStartedActivity();
        assertEquals("smsto:777000001", sms.getDataString());
        // Only the prefix of the encoded body is asserted; the rest depends on the encoding.
        assertTrue(sms.getStringExtra("sms_body").startsWith("##"));

        // another refusal: the customer's account can't pay it
        Server.signIn("customer");
        ConfirmPaymentActivity refused = Robolectric.buildActivity(ConfirmPaymentActivity.class, pickClass()).setup().get();
        refused.findViewById(R.id.btnPayment).performClick();
        Wait.until(() -> message("رصيدك غير كافي لإتمام العملية"));
    }

    /** What the Sabafon price-class tab hands on when its 1000 class is tapped (app.bill.fragments.TopUpFragment). */
    private static Intent pickClass() {
        com.sr.raadan.bean.Payment payment = new com.sr.raadan.bean.Payment();
        payment.setAmount(1000);
        payment.setSubscriberNumber("711234567");
        payment.setTopupServiceName("سبأفون فوري");
        payment.setCategory("رصيد سبأفون 1000");
        payment.setAccountId(1);
        payment.setTopupClassId(15);
        payment.setClass(true);
        payment.setDescription("رصيد سبأفون");
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity.class).putExtra("Payment", payment);
    }

    /**
     * True only when a dialog exists and its message equals the text exactly.
     */
    private static boolean message(String text) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && text.equals(String.valueOf(shadowOf(d).getMessage()));
    }

    /**
     * Reads the live Balance from the backend's Accounts row.
     */
    private static double balance(Backend backend, long account) {
        return backend.find("Accounts", "Id", account).get("Balance").getAsDouble();
    }
}
