/*
 * Checks which screen the splash opens. next builds a fresh WelComeActivity and polls until it has
 * started an activity. Each call sees the preferences left by the earlier steps. The first start
 * goes to Login, a stored isLoggedOut of false goes to Home, and turning auto_open_app off in the
 * default preferences goes back to Login.
 */
package com.sr.raadan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.prefs2.PrefsUtils;

import com.sr.raadan.MyApplication;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Wait;

/** The application starts and the splash opens Login, or Home when auto-open is on and nobody logged out. */
@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    private Intent next() {
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(WelComeActivity.class).setup().get());
        // The splash starts its target later rather than in setup, hence the poll before taking
        // the Intent.
        Wait.until(() -> splash.peekNextStartedActivity() != null);
        return splash.getNextStartedActivity();
    }

    @Test
    public void opensLoginOnFirstStartAndHomeWhenStillLoggedIn() {
        // Confirms Robolectric created the app's own MyApplication and not a plain Application.
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        PrefsUtils.put("isLoggedOut", false);
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());

        MyApplication.getDefaultPreferences().edit().putBoolean("auto_open_app", false).commit();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
