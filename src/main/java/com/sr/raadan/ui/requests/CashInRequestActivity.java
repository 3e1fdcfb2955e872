/*
 * Shows a photo picked for a cash-in request. Tapping the pick button asks for storage and camera
 * permissions, and only after they are granted does a dialog offer camera, gallery or cancel. The
 * chosen option is stored in selectedSource before the shared launcher starts the matching intent.
 * The launcher callback reads that field to decide how to take the image out of the result and
 * show it in the image view. A static helper turns a bitmap into Base64 JPEG text.
 */
package com.sr.raadan.ui.requests;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;

import com.sr.raadan.alsofi.R;

import app.databinding.CashInRequestBinding;

import app.holder.BaseActivity;

import app.prefs2.PermissionHelper;

import java.io.ByteArrayOutputStream;

public class CashInRequestActivity extends BaseActivity<RequestsViewModel, CashInRequestBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_in_request;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setupListeners() {

        // The dialog is reached only through onGranted. If PermissionHelper reports a denial, the
        // tap does nothing and the screen stays as it is.
        binding.pickImageButton.setOnClickListener(view -> {
            // Request the required permissions
            PermissionHelper.requestPermissions(getContext(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    showImageSourceDialog();
                }

                @Override
                public void onDenied() {
                    // Permissions were denied
                }
            });
        });
    }

    /**
     * Records which intent the shared launcher last started: "0" for the camera and "1" for the
     * gallery. It has to be set before launch because one callback serves both sources.
     */
    String selectedSource = "";

    /**
     * The launcher is registered in a field initializer, so it exists before the activity starts,
     * which the result API requires.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // A cancelled capture or pick returns a code other than RESULT_OK and leaves
                    // the current image in place.
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        if (selectedSource == "1") {
                            // The gallery pick returns a content Uri in the result intent, and the
                            // image view loads it directly.
                            Uri selectedImageUri = result.getData().getData();
                            binding.imageView.setImageURI(selectedImageUri);
                        } else if (selectedSource == "0") {
                            // The camera intent carries no output Uri, so the result holds a small
                            // thumbnail Bitmap under the "data" extra.
                            Bitmap capturedImage = (Bitmap) result.getData().getExtras().get("data");
                            encodeBitmapToBase64(capturedImage);
                            binding.imageView.setImageBitmap(capturedImage);
                        }

                    }
                }
            });

    /**
     * Compresses the bitmap in memory at JPEG quality 100, then Base64-encodes the bytes with
     * DEFAULT flags, which break the text into lines. For example, a 3,000-byte JPEG becomes 4,000
     * Base64 characters before the line breaks are added.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    private void showImageSourceDialog() {
        try {


            // The click handler below matches on these exact labels (camera, gallery, cancel), so
            // a label changed here must be changed there too.
            final CharSequence[] options = {"من الكاميرا", "من معرض الصور", "الغاء"};

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setTitle("اختر طريقة جلب الصورة");

            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    if (options[item].equals("من الكاميرا")) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        selectedSource = "0";

                        imagePickerLauncher.launch(takePictureIntent);

                    } else if (options[item].equals("من معرض الصور")) {
                        selectedSource = "1";
                        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        imagePickerLauncher.launch(pickPhotoIntent, ActivityOptionsCompat.makeBasic());
                    } else if (!options[item].equals("الغاء")) {
                        // This return is reached only for a label other than the three above.
                        return;
                    }

                    // Cancel falls through to this dismiss, and the camera and gallery branches
                    // also reach it after launching.
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View view) {

    }
}
