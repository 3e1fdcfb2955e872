/*
 * Covers the lost-SIM tab at SIMActivity's pager index 1, using SimRequestFragmentTest's helpers
 * to give the device a camera and gallery and to pick photos. The first test fills the form, adds
 * five gallery photos to hit the four-photo limit, deletes one and checks the stored request's
 * operation type and form values in the backend. The second starts a camera capture, writes a JPEG
 * into the fragment's photoFile and recreates the activity before the result returns, checking
 * that the new fragment still adds the photo.
 */
package app.sim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.sim.activities.SIMActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Wait;

/** The "بدل فاقد" tab: more than four photos are refused; with four, the lost-SIM request is sent. */
@RunWith(RobolectricTestRunner.class)
public class SimLostFragmentTest {

    @Test
    public void sendsALostSimRequest() throws IOException {
        Backend backend = Server.start();
        Server.signIn("agent");
        SimRequestFragmentTest.deviceHasCameraAndGallery();
        SIMActivity sim = Robolectric.buildActivity(SIMActivity.class).setup().get();
        ShadowActivity screen = shadowOf(sim);
        ((ViewPager) sim.findViewById(R.id.view_pager)).setCurrentItem(1);
        Wait.until(() -> sim.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SimLostFragment));
        View page = sim.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SimLostFragment).findFirst().get().getView();

        ((EditText) page.findViewById(R.id.etCustomerName)).setText("هدى علي");
        ((EditText) page.findViewById(R.id.etCustomerMobile)).setText("777888999");
        ((EditText) page.findViewById(R.id.txtCardNumber)).setText("05566778");
        ((EditText) page.findViewById(R.id.txtSIMNumber)).setText("8996701111111111");
        for (int i = 0; i < 5; i++) {
            // Each pass answers the started intent with the PICKED uri, the way a gallery returns
            // its choice, giving five photos in all.
            SimRequestFragmentTest.pickPhoto(page, 1);
            screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(SimRequestFragmentTest.PICKED));
        }
        page.findViewById(R.id.btnSave).performClick();
        assertEquals("تجاوزت الحد الأعلى من الصور", ShadowToast.getTextOfLatestToast());

        // Removing one of the five leaves four, the most the form accepts.
        Rows.at((RecyclerView) page.findViewById(R.id.rv_image), 0).findViewById(R.id.btnDelete).performClick();
        page.findViewById(R.id.btnSave).performClick();
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("تم ارسال الطلب بنجاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        JsonObject row = backend.find("SimRequests", "SIMNumber", "8996701111111111");
        // OperationType 1 is the value the lost-SIM form stores for its request.
        assertEquals(1, row.get("OperationType").getAsInt());
        assertEquals("777888999", row.get("PhoneNumber").getAsString());
        assertEquals("هدى علي", row.get("CustomerName").getAsString());
    }

    @Test
    public void keepsTheCameraPhotoWhenTheScreenIsRecreatedMeanwhile() throws IOException {
        Server.start();
        Server.signIn("agent");
        SimRequestFragmentTest.deviceHasCameraAndGallery();
        ActivityController<SIMActivity> controller = Robolectric.buildActivity(SIMActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.view_pager)).setCurrentItem(1);
        SimLostFragment form = lostForm(controller.get());
        SimRequestFragmentTest.pickPhoto(form.getView(), 0);
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // Writing the JPEG into form.photoFile does what the camera app would do with its capture.
        try (FileOutputStream out = new FileOutputStream(form.photoFile)) {
            out.write(SimRequestFragmentTest.jpeg());
        }

        // Low on memory while the camera app is open, the screen is made again before the photo comes back.
        controller.recreate();
        // The camera result carries no data intent, so the recreated fragment can add the photo
        // only if it still knows the file it chose.
        shadowOf(controller.get()).receiveResult(camera, Activity.RESULT_OK, null);
        // The fragment is looked up again because recreate replaces the activity and its
        // fragments.
        RecyclerView photos = lostForm(controller.get()).getView().findViewById(R.id.rv_image);
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    private static SimLostFragment lostForm(SIMActivity sim) {
        // Waits until the lost-SIM fragment exists and has a view, since the pager builds it after
        // setCurrentItem.
        Wait.until(() -> sim.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SimLostFragment && f.getView() != null));
        return (SimLostFragment) sim.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SimLostFragment).findFirst().get();
    }
}
