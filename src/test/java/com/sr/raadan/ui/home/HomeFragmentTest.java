/*
 * Checks home's dashboard against payments seeded in the backend for account 1 on today's date. It
 * covers per-status counts and totals, the success card's intent to the mini history, the pending
 * button's dialog, and the account-app button's two outcomes. pay builds each payment row with a
 * fixed account, number and provider, and returns the inserted row so a test can read its assigned
 * Id. openHome builds and fully sets up HomeActivity; each test signs in before calling it.
 */
package com.sr.raadan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.ui.history.MiniHistoryActivity;

import backend.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Firebase;
import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * TODAY is formatted with Locale.US so its digits match the request dates. It serves both as
     * the seeded DateCreated prefix and as the expected StartDate and EndDate.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    private static JsonObject pay(Backend backend, int status, double amount) {
        JsonObject row = new JsonObject();
        row.addProperty("AccountId", 1);
        row.addProperty("SubscriberNumber", "771234567");
        row.addProperty("Amount", amount);
        // A fixed morning time on today's date keeps every seeded row inside today's range.
        row.addProperty("DateCreated", TODAY + "T09:00:00");
        row.addProperty("Status", status);
        row.addProperty("TopupServiceName", "يمن موبايل");
        // The returned row is the one the backend stored, so it carries the Id the backend
        // assigned.
        return backend.insert("Payments", row);
    }

    private static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Today's counts and totals from the payments; the success card opens today's successful ones. */
    @Test
    public void dashboardCountsTodayAndCardOpensItsHistory() {
        Backend backend = Server.start();
        Server.signIn("agent");
        Firebase.start();
        // Trace of the expected dashboard: the two status-0 rows give a success count of 2 and a
        // total of 1000+500=1500. The status-2 row gives a pending count of 1 and 300. The
        // status-3 row gives a refused count of 1.
        pay(backend, 0, 1000);
        pay(backend, 0, 500);
        pay(backend, 2, 300);
        pay(backend, 3, 200);
        HomeActivity home = openHome();
        TextView success = home.findViewById(R.id.txtSuccessPayment);
        TextView total = home.findViewById(R.id.txtTotalSuucessAmount);
        // Counts and totals load asynchronously, so the test waits on both texts before reading
        // the other cards.
        Wait.until(() -> "2".equals(success.getText().toString()) && "1500".equals(total.getText().toString()));
        assertEquals("1", ((TextView) home.findViewById(R.id.txtPendingPayment)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.txtRefusedPayment)).getText().toString());
        assertEquals("300", ((TextView) home.findViewById(R.id.txtTotalPendingAmount)).getText().toString());

        home.findViewById(R.id.cardSucceess).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MiniHistoryActivity.class.getName(), next.getComponent().getClassName());
        PaymentHistoryRequest extra = next.getParcelableExtra("PaymentHistoryRequest");
        // The parcelable extra is turned into JSON with Gson so its fields can be read by their
        // serialized names, such as Status and StartDate.
        JsonObject request = new Gson().toJsonTree(extra).getAsJsonObject();
        assertEquals("ناجحة", request.get("Status").getAsString());
        assertEquals(TODAY, request.get("StartDate").getAsString());
        assertEquals(TODAY, request.get("EndDate").getAsString());
    }

    /** Below all four status cards the pending button can be reached; it shows the server's text about them. */
    @Test
    @Config(qualifiers = "w360dp-h568dp-xhdpi") // a 360x640 dp phone less its status and navigation bars
    public void pendingButtonShowsPendingOperations() {
        Backend backend = Server.start();
        Server.signIn("agent");
        Firebase.start();
        // The pending payment's Id is kept because the dialog message names it. Statuses 2, 0, 1
        // and 3 put one row into each of the four status cards.
        long number = pay(backend, 2, 300).get("Id").getAsLong();
        pay(backend, 0, 1000);
        pay(backend, 1, 200);
        pay(backend, 3, 100);
        HomeActivity home = openHome();
        View button = home.findViewById(R.id.btnCheckPending);
        Wait.until(() -> home.findViewById(R.id.cardRefused).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.cardFailed).getVisibility() == View.VISIBLE && button.getVisibility() == View.VISIBLE);
        // A positive height shows the button was actually laid out on this small screen below all
        // four cards, not just marked visible.
        assertTrue(button.getHeight() > 0);
        button.performClick();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The expected message is built from the pending row's Id, provider, number and its 300
        // amount.
        assertEquals("العملية " + number + ": يمن موبايل 771234567 بمبلغ 300 ريال قيد المعالجة",
                shadowOf(dialog).getMessage().toString());
    }

    /** The account-app button opens the companion app when installed, else its store page. */
    @Test
    public void accountAppButtonOpensAppOrStore() {
        // This test reads no seeded payments and does not start a backend.
        Server.signIn("agent");
        Firebase.start();
        HomeActivity home = openHome();
        // With the companion package not installed, the click falls back to the market URI for
        // that package.
        home.findViewById(R.id.btnAccountApp).performClick();
        assertEquals("market://details?id=com.raadan.apps.account.simple",
                shadowOf(home).getNextStartedActivity().getDataString());

        // The package is installed with an activity that has a launcher filter, so a launch intent
        // for it can now resolve.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.raadan.apps.account.simple";
        shadowOf(home.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(main, launcher);
        shadowOf(home.getApplication()).checkActivities(true); // only what an installed activity handles starts
        home.findViewById(R.id.btnAccountApp).performClick();
        // With the package present, the click starts its main activity instead of the store page.
        assertEquals(main, shadowOf(home).getNextStartedActivity().getComponent());
    }
}
