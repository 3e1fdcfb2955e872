/*
 * Reaches RegisterActivity through the intent started by the login screen's register button. It
 * checks each required field's error in turn, then submits a full form. It confirms the success
 * dialog closes the screen and the backend holds the new user and its account.
 */
package com.sr.raadan.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.EditText;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;
import testsupport.Wait;

/** Register a new customer from the login screen's register button. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void emptyFieldsThenAFilledFormRegistersTheCustomer() {
        Backend backend = Server.start();
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        login.findViewById(R.id.btnRegister).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        // Each loop step clicks with field i still empty, expects that field's message, then fills
        // it so the next click moves on. For example, at i=0 every field is empty and only the
        // full name is flagged, so the checks must run in this array's order.
        int[] fields = {R.id.etFullname, R.id.etUsername, R.id.etPassword, R.id.etMobile, R.id.etCity};
        String[] messages = {"الرجاء ادخال الاسم الكامل", "الرجاء ادخال اسم المستخدم", "الرجاء ادخال كلمة المرور",
                "الرجاء ادخال رقم الهاتف", "الرجاء ادخال المدينة"};
        String[] values = {"سالم علي", "salem", "pass99", "771234567", "تعز"};
        for (int i = 0; i < fields.length; i++) {
            EditText field = register.findViewById(fields[i]);
            register.findViewById(R.id.btnRegister).performClick();
            assertEquals(messages[i], field.getError().toString());
            field.setText(values[i]);
        }
        ((EditText) register.findViewById(R.id.etPassword2)).setText("pass99");
        ((EditText) register.findViewById(R.id.etActivityType)).setText("بقالة");
        register.findViewById(R.id.btnRegister).performClick();

        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تمت العملية بنجاح", shadowOf(dialog).getMessage().toString());
        // The screen stays open while the success alert shows, and finishes only after its
        // positive button. The looper is idled so that finish runs.
        assertFalse(register.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(register.isFinishing());

        JsonObject user = backend.find("Users", "UserName", "salem");
        assertEquals("pass99", user.get("Password").getAsString());
        assertEquals("سالم علي", user.get("FullName").getAsString());
        // A self-registered user is not an agent. Its linked account, found by AccountId, takes
        // the full name as the account name.
        assertFalse(user.get("IsAgent").getAsBoolean());
        assertEquals("سالم علي", backend.find("Accounts", "Id", user.get("AccountId").getAsLong())
                .get("AccountName").getAsString());
        loginController.destroy();
    }
}
