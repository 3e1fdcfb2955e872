/*
 * Syncs the top-up services and classes, then types an MTN number on the wholesale screen. It
 * checks that only the MTN wholesale tab appears and pays 20000 through its amount page. The
 * Payment the page hands on is fed into ConfirmPaymentActivity. The test then checks the stored
 * payment, its region and the account balance.
 */
package com.sr.raadan.ui.bill.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Backend;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.sync.SyncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import billpayment.AmountPaymentFragment;
import testsupport.Server;
import testsupport.Wait;

/** Wholesale top-up: the prefix picks the one wholesale tab; its page pays the typed amount, with the total for the service's first region. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleBillingActivityTest {

    @Test
    public void prefixPicksTabAndPagePays() {
        Backend backend = Server.start();
        Server.signIn("agent");
        // the reference lists, as Home's first open syncs them
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        // The wholesale screen builds its tabs from these synced lists, so both refreshes must run
        // before it is created.
        sync.findViewById(R.id.btnRefershTopUpService).performClick();
        sync.findViewById(R.id.btnRefershTopUpClasses).performClick();
        WholesaleBillingActivity screen = Robolectric.buildActivity(WholesaleBillingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etPhone)).setText("731234567");
        TabLayout tabs = screen.findViewById(R.id.tab);
        // One tab only: the prefix selects the single wholesale service matching the number.
        assertEquals(1, tabs.getTabCount());
        assertEquals("إم تي إن جملة", tabs.getTabAt(0).getText().toString());

        // The tab page is a fragment added after setup, so the test waits until it has a view.
        Wait.until(() -> page(screen) != null);
        View page = page(screen);
        ((EditText) page.findViewById(R.id.etAmount)).setText("20000");
        page.findViewById(R.id.btnPayment).performClick();
        // The page does not open the confirmation itself in this test; the started intent is
        // captured and used to build it below.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        Payment payment = (Payment) intent.getSerializableExtra("Payment");
        assertEquals("731234567", payment.getSubscriberNumber());
        assertEquals("إم تي إن جملة", payment.getTopupServiceName());

        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, intent).setup().get();
        TextView total = confirm.findViewById(R.id.tvTotalAmount);
        // The total equals the typed 20000 with nothing added.
        Wait.until(() -> total.getText().toString().startsWith("20000 |"));
        confirm.findViewById(R.id.btnPayment).performClick();
        Wait.until(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && "تمت العملية بنجاح".equals(String.valueOf(shadowOf(d).getMessage()));
        });
        JsonObject row = backend.where("Payments", "SubscriberNumber", "731234567").get(0);
        assertEquals(20000.0, row.get("Amount").getAsDouble(), 0.0);
        // With no region tapped, the first region (Id 1) is sent.
        assertEquals(1, row.get("RegionId").getAsLong());
        // 50000 − 20000 = 30000 remains on the agent's account.
        assertEquals(30000.0, backend.find("Accounts", "Id", 1).get("Balance").getAsDouble(), 0.001);
    }

    /**
     * Finds the first AmountPaymentFragment that already has a view, or null while the page is
     * still being created.
     */
    private static View page(WholesaleBillingActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AmountPaymentFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
