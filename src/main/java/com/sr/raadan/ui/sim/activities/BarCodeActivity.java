/*
 * Scans a barcode with the camera and returns its text to the caller. onCreate builds a detector
 * for all formats and a camera source that feeds it. The surface callback starts the camera when
 * the preview surface exists, or asks for CAMERA and leaves the grant to
 * onRequestPermissionsResult, and it stops the camera when the surface goes away. The detector's
 * processor hands the first result to the UI thread, which shows it, beeps, sets RESULT_OK with
 * the value under "data" and finishes. The camera source and tone generator are released in
 * onDestroy.
 */
package com.sr.raadan.ui.sim.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sr.raadan.alsofi.R;

import java.io.IOException;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

public class BarCodeActivity extends AppCompatActivity {
    private SurfaceView surfaceView;
    private TextView barcodeText;
    /**
     * Holds the last scanned text, written on the UI thread just before it is returned.
     */
    private String barcodeValue;
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    private ToneGenerator toneGenerator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code);

        // Initialize ToneGenerator (reuse across scans)
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME); // Volume: 0-100

        surfaceView = findViewById(R.id.surface_view);
        barcodeText = findViewById(R.id.barcode_text);

        // Initialize barcode scanner
        startScanner();
    }

    private void startScanner() {
        // ALL_FORMATS makes the detector report every symbology it supports, so email-type codes
        // and plain codes both reach the processor.
        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        // The preview size is only a request, and the camera source picks a size the device
        // supports near 1920x1080.
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // Without CAMERA the start is deferred. Request code 201 is matched in
                    // onRequestPermissionsResult, which starts the camera on the same holder.
                    if (ContextCompat.checkSelfPermission(BarCodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(BarCodeActivity.this, new String[]{Manifest.permission.CAMERA}, 201);
                    }
                } catch (IOException e) {
                    // start throws IOException if the camera cannot be opened, and here the
                    // exception is only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stopping here frees the camera whenever the surface is torn down, and a later
                // surfaceCreated can start the same source again.
                cameraSource.stop();
            }
        });

        // Set barcode processor
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();

                // Frames with no barcode are ignored, and the camera keeps scanning.
                if (barcodes.size() != 0) {
                    // receiveDetections runs on the detector's thread rather than the UI thread,
                    // so all view and activity work is posted through barcodeText.
                    barcodeText.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first entry of the SparseArray is used. For an email-type
                            // code only the address is returned; any other code returns
                            // displayValue, its readable form.
                            if (barcodes.valueAt(0).email != null) {
                                barcodeText.removeCallbacks(null);
                                barcodeValue = barcodes.valueAt(0).email.address;
                                barcodeText.setText(barcodeValue);
                                // A 150 ms pip signals the scan before the activity finishes.
                                toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150);

                                Intent intent = new Intent();
                                intent.putExtra("data", barcodeValue);
                                // The caller receives RESULT_OK with the scanned text under the
                                // "data" extra.
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                barcodeValue = barcodes.valueAt(0).displayValue;
                                barcodeText.setText(barcodeValue);
                                toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150);

                                Intent intent = new Intent();
                                intent.putExtra("data", barcodeValue);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void release() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The surface already exists, so once CAMERA is granted the camera starts here.
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The scanner is made once in onCreate; the surface callback starts and stops the camera as
     * the screen is shown and hidden, and everything is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraSource.release();
        toneGenerator.release();
    }
}
