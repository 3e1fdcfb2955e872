/*
 * Drives the cash-in request screen's picture picker under Robolectric, all in one activity and
 * one image view. A tap on the pick button first asks for two permissions, and the picker chooser
 * only appears once they are granted. The choose helper reopens the chooser and taps a list
 * position each time, so cancel, gallery and camera are walked in turn. Answers from the gallery
 * and camera come back through the shadow's receiveResult, as if the started screen had replied.
 * The denial case must come first, before permissions are granted on the application shadow.
 */
package com.sr.raadan.ui.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.sr.raadan.alsofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/** Permissions asked; the chooser's cancel, the gallery and the camera; the picked picture shows. */
@RunWith(RobolectricTestRunner.class)
public class CashInRequestActivityTest {

    @Test
    public void picksAPictureFromGalleryOrCamera() {
        CashInRequestActivity activity = Robolectric.buildActivity(CashInRequestActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ImageView image = activity.findViewById(R.id.imgRequest);

        // Denied: nothing opens.
        activity.findViewById(R.id.btnPickImage).performClick();
        // With nothing granted, the click must have issued a runtime permission request naming
        // exactly two permissions; its request code and names are reused to answer it.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        // The only started intent is the permission request itself, so denial launched no picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());

        // Granting on the application shadow makes later permission checks pass, so the next click
        // goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Position 2 is cancel: the dialog closes and nothing is started.
        AlertDialog chooser = choose(activity, 2);
        assertFalse(chooser.isShowing());
        assertNull(shadow.getNextStartedActivity());

        // Gallery: the chosen picture shows.
        choose(activity, 1);
        // receiveResult needs this exact popped intent to route the answer back to the activity
        // under the same request code.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A URI to a drawable bundled in the app lets the content resolver open a real image
        // without any file.
        Uri picture = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.ic_customer_management);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertNotNull(image.getDrawable());

        // Camera: the photo shows.
        choose(activity, 0);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 4x4 bitmap in the "data" extra plays the camera's thumbnail; assertSame proves the
        // image view shows that very bitmap, not a copy.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    /** Opens the chooser and taps its option at that position (0 camera, 1 gallery, 2 cancel). */
    private static AlertDialog choose(CashInRequestActivity activity, int option) {
        activity.findViewById(R.id.btnPickImage).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position doubles as the row id, and no row view is needed to fire the list's
        // item-click listener.
        chooser.getListView().performItemClick(null, option, option);
        return chooser;
    }
}
