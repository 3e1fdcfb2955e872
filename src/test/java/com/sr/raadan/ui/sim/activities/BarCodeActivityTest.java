package com.sr.raadan.ui.sim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

/** J32: the first barcode the detector reports beeps and is returned as "data". */
@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void returnsTheFirstBarcodeDetected() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class).setup().get();

        // The camera is a device: its frame's detection goes to the processor the activity registered.
        Field detectorField = BarCodeActivity.class.getDeclaredField("barcodeDetector");
        detectorField.setAccessible(true);
        Object detector = detectorField.get(scanner);
        Detector.Processor<Barcode> processor = null;
        for (Field f : Detector.class.getDeclaredFields()) {
            if (f.getType() == Detector.Processor.class) {
                f.setAccessible(true);
                processor = (Detector.Processor<Barcode>) f.get(detector);
            }
        }
        processor.receiveDetections(new Detector.Detections<>(new SparseArray<>(), new Frame.Metadata(), true));
        shadowOf(scanner.getMainLooper()).idle();
        assertTrue(!scanner.isFinishing());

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
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }
}
