/*
 * Opens LoginActivity and works through its info list, the device-id copy and the update check.
 * openSheet clicks the list row at a position, drains the main looper so the dialog shows, and
 * returns the latest dialog; text reads one TextView from it. tearDown resets
 * AppStore.latestVersionCode and destroys the controller, so every test must assign controller.
 */
package com.sr.raadan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import store.AppStore;
import testsupport.Server;
import testsupport.Wait;

/** The login screen's info sheets, copying the device id and the update check. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenExtrasTest {

    private ActivityController<LoginActivity> controller;

    @After
    public void tearDown() {
        // latestVersionCode is static and shared between tests, so it is put back to 0 after the
        // test sets it to 7.
        AppStore.latestVersionCode = 0;
        controller.destroy();
    }

    private Dialog openSheet(LoginActivity login, int position) {
        RecyclerView list = login.findViewById(R.id.infoList);
        // The view holder exists only once the list has laid out; the looper is idled after setup
        // for that reason.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void sheetsDeviceIdAndUpdate() {
        Server.start();
        Context app = RuntimeEnvironment.getApplication();
        // The device id is set before the activity is built, so the copied value is known.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog contact = openSheet(login, 0);
        assertEquals("معلومات الاتصال", text(contact, R.id.txtTitle));
        // The contact sheet hides exchangeInfo, while the other three sheets show their text in
        // that view.
        assertEquals(View.GONE, contact.findViewById(R.id.exchangeInfo).getVisibility());
        contact.findViewById(R.id.imgWhatsapp2).performClick();
        Intent whatsapp = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The chat link is built from phone_number2 behind the +967 prefix, with a fixed greeting
        // as its text.
        assertEquals("http://api.whatsapp.com/send?phone=+967" + login.getString(R.string.phone_number2) + "&text=مرحبا",
                whatsapp.getDataString());

        assertEquals("معلومات التحويل", text(openSheet(login, 1), R.id.txtTitle));
        // The sheet opened just above is still the latest dialog, so its exchangeInfo is read
        // here.
        assertEquals(login.getString(R.string.transfer_info), text(ShadowDialog.getLatestDialog(), R.id.exchangeInfo));
        assertEquals(login.getString(R.string.address_info), text(openSheet(login, 2), R.id.exchangeInfo));
        assertEquals(login.getString(R.string.app_info), text(openSheet(login, 3), R.id.exchangeInfo));

        shadowOf(login).clickMenuItem(R.id.item_copy_device_id);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a1b2c3d4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ الرقم بنجاح", ShadowToast.getTextOfLatestToast());

        shadowOf(login).clickMenuItem(R.id.item_update);
        // With latestVersionCode at 0 the check only toasts "0". At 7 it shows an alert whose
        // message is "7".
        Wait.until(() -> "0".equals(ShadowToast.getTextOfLatestToast()));
        AppStore.latestVersionCode = 7;
        shadowOf(login).clickMenuItem(R.id.item_update);
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("7", shadowOf(offer).getMessage().toString());
    }
}
