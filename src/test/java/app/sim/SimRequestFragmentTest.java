/*
 * Drives the new-SIM form from start to finish under Robolectric. The test fills the customer
 * fields, feeds a scanned SIM number back from the barcode screen, adds one photo from the camera
 * and one from the gallery, and sends. The helpers set up the device side:
 * deviceHasCameraAndGallery grants permissions, registers camera and gallery activities that
 * intents can resolve to, and serves a JPEG at PICKED. pickPhoto taps the add-photo dialog, and
 * jpeg builds the image bytes. The test checks that one photo is refused, that two are sent with
 * the typed fields, and that confirming the success dialog finishes the activity.
 */
package app.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.sim.activities.BarCodeActivity;
import com.sr.raadan.ui.sim.activities.SIMActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;
import testsupport.Wait;

/** The "رقم جديد" tab: the form, a photo from the camera and one from the gallery, the barcode, send. */
@RunWith(RobolectricTestRunner.class)
public class SimRequestFragmentTest {

    /**
     * The gallery result points at this content URI. deviceHasCameraAndGallery registers a JPEG
     * stream for exactly this URI, so the fragment can read the picked image through the content
     * resolver.
     */
    static final Uri PICKED = Uri.parse("content://media/external/images/media/7");

    @Test
    public void sendsANewSimRequestWithTwoPhotos() throws IOException {
        Backend backend = Server.start();
        Server.signIn("agent");
        // Runs before the form is used, so the camera and gallery intents started by the photo
        // choices have activities to resolve to and the permissions are already granted.
        deviceHasCameraAndGallery();
        SIMActivity sim = Robolectric.buildActivity(SIMActivity.class).setup().get();
        ShadowActivity screen = shadowOf(sim);
        // The form is the first fragment the activity's manager holds, so the cast fails if
        // another fragment comes first.
        SimRequestFragment form = (SimRequestFragment) sim.getSupportFragmentManager().getFragments().get(0);
        View page = form.getView();

        ((EditText) page.findViewById(R.id.etCustomerName)).setText("نادر صالح");
        ((EditText) page.findViewById(R.id.txtCardNumber)).setText("01122334");
        ((EditText) page.findViewById(R.id.txtContractNumber)).setText("C-90");
        // Tapping the barcode image must start BarCodeActivity for a result. Returning RESULT_OK
        // with a "data" extra is the scan, and its text must land in the SIM number field.
        page.findViewById(R.id.imgCode).performClick();
        Intent scan = screen.getNextStartedActivityForResult().intent;
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        screen.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("data", "8996701234567890"));
        assertEquals("8996701234567890", ((EditText) page.findViewById(R.id.txtSIMNumber)).getText().toString());

        // Choice 0 is the camera. The test writes the JPEG into form.imageFile itself and returns
        // RESULT_OK with no data Intent, so the fragment must read the photo from that file and
        // not from the result.
        pickPhoto(page, 0);
        Intent camera = screen.getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(form.imageFile)) {
            out.write(jpeg());
        }
        screen.receiveResult(camera, Activity.RESULT_OK, null);
        // With only one photo the save is refused with this toast.
        page.findViewById(R.id.btnSave).performClick();
        assertEquals("يرجى إضافة صورة أخرى", ShadowToast.getTextOfLatestToast());

        // Choice 1 is the gallery: the result Intent carries PICKED as its data, and its stream
        // was registered earlier.
        pickPhoto(page, 1);
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(PICKED));
        page.findViewById(R.id.btnSave).performClick();
        // Polls until the SimRequests table holds exactly five rows, then looks the new row up by
        // the scanned SIM number.
        Wait.until(() -> backend.table("SimRequests").size() == 5);
        JsonObject row = backend.find("SimRequests", "SIMNumber", "8996701234567890");
        assertEquals("نادر صالح", row.get("CustomerName").getAsString());
        assertEquals(0, row.get("OperationType").getAsInt());
        assertEquals(1, row.get("AccountId").getAsInt());
        // The success dialog appears later, so the test waits for it. Pressing its positive button
        // must end the activity, and isFinishing shows that finish was called.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("تم ارسال الطلب بنجاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(sim::isFinishing);
    }

    /** Taps the add-photo button and picks "من الكاميرا" (0) or "من معرض الصور" (1). */
    static void pickPhoto(View page, int choice) {
        // The add-photo button opens a list dialog. It is cast to the AppCompat AlertDialog, so a
        // framework dialog here would break the cast.
        page.findViewById(R.id.addImage).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passing choice as both position and id fires the list's item listener as a real tap on
        // that row would.
        items.performItemClick(null, choice, choice);
    }

    static void deviceHasCameraAndGallery() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so no runtime permission request comes between
        // the choice and the started intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        camera.activityInfo.name = "device.camera.Capture";
        // Registers an activity for the capture intent in Robolectric's package manager, so a
        // lookup of that intent finds it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "device.gallery";
        gallery.activityInfo.name = "device.gallery.Pick";
        // The gallery entry is keyed on ACTION_PICK together with the external images URI, so a
        // pick intent needs that same action and data to match it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        byte[] photo = jpeg();
        // The supplier opens a fresh ByteArrayInputStream each time, so the picked image can be
        // read more than once. The bytes are built once and shared.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(PICKED, () -> new ByteArrayInputStream(photo));
    }

    /**
     * Encodes a new 40 by 30 ARGB_8888 bitmap as JPEG at quality 90 and returns the bytes. The
     * same bytes serve both the camera file and the gallery stream.
     */
    public static byte[] jpeg() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return bytes.toByteArray();
    }
}
