/*
 * Checks a Yemen Mobile line, activates internet on it with the default offer, switches to the 4G
 * offer and checks again. A server is started with a signed-in agent and two seeded offers. Each
 * step clicks a button and then waits on the latest dialog's message or on backend state. It then
 * asserts on the Subscribers row for the number.
 */
package com.sr.raadan.ui.bill.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import backend.Backend;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.bill.Catalogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;
import testsupport.Wait;

/** Yemen Mobile internet: check a line, activate the choice shown, then another. */
@RunWith(RobolectricTestRunner.class)
public class CheckInternetActivityYMTest {

    @Test
    public void checkActivateAndCheckAgain() {
        Backend backend = Server.start();
        Server.signIn("agent");
        // The 400 offer (reference MZ-WEEK) is the one the untouched choice activates; the 2500 4G
        // offer (reference 4G-10) is reached only through the toggle.
        Catalogue.offerYM(2, "دفع مسبق", "all", "3G", 400, "باقة مزايا الأسبوعية", "MZ-WEEK");
        Catalogue.offerYM(3, "دفع مسبق", "شريحة", "4G", 2500, "باقة فورجي 10 جيجا", "4G-10");
        CheckInternetActivityYM screen = Robolectric.buildActivity(CheckInternetActivityYM.class).setup().get();
        EditText phone = screen.findViewById(R.id.etPhone);

        phone.setText("777654321");
        screen.findViewById(R.id.check_internet).performClick();
        // The message only starts with this text because line details follow it, so startsWith is
        // used and the line type is checked separately.
        Wait.until(() -> latest().startsWith("خدمة الانترنت مفعلة لهذا الرقم"));
        assertTrue(latest().contains("نوع الخط : دفع مسبق"));

        // A second number gives the not-activated answer, which leaves the screen ready for
        // activation.
        phone.setText("771234567");
        screen.findViewById(R.id.check_internet).performClick();
        Wait.until(() -> latest().equals("عذرا الرقم غير مفعل اضغط على تفعيل خدمة الانترنت"));

        // the choice shown (prepaid, SIM, 3G), with no toggle tapped
        screen.findViewById(R.id.btnActionInternet).performClick();
        Wait.until(() -> latest().equals("تمت العملية بنجاح"));
        // The activated offer is stored on the subscriber as the offer's reference, not its name
        // or id.
        assertEquals("MZ-WEEK", backend.find("Subscribers", "SubscriberNumber", "771234567").get("Internet").getAsString());

        screen.findViewById(R.id.x).performClick(); // 4G: the category becomes that bundle's reference
        Wait.until(() -> "4G-10".equals(screen.category));
        screen.findViewById(R.id.btnActionInternet).performClick();
        // Waiting on the backend row, not a dialog, because the success message from the first
        // activation is still the latest and would match at once.
        Wait.until(() -> "4G-10".equals(backend.find("Subscribers", "SubscriberNumber", "771234567").get("Internet").getAsString()));
        screen.findViewById(R.id.check_internet).performClick();
        Wait.until(() -> latest().contains("نوع التفعيل : 4G"));
    }

    /**
     * Returns "" while no dialog exists so the wait predicates can call string methods before the
     * first dialog appears.
     */
    private static String latest() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }
}
