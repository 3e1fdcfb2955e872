/*
 * Collects a SIM request form (customer and card fields, birth and card date dropdowns, a SIM
 * number that can be filled by a barcode scan, and card photos from the camera or gallery) and
 * sends it through the view model. One launcher serves the camera, the gallery and the scanner.
 * pendingRequestCode is set just before each launch and tells the shared callback which kind of
 * result has arrived; it and the camera's target file are kept in the saved state so they survive
 * recreation. Photos build up in bitmaps, which the image adapter shows from the same list, with a
 * Base64 copy kept in imagePaths. On save, two to four photos are stacked vertically into one
 * image, encoded onto the request, and a success dialog closes the activity.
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
import app.databinding.SimSaleFormBaseBinding;
import app.prefs2.AdapterBinder;
import app.prefs2.DialogUtils;
import app.prefs2.PermissionHelper;
import app.prefs2.PrefsUtils;
import app.prefs2.StringUtil;
import app.prefs2.ToastUtils;
import app.holder.BaseFragment;
import app.ui.ImageAdapter;
import util.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SimRequestFragment extends BaseFragment<BillViewModel, SimSaleFormBaseBinding> implements ImageAdapter.OnImageDeleteListener {


    /**
     * Built once per fragment instance, so every camera capture from the same instance targets the
     * same file name.
     */
    public String imageFileName = "photo" + StringUtil.getRandomString("10") + ".jpg";
    /**
     * Assigned by openCamera before launching and read back when the camera returns, since the
     * camera result itself carries no image.
     */
    File imageFile;
    /**
     * Only 1034, 1035 and 3 are handled; 0, the initial value and the default when restoring,
     * falls to the last branch and is ignored.
     */
    int pendingRequestCode = 0;

    /**
     * Handles results from the camera (1034), the gallery (1035) and the barcode scanner (3).
     */

    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled results change neither list nor the adapter.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (pendingRequestCode == 1035) {
                            // A gallery pick returns a content URI as the result intent's data,
                            // which the content resolver turns into a bitmap.
                            Uri imgUri = result.getData().getData();
                            try {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imgUri);
                                Bitmap fixedBitmap = BitmapUtil.fixOrientation(bitmap);
                                bitmaps.add(fixedBitmap);
                                // Both lists are appended together, so after each add the new
                                // photo sits at the same index in bitmaps and imagePaths.
                                imagePaths.add(encodeBitmap(fixedBitmap));
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.show("تعذر قراءة الصورة");
                            }
                        } else if (pendingRequestCode == 1034) {

                            // Null when the camera was never opened by this instance and nothing
                            // was restored from saved state.
                            if (imageFile == null) {
                                return;
                            }
                            String imagePath = imageFile.getAbsolutePath();
                            // The camera wrote the full image to the file passed as EXTRA_OUTPUT,
                            // so it is decoded from disk rather than from the result intent.
                            Bitmap bitmap = BitmapUtil.fixOrientation(BitmapFactory.decodeFile(imagePath));
                            bitmaps.add(bitmap);
                            imagePaths.add(encodeBitmap(bitmap));
                        } else if (pendingRequestCode == 3) {
                            Intent intent = result.getData();
                            // BarCodeActivity returns the scanned text under the "data" extra.
                            String barCodeData = intent.getStringExtra("data");
                            binding.simNumberEdit.setText(barCodeData);
                            // Returns before the refresh below because no image changed.
                            return;
                        } else {
                            return;
                        }
                        // The adapter was built around this same bitmaps list, so refreshing is
                        // enough to show the appended photo.
                        imageAdapter.refresh();
                    }
                }
            });

    ImageAdapter imageAdapter;

    private void openBarcodeScanner(View view) {
        Intent intent = new Intent(getContext(), BarCodeActivity.class);
        // Set before launching so the shared callback routes the result to the barcode branch.
        pendingRequestCode = 3;
        activityLauncher.launch(intent);
    }

    private void requestPermissionsAndPickImage(View view) {
        // The source picker appears only after both storage read and camera permissions are
        // granted; a denial does nothing.
        PermissionHelper.requestPermissions(
                getContext(),
                new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                },
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        onPermissionsGranted();
                    }

                    @Override
                    public void onDenied() {
                    }
                }
        );
    }

    private void showImageSourceDialog() {
        try {
            // The click handler compares the tapped label against these same literals, so a label
            // changed here must also be changed there. The first item opens the camera, the second
            // the gallery, and the third only dismisses.
            final CharSequence[] items = {"من الكاميرا", "من معرض الصور", "الغاء"};

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("اختر طريقة جلب الصورة");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (items[item].equals("من الكاميرا")) {
                        openCamera();
                    } else if (items[item].equals("من معرض الصور")) {
                        openGallery();
                    }

                    dialog.dismiss();
                }
            });
            // Any exception while building or showing the dialog is caught and ignored, which
            // leaves no dialog on screen.
            builder.show();
        } catch (Exception e) {

        }
    }


    /**
     * Base64 JPEG text of each photo, appended alongside bitmaps.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Shared with the image adapter for display and read by the save handler to build the card
     * image.
     */
    ArrayList<Bitmap> bitmaps = new ArrayList<>();

    static void onPermissionsGranted(SimRequestFragment fragment) {
        // Reached from the permission callback through the instance overload below.
        fragment.showImageSourceDialog();
    }

    void onPermissionsGranted() {
        onPermissionsGranted(this);
    }

    /**
     * Recompresses as JPEG at quality 100 and returns the bytes as Base64 text, about four thirds
     * the size of the compressed image.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Each list is shared by the birth and card dropdowns of the same unit. Values are unpadded,
     * so day five is "5", not "05".
     */
    public void populateDateSpinners() {
        ArrayList<String> daysList = new ArrayList<>();
        ArrayList<String> monthsList = new ArrayList<>();
        ArrayList<String> yearsList = new ArrayList<>();
        // Populate days 1-31
        for (int i = 1; i < 32; i++) {
            daysList.add("" + i);
        }


        // Populate months 1-12
        for (int i = 1; i < 13; i++) {
            monthsList.add("" + i);

        }

        // Populate years 1950-2029
        for (int i = 1950; i < 2030; i++) {
            yearsList.add("" + i);
        }
        AdapterBinder.setAutoCompleteItems(getContext(), binding.birthDayDropdown, daysList);
        AdapterBinder.setAutoCompleteItems(getContext(), binding.cardDayDropdown, daysList);
        AdapterBinder.setAutoCompleteItems(getContext(), binding.birthMonthDropdown, monthsList);
        AdapterBinder.setAutoCompleteItems(getContext(), binding.cardMonthDropdown, monthsList);
        AdapterBinder.setAutoCompleteItems(getContext(), binding.birthYearDropdown, yearsList);
        AdapterBinder.setAutoCompleteItems(getContext(), binding.cardYearDropdown, yearsList);
    }

    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Replaced before the resolve check, so it changes even when no camera app is found.
        imageFile = getImageFile(imageFileName);
        // The authority must match a FileProvider declared as the package name plus ".provider";
        // getUriForFile throws if that provider's paths do not cover this file.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", imageFile));
        // When no activity can handle the intent, nothing launches and pendingRequestCode keeps
        // its earlier value.
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            pendingRequestCode = 1034;
            activityLauncher.launch(cameraIntent);
        }
    }

    public void openGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Same guard as the camera: with no gallery app the tap has no effect.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            pendingRequestCode = 1035;
            activityLauncher.launch(intent);
        }

    }

    @Override
    public void onImageDelete(int position) {
        // Called by the adapter with the position of the deleted image; removes the Base64 entry
        // at that index.
        imagePaths.remove(position);
    }

    /**
     * The fragment may be recreated while the camera or scanner is open, so the request and the
     * photo's file are kept for the result that comes back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pendingRequestCode", pendingRequestCode);
        outState.putSerializable("imageFile", imageFile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sim_new;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored before anything else so a result delivered to the recreated fragment is
            // still routed correctly and the camera file can be found.
            pendingRequestCode = savedInstanceState.getInt("pendingRequestCode");
            imageFile = (File) savedInstanceState.getSerializable("imageFile");
        }
        populateDateSpinners();
        // Tapping the code image opens the scanner, whose result fills the SIM number field.
        binding.imageCodeView.setOnClickListener(this::openBarcodeScanner);
        ArrayList<String> cardTypes = new ArrayList<>();
        cardTypes.add("شخصية");
        cardTypes.add("جواز سفر");
        AdapterBinder.setAutoCompleteItems(getContext(), binding.cardTypeDropdown, cardTypes);
        // The adapter receives the bitmaps list itself and this fragment as its delete listener.
        imageAdapter = new ImageAdapter(getContext(), bitmaps, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.imagesRecyclerView.setLayoutManager(layoutManager);
        binding.imagesRecyclerView.setAdapter(imageAdapter);

    }

    @Override
    protected void bindListeners() {
        binding.addImageView.setOnClickListener(this::requestPermissionsAndPickImage);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SIMRequest sim = new SIMRequest();
                // Dates are joined year-month-day from the dropdown text; year 1990, month 3 and
                // day 7 give "1990-3-7", and empty dropdowns give "--".
                sim.setCardDate(binding.cardYearDropdown.getText() + "-" + binding.cardMonthDropdown.getText() + "-" + binding.cardDayDropdown.getText());
                sim.setCardNumber(binding.cardNumberEdit.getText().toString());
                sim.setCardType(binding.cardTypeDropdown.getText().toString());
                sim.setContractNumber(binding.contractNumberEdit.getText().toString());
                sim.setCustomerDateBirth(binding.birthYearDropdown.getText() + "-" + binding.birthMonthDropdown.getText() + "-" + binding.birthDayDropdown.getText());
                sim.setCustomerName(binding.customerNameEdit.getText().toString());
                sim.setSIMNumber(binding.simNumberEdit.getText().toString());
                // 0 when the prepaid radio is checked, otherwise 1; SIM type below follows the
                // same pattern with the SIM radio.
                sim.setPaidType(binding.prePayedRadio.isChecked() ? 0 : 1);
                sim.setSIMType(binding.simRadio.isChecked() ? 0 : 1);
                sim.setOperationType(0);
                sim.setTopupServiceName("شرائح يمن موبايل");
                // The stored AccountId is parsed as a long with "0" as the default; a stored value
                // that is not numeric makes parseLong throw NumberFormatException.
                sim.setAccountId(Long.parseLong(PrefsUtils.get("AccountId", "0")));

                // Between two and four images are merged vertically into one card image
                if (bitmaps.size() == 0) {
                    ToastUtils.show("يرجى إضافة صور البطاقة ");
                    return;
                } else if (bitmaps.size() == 1) {
                    ToastUtils.show("يرجى إضافة صورة أخرى");
                    return;
                } else if (bitmaps.size() == 2) {
                    Bitmap merged = mergeBitmapsVertically(bitmaps.get(0), bitmaps.get(1));
                    sim.setCardImage(encodeBitmap(merged));
                } else if (bitmaps.size() == 3) {
                    Bitmap firstPair = mergeBitmapsVertically(bitmaps.get(0), bitmaps.get(1));
                    // With three photos the third is placed on top of the first pair, so the order
                    // from top to bottom is photo 2, photo 0, photo 1.
                    Bitmap merged = mergeBitmapsVertically(bitmaps.get(2), firstPair);
                    sim.setCardImage(encodeBitmap(merged));
                } else if (bitmaps.size() == 4) {
                    Bitmap firstPair = mergeBitmapsVertically(bitmaps.get(0), bitmaps.get(1));
                    Bitmap secondPair = mergeBitmapsVertically(bitmaps.get(2), bitmaps.get(3));
                    // With four photos the order from top to bottom is the same as the list order,
                    // 0 to 3.
                    Bitmap merged = mergeBitmapsVertically(firstPair, secondPair);
                    sim.setCardImage(encodeBitmap(merged));
                } else if (bitmaps.size() > 4) {
                    ToastUtils.show("تجاوزت الحد الأعلى من الصور");
                    return;
                }
                // The observer runs for each Resource emitted; on success a message is shown and
                // confirming it finishes the host activity, and on failure an error dialog shows
                // the returned message.
                viewModel.requestSim(sim).observe(getViewLifecycleOwner(), new Observer<Resource<SIMRequest>>() {
                    @Override
                    public void onChanged(Resource<SIMRequest> simRequestResource) {
                        simRequestResource.handler(new ResourceCallback<SIMRequest>() {
                            @Override
                            public void onSuccess(SIMRequest data) {
                                DialogUtils.showMessage(getActivity(),"تم ارسال الطلب بنجاح",new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        getActivity().finish();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                DialogUtils.showErrorDialog(getActivity(), message);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {


    }

    public Bitmap mergeBitmapsVertically(Bitmap bitmap1, Bitmap bitmap2) {
        // Both inputs go through BitmapUtil.limitWidth before measuring, so the canvas size
        // depends on the adjusted bitmaps.
        bitmap1 = BitmapUtil.limitWidth(bitmap1);
        bitmap2 = BitmapUtil.limitWidth(bitmap2);
        // The canvas takes the wider width and the summed heights; an 800x600 and a 700x500 image
        // give 800x1100, with the second drawn at y 600 and the strip to its right left
        // transparent.
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        int height = bitmap1.getHeight() + bitmap2.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        return resultBitmap;
    }


    public File getImageFile(String imageName) {
        String directoryName = "MyCustomApp";

        // Uses the app-specific external Pictures directory, which FileProvider can share with the
        // camera app.
        File storageDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), directoryName);
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                // A failed mkdirs is only logged, and the file object is still returned.
                Log.d("MyCustomApp", "failed to create directory");
            }
        }
        return new File(storageDir.getPath() + File.separator + imageName);
    }
}
