/*
 * Collects a lost-SIM request form, including two to four card photos, and submits it through the
 * bill view model. Photos come from the camera or gallery, and a SIM number from a barcode screen,
 * all through one activity-result launcher. pendingRequest records which screen was launched so
 * the shared callback knows how to read its result, and it is saved along with the photo file
 * across recreation. Each accepted photo is orientation-fixed and kept as a bitmap for the
 * thumbnail adapter and as Base64 text. On save the bitmaps are stacked vertically into one image,
 * Base64-encoded as the card image and sent; success shows a message and finishes the activity.
 */
package app.sim;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.SIMRequest;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;
import com.sr.raadan.ui.sim.activities.BarCodeActivity;

import callback.ConfirmCallback;
import app.databinding.SimLostFormBaseBinding;
import app.holder.BaseFragment;
import app.prefs2.AdapterBinder;
import app.prefs2.DialogUtils;
import app.prefs2.PermissionHelper;
import app.prefs2.PrefsUtils;
import app.prefs2.StringUtil;
import app.prefs2.ToastUtils;
import app.ui.ImageAdapter;
import util.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SimLostFragment extends BaseFragment<BillViewModel, SimLostFormBaseBinding> implements ImageAdapter.OnImageDeleteListener {


    /**
     * Which screen the launcher was started for:
     * 1034 camera capture, 1035 gallery pick, 3 barcode scan.
     */
    int pendingRequest = 0;
    ImageAdapter imageAdapter;
    File photoFile;

    public String photoName = "photo" + StringUtil.getRandomString("10") + ".jpg";

    /**
     * Registered during field initialization, because the Activity Result API only allows
     * registration before the fragment is created.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled or failed results are ignored and leave both lists unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Bitmap bitmap = null;

                        switch (pendingRequest) {
                            case 1034: {
                                // photoFile may have been restored from saved state after
                                // recreation; without a file there is nothing to decode.
                                if (photoFile == null) return;
                                // The camera wrote the full image to photoFile through
                                // EXTRA_OUTPUT, so it is decoded from disk rather than from the
                                // result intent.
                                bitmap = BitmapUtil.fixOrientation(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
                                // bitmaps and imagePaths are appended together, so index i in each
                                // refers to the same photo.
                                bitmaps.add(bitmap);
                                imagePaths.add(encodeBitmap(bitmap));
                                break;
                            }
                            case 1035:
                                try {
                                    // The picked image's content URI comes back as the result
                                    // intent's data.
                                    bitmap = BitmapUtil.fixOrientation(
                                            MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), result.getData().getData()));
                                    bitmaps.add(bitmap);
                                    imagePaths.add(encodeBitmap(bitmap));
                                } catch (IOException e) {
                                    // A read failure only shows a toast; nothing is added, but the
                                    // adapter is still refreshed below.
                                    e.printStackTrace();
                                    ToastUtils.show("تعذر قراءة الصورة");
                                }
                                break;

                            case 3:
                                // The scanner returns its text under the "data" extra; returning
                                // here skips the image refresh because no photo changed.
                                binding.simNumberEdit.setText(result.getData().getStringExtra("data"));
                                return;

                            default:
                                // An unknown request code, including the initial 0, does nothing.
                                return;

                        }


                        // Reached only by the two photo cases, after a bitmap was added or a read
                        // failed.
                        imageAdapter.notifyDataSetChanged();

                    }
                }
            });

    /**
     * Base64 JPEG text of each added photo, in the order added.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Photos shown by the image adapter, which holds this same list; submission merges from it.
     */
    ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Static entry point the permission callback uses to reach the fragment's source dialog.
     */
    static void onPermissionGranted(SimLostFragment fragment) {
        fragment.showImageSourceDialog();
    }


    /**
     * Compresses as JPEG at quality 100, then Base64-encodes with DEFAULT flags, which wrap the
     * output into lines of 76 characters.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }


    private void onBarcodeClick(View v) {
        Intent intent = new Intent(getContext(), BarCodeActivity.class);
        // Set before launching so the shared callback treats the result as a scan.
        pendingRequest = 3;
        activityLauncher.launch(intent);
    }

    private void onPhotoClick(View view) {
        // Storage-read and camera permissions are requested together; the source dialog opens only
        // when both are granted, and denial does nothing.
        PermissionHelper.requestPermissions(getContext(),
                new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                }, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        onPermissionGranted(SimLostFragment.this);
                    }

                    @Override
                    public void onDenied() {

                    }
                });

    }

    private void showImageSourceDialog() {
        try {
            // The choice is made by matching the tapped label, so these labels and the checks
            // below must stay identical; the third option only dismisses.
            final CharSequence[] options = {"من الكاميرا", "من معرض الصور", "الغاء"};
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("اختر طريقة جلب الصورة");
            builder.setItems(options, (DialogInterface dialog, int which) -> {
                if (options[which].equals("من الكاميرا")) {
                    openCamera();
                } else if (options[which].equals("من معرض الصور")) {
                    openGallery();
                }
                dialog.dismiss();
            });
            builder.show();
        } catch (Exception e) {
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sim_lost;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Restores the launch state saved in onSaveInstanceState so a result arriving after
        // recreation is handled as the right request.
        if (savedInstanceState != null) {
            pendingRequest = savedInstanceState.getInt("pendingRequest");
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
        }
        binding.imageCodeView.setOnClickListener(this::onBarcodeClick);

        // Two fixed ID types for the card-type dropdown; the chosen text is sent as it is.
        ArrayList<String> items = new ArrayList<>();
        items.add("شخصية");
        items.add("جواز سفر");

        AdapterBinder.setAutoCompleteItems(getContext(), binding.cardTypeDropdown, items);


        // The adapter shares the bitmaps list, so adding to it and calling notifyDataSetChanged is
        // enough to show a new thumbnail.
        imageAdapter = new ImageAdapter(getContext(), bitmaps, this);
        LinearLayoutManager imagesLayoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        binding.imagesRecyclerView.setLayoutManager(imagesLayoutManager);

        binding.imagesRecyclerView.setAdapter(imageAdapter);


    }

    @Override
    protected void setupViews() {
        binding.addImageView.setOnClickListener(this::onPhotoClick);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SIMRequest request = new SIMRequest();
                request.setCardNumber(binding.cardNumberEdit.getText().toString());
                request.setPhoneNumber(binding.customerMobileEdit.getText().toString());
                request.setCardType(binding.cardTypeDropdown.getText().toString());
                request.setContractNumber(binding.contractNumberEdit.getText().toString());
                request.setCustomerName(binding.customerNameEdit.getText().toString());
                request.setSIMNumber(binding.simNumberEdit.getText().toString());
                // Each radio maps to 0 when checked and 1 otherwise, for both paid type and SIM
                // type.
                request.setPaidType(!binding.prePayedRadio.isChecked() ? 1 : 0);
                request.setSIMType(!binding.simRadio.isChecked() ? 1 : 0);
                request.setOperationType(1);
                request.setTopupServiceName("شرائح يمن موبايل");
                // The account id falls back to "0" when none is stored; a stored non-numeric value
                // makes Long.parseLong throw NumberFormatException.
                request.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0")));

                Bitmap bitmap;

                // Only two to four photos are accepted; any other count stops with a toast before
                // a request is made.
                if (bitmaps.size() == 0) {
                    ToastUtils.show("يرجى إضافة صور البطاقة ");
                    return;
                }
                if (bitmaps.size() == 1) {
                    ToastUtils.show("يرجى إضافة صورة أخرى");
                    return;
                }


                if (bitmaps.size() == 2) {
                    // Two photos: the first sits above the second.
                    bitmap = mergeBitmaps(bitmaps.get(0), bitmaps.get(1));
                    request.setCardImage(encodeBitmap(bitmap));
                } else if (bitmaps.size() == 3) {
                    // Three photos: the third is placed on top of the merged first pair, so from
                    // top to bottom the order is 3, 1, 2.
                    Bitmap firstPair = mergeBitmaps(bitmaps.get(0), bitmaps.get(1));
                    bitmap = mergeBitmaps(bitmaps.get(2), firstPair);
                    request.setCardImage(encodeBitmap(bitmap));
                } else if (bitmaps.size() == 4) {
                    // Four photos: pairs 1–2 and 3–4 are stacked, then the two pairs, giving 1, 2,
                    // 3, 4 from the top; each merge applies limitWidth to its inputs again.
                    Bitmap firstPair = mergeBitmaps(bitmaps.get(0), bitmaps.get(1));
                    Bitmap secondPair = mergeBitmaps(bitmaps.get(2), bitmaps.get(3));
                    bitmap = mergeBitmaps(firstPair, secondPair);
                    request.setCardImage(encodeBitmap(bitmap));

                } else if (bitmaps.size() > 4) {
                    ToastUtils.show("تجاوزت الحد الأعلى من الصور");
                    return;
                }

                // A new observer is added on each tap, bound to the view lifecycle.
                viewModel.requestSim(request).observe(SimLostFragment.this.getViewLifecycleOwner(), new Observer<Resource<SIMRequest>>() {
                    @Override
                    public void onChanged(Resource<SIMRequest> simRequestResource) {
                        simRequestResource.handler(new ResourceCallback<SIMRequest>() {
                            @Override
                            public void onSuccess(SIMRequest value) {
                                DialogUtils.showMessage(SimLostFragment.this.getActivity(), "تم ارسال الطلب بنجاح", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming the success message closes the whole hosting
                                        // activity, not just this fragment.
                                        SimLostFragment.this.getActivity().finish();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                DialogUtils.showErrorDialog(SimLostFragment.this.getActivity(), message);
                            }
                        });
                    }
                });

            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Stacks bitmap1 above bitmap2 in a new bitmap. Width is the wider of the two and height is
     * their sum, e.g. 800x600 and 640x480 give 800x1080; one wider than 1024 pixels counts at its
     * scaled-down size. The narrower image sits at the left, and the rest of its row stays
     * transparent.
     */
    public Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        bitmap1 = BitmapUtil.limitWidth(bitmap1);
        bitmap2 = BitmapUtil.limitWidth(bitmap2);
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        int height = bitmap1.getHeight() + bitmap2.getHeight();
        // ARGB_8888 uses 4 bytes per pixel, so an 800x1080 result takes 3,456,000 bytes, about 3.5
        // MB.
        Bitmap mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        // Draw the first bitmap
        canvas.drawBitmap(bitmap1, 0, 0, null);
        // Draw the second bitmap
        canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        return mergedBitmap;
    }


    public File createImageFile(String imageName) {
        // Photos go in the app-specific external pictures directory; a failed mkdirs is only
        // logged and the path is still returned.
        File imagesFolder = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyCustomApp");
        if (!imagesFolder.exists()) {
            if (!imagesFolder.mkdirs()) {
                Log.d("MyCustomApp", "failed to create directory");
            }
        }

        // photoName is fixed for the life of the fragment instance, so each capture overwrites the
        // same file; earlier photos live on as decoded bitmaps.
        return new File(imagesFolder.getPath() + File.separator + imageName);
    }


    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the package name plus ".provider"; FileProvider.getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers this directory.
        photoFile = createImageFile(photoName);
        // content URI the camera app writes the photo into
        Uri photoUri = FileProvider.getUriForFile(
                getContext(),
                getContext().getPackageName() + ".provider",
                photoFile
        );
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // If no camera app can handle the intent, nothing is launched and pendingRequest keeps its
        // previous value.
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            pendingRequest = 1034;
            activityLauncher.launch(takePictureIntent);
        }
    }

    public void openGallery() {

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (galleryIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Set only when a picker exists, just before launching, so the callback reads the
            // result as a gallery URI.
            pendingRequest = 1035;
            activityLauncher.launch(galleryIntent);
        }

    }

    @Override
    public void onImageDelete(int position) {
        // Called by the image adapter with the index of the deleted image.
        imagePaths.remove(position);
    }

    /**
     * The fragment may be recreated while the camera or scanner is open, so the request and the
     * photo's file are kept for the result that comes back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // File is Serializable, so the photo path survives in the Bundle for the camera result
        // that comes back.
        super.onSaveInstanceState(outState);
        outState.putInt("pendingRequest", pendingRequest);
        outState.putSerializable("photoFile", photoFile);
    }


}
