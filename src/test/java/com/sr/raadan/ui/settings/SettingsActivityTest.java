package com.sr.raadan.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.sr.raadan.MyApplication;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.activity.WelComeActivity;
import com.sr.raadan.ui.login.LoginActivity;

import app.prefs2.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** J13: the font list and the auto-open switch; with auto-open off the splash goes to the login screen. */
    @Test
    public void autoOpenOffSendsTheSplashToLogin() throws Exception {
        Server.signIn("agent");
        PrefsUtils.put("isLoggedOut", false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference font = fragment.findPreference("font_list");
        assertEquals("CoconNextArabicLight.otf", font.getValue());
        for (CharSequence value : font.getEntryValues()) {
            settings.getAssets().open("fonts/" + value).close();
        }
        SwitchPreferenceCompat autoOpen = fragment.findPreference("auto_open_app");
        autoOpen.performClick();
        assertFalse(MyApplication.getDefaultPreferences().getBoolean("auto_open_app", true));

        WelComeActivity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
