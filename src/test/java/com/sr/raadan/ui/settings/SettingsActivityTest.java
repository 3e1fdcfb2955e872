/*
 * Changes two settings through the settings fragment's own preferences and checks their effects.
 * The font list is opened, its second entry picked from the dialog, the application's onCreate run
 * again, and a newly built settings screen's title typeface inspected. The auto-open switch is
 * then toggled off and a splash screen built to see where it leads. The sign-in and the
 * isLoggedOut flag set to false come first, so the splash runs with a stored login.
 */
package com.sr.raadan.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The font list, whose choice the screens draw with once the app starts again, and the auto-open switch;
     * with auto-open off the splash goes to the login screen.
     */
    @Test
    public void chosenFontIsDrawnAndAutoOpenOffSendsTheSplashToLogin() throws Exception {
        Server.signIn("agent");
        PrefsUtils.put("isLoggedOut", false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ListPreference font = fragment.findPreference("font_list");
        assertEquals("CoconNextArabicLight.otf", font.getValue());
        // Opening and closing each entry value under fonts/ proves every listed font exists as an
        // asset; a missing one throws IOException and fails the test.
        for (CharSequence value : font.getEntryValues()) {
            settings.getAssets().open("fonts/" + value).close();
        }
        font.performClick();
        // The preference dialog is shown through the main looper, so it must be idled before
        // getLatestDialog can find it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog fonts = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second entry, which is expected to store cn.otf.
        fonts.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cn.otf", MyApplication.getDefaultPreferences().getString("font_list", null));
        // The application starts again with the chosen font, and the screens draw with it.
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        TextView title = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.txt_title);
        // The legacy typeface shadow records the asset path the typeface was loaded from, which
        // names the font actually drawn.
        ShadowLegacyTypeface drawn = Shadow.extract(title.getTypeface());
        assertEquals("fonts/cn.otf", drawn.getFontDescription().getFamilyName());

        SwitchPreferenceCompat autoOpen = fragment.findPreference("auto_open_app");
        autoOpen.performClick();
        // Reading with a default of true means false can only come from the click having written
        // it.
        assertFalse(MyApplication.getDefaultPreferences().getBoolean("auto_open_app", true));

        WelComeActivity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array keeps the popped intent, since getNextStartedActivity removes it;
        // Wait keeps idling the main looper so the splash's timer can fire.
        Wait.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
