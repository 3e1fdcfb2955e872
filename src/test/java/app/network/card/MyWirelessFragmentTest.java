/*
 * Signed in as the agent, opens WirelessActivity, shows the first network's categories in a dialog
 * and buys a card of the first category. The result dialog must show the sold card's user name and
 * password, and the backend must show the charge on account 1 and that card marked sold.
 */
package app.network.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.wireless.activities.WirelessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;
import testsupport.Rows;
import testsupport.Views;
import testsupport.Wait;

/** The "شراء كرت" tab lists the networks, shows a network's categories and buys a card of one. */
@RunWith(RobolectricTestRunner.class)
public class MyWirelessFragmentTest {

    @Test
    public void buysACardOfANetworksCategory() {
        Backend backend = Server.start();
        Server.signIn("agent");
        WirelessActivity activity = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        RecyclerView networks = Views.fragment(activity, MyWirelessFragment.class).getView().findViewById(R.id.rv);

        Rows.at(networks, 0).findViewById(R.id.btnShowDetails).performClick();
        // The categories dialog appears only once the details are loaded, hence the wait.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        RecyclerView categories = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv);
        assertEquals(2, categories.getAdapter().getItemCount());

        Rows.at(categories, 0).findViewById(R.id.btn_buy).performClick();
        // The purchase result comes as a dialog with a message, so the wait runs until the latest
        // dialog has one.
        Wait.until(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals("اسم المستخدم : nour200a\nكلمة المرور : p1111", message);
        // The 0.001 tolerance absorbs floating-point error when comparing the stored balance as a
        // double.
        assertEquals(49800.0, backend.find("Accounts", "Id", 1).get("Balance").getAsDouble(), 0.001);
        assertTrue(backend.find("WClasses", "UserName", "nour200a").get("Sold").getAsBoolean());
    }
}
