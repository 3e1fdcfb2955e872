/*
 * Fills the add-network form on WirelessActivity's pager page 2 and tests the photo-count checks,
 * adding photos through a gallery registered with the package manager. No photo, one photo and
 * five photos are each refused with a toast; after three are deleted the remaining two are
 * accepted. The saved request is then found in the backend by network name and checked, and
 * confirming the success dialog finishes the activity. addPhoto and save use the activity, page
 * and photo fields, so the test must assign those first.
 */
package app.network.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.wireless.activities.WirelessActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** The "إضافة شبكة" tab takes the form and 2 to 4 photos from the gallery and sends the request. */
@RunWith(RobolectricTestRunner.class)
public class AddNetworkFragmentTest {

    private WirelessActivity activity;
    private View page;
    /**
     * A small JPEG in the cache directory, returned as the gallery result for every photo added.
     */
    private File photo;

    /** Taps the add-photo button, chooses the gallery and answers with the photo. */
    private void addPhoto() {
        page.findViewById(R.id.addImage).performClick();
        androidx.appcompat.app.AlertDialog chooser = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser list is the gallery choice, which starts the pick intent answered
        // below.
        chooser.getListView().performItemClick(null, 1, 1);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Feeding the result straight back to the activity lets the fragment add the photo without
        // a real gallery app.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private void save() {
        page.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void sendsTheNetworkWithTwoToFourPhotos() throws Exception {
        Backend backend = Server.start();
        Server.signIn("agent");
        // Granting storage and camera up front keeps a permission request from interrupting the
        // gallery flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        // Registering an activity for ACTION_PICK on external images lets the gallery intent
        // resolve under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 was selected above; the wait runs until the pager has built the fragment and its
        // view.
        Wait.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AddNetworkFragment && f.getView() != null));
        page = Views.fragment(activity, AddNetworkFragment.class).getView();
        ((EditText) page.findViewById(R.id.etNetworkName)).setText("شبكة السلام");
        ((EditText) page.findViewById(R.id.etMobile)).setText("777123456");
        ((EditText) page.findViewById(R.id.etNetworkAddress)).setText("تعز");

        save();
        assertEquals("يرجى إضافة صور البطاقة ", ShadowToast.getTextOfLatestToast());
        addPhoto();
        save();
        assertEquals("يرجى إضافة صورة أخرى", ShadowToast.getTextOfLatestToast());
        // One photo is already present, so four more give five, one above the allowed four.
        for (int i = 0; i < 4; i++) {
            addPhoto();
        }
        save();
        assertEquals("تجاوزت الحد الأعلى من الصور", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = page.findViewById(R.id.rv_image);
        for (int i = 0; i < 3; i++) {
            // Deleting row 0 three times works because each deletion moves the remaining photos
            // up; 5 minus 3 leaves 2.
            Rows.at(photos, 0).findViewById(R.id.btnDelete).performClick();
        }
        assertEquals(2, photos.getAdapter().getItemCount());
        save();
        // Sending is asynchronous, so the wait is for the latest dialog to carry the success
        // message, not just for any dialog.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "تم ارسال الطلب بنجاح".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        JsonObject sent = backend.find("WirelessNetworks", "NetworkName", "شبكة السلام");
        assertEquals("777123456", sent.get("Mobile").getAsString());
        assertEquals(1L, sent.get("AccountId").getAsLong());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the click before the activity is checked
        // for finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
