/*
 * Opens ProfileActivity as the agent and checks the loaded name, city and mobile. It then runs the
 * change-password dialog three times: with a wrong old password, with a mismatched confirmation,
 * and with a valid change. The last case is checked in both the backend and the stored preference.
 */
package com.sr.raadan.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.utils.Security;

import app.prefs2.PrefsUtils;
import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** The profile shows; a wrong old password and an unconfirmed new one are refused; a good change is kept. */
    @Test
    public void profileShowsAndPasswordChanges() {
        Backend backend = Server.start();
        Server.signIn("agent");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView fullName = profile.findViewById(R.id.txtFullName);
        // The profile loads after setup, so the name must be non-empty before any field is
        // compared.
        Wait.until(() -> fullName.length() > 0);
        assertEquals("وكيل تجريبي", fullName.getText().toString());
        assertEquals("صنعاء", ((TextView) profile.findViewById(R.id.txtCity)).getText().toString());
        assertEquals("777000001", ((TextView) profile.findViewById(R.id.txtMobile)).getText().toString());

        profile.findViewById(R.id.txtChangePassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText oldPass = dialog.findViewById(R.id.edOldPass);
        EditText newPass = dialog.findViewById(R.id.edNewPass);
        EditText confirm = dialog.findViewById(R.id.edNewPass2);
        oldPass.setText("wrong");
        dialog.findViewById(R.id.btnYes).performClick();
        // A wrong old password is refused with a toast and leaves the dialog open for the next
        // try.
        assertEquals("كلمة المرور القديمة غير صحيحة", ShadowToast.getTextOfLatestToast());

        oldPass.setText("agent123");
        newPass.setText("new456");
        confirm.setText("new457");
        dialog.findViewById(R.id.btnYes).performClick();
        // A mismatched confirmation is shown as an error on the confirm field, not as a toast.
        assertEquals("كلمتا المرور غير متطابقتين", confirm.getError().toString());

        confirm.setText("new456");
        dialog.findViewById(R.id.btnYes).performClick();
        // The change dialog itself may be the latest alert dialog, so the test waits for a
        // different one, the success alert.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals("تمت العملية بنجاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The backend keeps the new password as typed, while the preference holds its
        // Security.encrypt form, as login does.
        assertEquals("new456", backend.find("Users", "UserName", "agent").get("Password").getAsString());
        assertEquals(Security.encrypt("new456"), PrefsUtils.getString("Password", ""));
    }
}
