/*
 * Tests the barcode scanning screen without a real camera by reaching into its fields with
 * reflection. The first test takes the activity's barcodeDetector, finds the processor held by the
 * Detector class, and feeds it detections by hand. An empty set must leave the activity open,
 * while a set of two must finish it with the first value as its "data" result after one tone. The
 * second test registers a back camera, plays the surface-holder callback and the permission grant,
 * then reads the Camera inside the CameraSource. That camera must be previewing, and released once
 * the activity is destroyed.
 */
package com.sr.raadan.ui.sim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.vision.CameraSource;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.sr.raadan.alsofi.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToneGenerator;

/** The first barcode the detector reports beeps and is returned as "data". */
@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void returnsTheFirstBarcodeDetected() throws Exception {
        // Granting CAMERA before the activity is built lets it start with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class).setup().get();

        // The camera is a device: its frame's detection goes to the processor the activity registered.
        Field detectorField = BarCodeActivity.class.getDeclaredField("barcodeDetector");
        detectorField.setAccessible(true);
        Object detector = detectorField.get(scanner);
        Detector.Processor<Barcode> processor = null;
        // The processor lives in a field declared by the Detector class itself, so its fields are
        // scanned for the one typed Detector.Processor; if none matches, processor stays null and
        // the next call throws.
        for (Field f : Detector.class.getDeclaredFields()) {
            if (f.getType() == Detector.Processor.class) {
                f.setAccessible(true);
                processor = (Detector.Processor<Barcode>) f.get(detector);
            }
        }
        // The final true is the detector-is-operational flag; the set holds no barcodes.
        processor.receiveDetections(new Detector.Detections<>(new SparseArray<>(), new Frame.Metadata(), true));
        // Idling runs anything the processor posted to the main thread; with nothing found the
        // activity must still be running.
        shadowOf(scanner.getMainLooper()).idle();
        assertTrue(!scanner.isFinishing());

        // Two barcodes at keys 0 and 1: the expected result is the key-0 value, so the second must
        // be ignored.
        SparseArray<Barcode> found = new SparseArray<>();
        Barcode first = new Barcode();
        first.displayValue = "8996701234567890";
        found.put(0, first);
        Barcode second = new Barcode();
        second.displayValue = "1111";
        found.put(1, second);
        processor.receiveDetections(new Detector.Detections<>(found, new Frame.Metadata(), true));
        shadowOf(scanner.getMainLooper()).idle();

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("8996701234567890", shadowOf(scanner).getResultIntent().getStringExtra("data"));
        // Exactly one played tone proves a single beep even though two barcodes arrived.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }

    /** The scanner is made once, the camera starts when the permission is granted, and all is released at the end. */
    @Test
    public void startsTheCameraOnceThePermissionIsGrantedAndReleasesItAtTheEnd() throws Exception {
        // Robolectric reports no cameras by default; a back-facing one at id 0 gives CameraSource
        // something to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<BarCodeActivity> controller = Robolectric.buildActivity(BarCodeActivity.class).setup();
        // After a pause and resume the holder must still carry exactly one callback, so resuming
        // does not register it again.
        controller.pause().resume();
        BarCodeActivity scanner = controller.get();
        SurfaceView surface = scanner.findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        assertEquals(1, holder.getCallbacks().size());

        // The device shows the preview surface; without CAMERA the scanner asks for it.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // The fake holder never creates a surface by itself, so the test calls surfaceCreated;
            // CAMERA is not granted in this test, so the scanner must request it.
            callback.surfaceCreated(holder);
        }
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting on the application first means a permission check made inside the callback also
        // succeeds.
        scanner.onRequestPermissionsResult(201, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Field sourceField = BarCodeActivity.class.getDeclaredField("cameraSource");
        sourceField.setAccessible(true);
        Camera camera = null;
        // CameraSource keeps the opened Camera in a private field; scanning for the field of type
        // Camera avoids depending on its name.
        for (Field f : CameraSource.class.getDeclaredFields()) {
            if (f.getType() == Camera.class) {
                f.setAccessible(true);
                camera = (Camera) f.get(sourceField.get(scanner));
            }
        }
        assertTrue(shadowOf(camera).isPreviewing());
        // The full teardown through pause, stop and destroy must release that camera.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }
}
