/*
 * Drives LoginActivity through its login button: empty-field checks in order, a rejected password,
 * and a good login whose results land in PrefsUtils and the backend's token store. setUp starts a
 * new backend before each test and keeps it in a field so assertions can resolve the saved tokens.
 * The second test opens the screen with the unauthorized extra. Each test destroys its controller
 * at the end.
 */
package com.sr.raadan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.prefs2.PrefsUtils;

import backend.Backend;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.utils.Security;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;
import testsupport.Wait;

/** Log in from the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Server.start();
    }

    @Test
    public void emptyFieldsWrongAndGoodCredentials() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        EditText user = login.findViewById(R.id.edtUserName);
        EditText password = login.findViewById(R.id.edtPassword);

        // The user field is checked before the password, so the first click flags only the user.
        // The second click, with the user filled, flags the password. Neither check shows a toast.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("الرجاء ادخال المستخدم", user.getError().toString());
        user.setText("agent");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("الرجاء ادخال كلمة المرور", password.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        password.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("اسم المستخدم او كلمة المرور غير صحيحة", ShadowToast.getTextOfLatestToast());
        // A rejected login leaves AccessToken at its empty default.
        assertEquals("", PrefsUtils.get("AccessToken", ""));

        password.setText("agent123");
        // Ticking save-password makes the good login also write Password and IsPasswordSaved.
        login.findViewById(R.id.chkSavePassword).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        Wait.until(login::isFinishing);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The agent login maps to user 1, account 1, account number 100001, and IsAgent true.
        assertEquals("1", PrefsUtils.get("UserId", ""));
        assertEquals("1", PrefsUtils.get("AccountId", ""));
        assertEquals("100001", PrefsUtils.get("AccountNumber", ""));
        assertTrue(PrefsUtils.get("IsAgent", false));
        // The stored access token, sent with the Bearer prefix, must resolve to the agent, and the
        // stored refresh token must be redeemable.
        assertEquals("agent", backend.tokens.userOf(backend,
                "Bearer " + PrefsUtils.get("AccessToken", "")).get("UserName").getAsString());
        assertNotNull(backend.tokens.redeem(PrefsUtils.get("RefreshToken", "")));
        // The saved password is kept in its Security.encrypt form, not as typed.
        assertEquals(Security.encrypt("agent123"), PrefsUtils.get("Password", ""));
        assertTrue(PrefsUtils.get("IsPasswordSaved", false));
        controller.destroy();
    }

    @Test
    public void unauthorizedSuccessOnlyClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("unauthorized", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.edtUserName)).setText("customer");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("cust123");
        login.findViewById(R.id.btnLogin).performClick();
        Wait.until(login::isFinishing);
        // With the unauthorized extra, a successful login finishes the screen without starting
        // Home. The customer's account id 2 is still saved.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("2", PrefsUtils.get("AccountId", ""));
        controller.destroy();
    }
}
