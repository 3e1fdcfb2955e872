/*
 * Registers a customer as a signed-in agent. An empty form is submitted first to see the first
 * field error. Every field is then filled, and the test checks the new Users row and the success
 * dialog. Confirming that dialog finishes the activity.
 */
package com.sr.raadan.ui.customers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;
import testsupport.Wait;

/** An agent registers a customer; the new user is the agent's customer and the screen closes after the message. */
@RunWith(RobolectricTestRunner.class)
public class CustomerRegisterActivityTest {

    @Test
    public void registersACustomerUnderTheAgent() {
        Backend backend = Server.start();
        Server.signIn("agent");
        CustomerRegisterActivity activity = Robolectric.buildActivity(CustomerRegisterActivity.class).setup().get();
        activity.findViewById(R.id.btnRegister).performClick();
        // With every field empty, the full-name error is the one asserted, so that field is
        // checked before the others.
        assertEquals("الرجاء ادخال الاسم الكامل", ((EditText) activity.findViewById(R.id.etFullname)).getError().toString());

        type(activity, R.id.etFullname, "سالم احمد");
        type(activity, R.id.etUsername, "salem");
        type(activity, R.id.etPassword, "salem123");
        type(activity, R.id.etPassword2, "salem123");
        type(activity, R.id.etActivityType, "بقالة");
        type(activity, R.id.etCity, "تعز");
        type(activity, R.id.etMobile, "771234567");
        activity.findViewById(R.id.btnRegister).performClick();

        // The dialog appears only after the server answers, so the Users row is read after it.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        JsonObject user = backend.find("Users", "UserName", "salem");
        // The new user's AgentId is the signed-in agent's account id, 1.
        assertEquals(1, user.get("AgentId").getAsLong());
        assertEquals("تعز", user.get("City").getAsString());
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تمت العملية بنجاح", shadowOf(message).getMessage().toString());
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish runs through the main looper, so it is idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static void type(CustomerRegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
