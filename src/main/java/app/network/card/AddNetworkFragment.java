/*
 * Lets the user attach two to four photos of a card, taken with the camera or picked from the
 * gallery, and sends them with the typed network details through the view model. One
 * activity-result launcher, registered in the constructor, handles both sources.
 * pendingRequestCode is set just before each launch and tells the callback which source answered.
 * Each photo is oriented, appended to bitmaps (which the adapter displays) and Base64-encoded into
 * encodedImages. On save, the bitmaps are stacked into one image, encoded and attached to the
 * request, and pendingRequestCode and photoFile survive recreation through the saved-instance
 * bundle.
 */
package app.network.card;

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

import app.databinding.AddNetworkBinding;
import app.holder.BaseFragment;
import app.prefs2.DialogUtils;
import app.prefs2.PermissionHelper;
import app.prefs2.PrefsUtils;
import app.prefs2.StringUtil;
import app.prefs2.ToastUtils;
import callback.ConfirmCallback;
import util.BitmapUtil;
import app.wireless.SimImageAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.WirelessNetwork;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AddNetworkFragment extends BaseFragment<BillViewModel, AddNetworkBinding> implements SimImageAdapter.SimImageRemoveListener{

   /**
    * Where the camera writes its full-size picture. launchCamera sets it, the result callback
    * reads it, and it is saved and restored across recreation; while it is null, a camera result
    * is ignored.
    */
   File photoFile;
   /**
    * Fixed for the life of this instance, so every camera shot writes to the same path; by the
    * time the next shot overwrites the file, the earlier one is already decoded into bitmaps.
    */
   public String photoName = "photo" + StringUtil.getRandomString("10") + ".jpg";
   /**
    * Stays 0 until a launch. It is compared with REQUEST_CAMERA and REQUEST_GALLERY because a
    * single launcher serves both sources.
    */
   int pendingRequestCode = 0;
   ActivityResultLauncher<Intent> activityLauncher;
   /**
    * Kept index-for-index with bitmaps, since each accepted photo is appended to both lists
    * together.
    */
   ArrayList<String> encodedImages = new ArrayList<>();
   /**
    * The same list object is handed to the adapter, and save builds the card image from it.
    */
   ArrayList<Bitmap> bitmaps = new ArrayList<>();
   SimImageAdapter adapter;

   public AddNetworkFragment(){
      // Registration happens in the constructor because AndroidX requires
      // registerForActivityResult to be called before the fragment is created.
      activityLauncher = registerForActivityResult(
              new ActivityResultContracts.StartActivityForResult(),
              new ActivityResultCallback<ActivityResult>() {
                 @Override
                 public void onActivityResult(ActivityResult result) {
                    // A cancelled or failed pick leaves both lists and the adapter untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                       // The camera result carries no image; the picture was written to photoFile
                       // through EXTRA_OUTPUT, so it is decoded from that path.
                       if (pendingRequestCode == REQUEST_CAMERA) {
                          if (photoFile == null)
                             return;
                          Bitmap bm = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                          bm = BitmapUtil.fixOrientation(bm);
                          bitmaps.add(bm);
                          encodedImages.add(encodeBitmap(bm));

                       } else if (pendingRequestCode == REQUEST_GALLERY) {
                          try {
                             // The gallery returns a content Uri in the result intent, which is
                             // read through the content resolver.
                             Bitmap bm = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), result.getData().getData());
                             bm = BitmapUtil.fixOrientation(bm);
                             bitmaps.add(bm);
                             encodedImages.add(encodeBitmap(bm));
                          } catch (IOException e) {
                             e.printStackTrace();
                             ToastUtils.show("تعذر قراءة الصورة");
                          }
                       } else {
                          // An unknown request code returns here, so the refresh below is skipped.
                          return;
                       }
                       // Redraws the strip, because the new bitmap was appended to the list the
                       // adapter shares.
                       adapter.refresh();
                    }
                 }
              });
   }

   /**
    * These codes are stored only in pendingRequestCode; the launcher itself carries no request
    * code.
    */
   private final int REQUEST_CAMERA = 1034, REQUEST_GALLERY = 1035;

   /**
    * Compresses to JPEG at quality 100, then encodes with Base64 DEFAULT flags, which break the
    * text into lines. It is used both for each photo and for the combined card image.
    */
   public static String encodeBitmap(Bitmap bm) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      byte[] b = baos.toByteArray();
      return Base64.encodeToString(b, Base64.DEFAULT);
   }



   /**
    * Camera and storage permissions are requested together. The source dialog opens only from
    * onGranted, and on denial nothing happens.
    */
   private void requestPermissionsAndPick(View v) {
      PermissionHelper.requestPermissions(getContext(),new String[]
              {
                      android.Manifest.permission.READ_EXTERNAL_STORAGE,
                      android.Manifest.permission.CAMERA,
              },  new PermissionHelper.PermissionCallback() {
         @Override
         public void onGranted() {
            showImageSourceDialog();
         }

         @Override
         public void onDenied() {

         }
      });
   }

   /**
    * Options are matched by their text: the first launches the camera, the second the gallery, and
    * the third matches neither and only closes the dialog. Any exception while building or showing
    * the dialog is swallowed.
    */
   private void showImageSourceDialog() {
        try {
           final CharSequence[] options = {"من الكاميرا", "من معرض الصور", "الغاء"};
           AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
           builder.setTitle("اختر طريقة جلب الصورة");
           builder.setItems(options, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int item) {
                 if (options[item].equals("من الكاميرا")) {
                    launchCamera();
                 } else if (options[item].equals("من معرض الصور")) {
                    launchGallery();
                 }
                 dialog.dismiss();
              }
           });
           builder.show();
        } catch (Exception ex) {

        }
   }

   /**
    * The file and its FileProvider Uri are created before checking for a camera app. The authority
    * is the package name plus ".provider", which must match a provider the app declares, and
    * pendingRequestCode changes only when some app resolves the intent.
    */
   public void launchCamera() {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      photoFile = createPhotoFile(photoName);
      Uri photoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", photoFile);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      if (intent.resolveActivity(getContext().getPackageManager()) != null) {
         pendingRequestCode = REQUEST_CAMERA;
         activityLauncher.launch(intent);
      }
   }

   /**
    * Picks from the shared external image collection. As on the camera path, the request code is
    * set only when an app can handle the intent.
    */
   public void launchGallery() {
      Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      if (intent.resolveActivity(getContext().getPackageManager()) != null) {
         pendingRequestCode = REQUEST_GALLERY;
         activityLauncher.launch(intent);
      }
   }

   @Override
   public void onClick(View view) {

   }
   /**
    * Drops the encoded copy at the position the adapter reports.
    */
   @Override
   public void onRemove(int position){
      encodedImages.remove(position);
   }

   /**
    * The fragment may be recreated while the camera is open, so the request and the photo's file
    * are kept for the result that comes back.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("pendingRequestCode", pendingRequestCode);
      outState.putSerializable("photoFile", photoFile);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_add_network;
   }

   @Override
   protected void initView(final Bundle savedInstanceState) {
      // Reads the same keys that onSaveInstanceState writes; on a fresh start the bundle is null
      // and the field defaults stay.
      if (savedInstanceState != null) {
         pendingRequestCode = savedInstanceState.getInt("pendingRequestCode");
         photoFile = (File) savedInstanceState.getSerializable("photoFile");
      }
      // The adapter gets the bitmaps list itself, so photos appended later appear after refresh.
      adapter =  new SimImageAdapter(getContext(),bitmaps,this);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
      binding.rvImage.setLayoutManager(linearLayoutManager);
      binding.rvImage.setAdapter(adapter);
   }

   @Override
   protected void initListener() {
      binding.addImage.setOnClickListener(this::requestPermissionsAndPick);

      binding.btnSave.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Bitmap bitmap = null;
            WirelessNetwork wirelessNetwork = new WirelessNetwork();
            wirelessNetwork.setMobile(binding.etMobile.getText().toString());
            wirelessNetwork.setNetworkName(binding.etNetworkName.getText().toString());
            wirelessNetwork.setAddress(binding.etNetworkAddress.getText().toString());
            wirelessNetwork.setNotes(binding.etNote.getText().toString());
            // AccountId is stored as text with "0" as its default; a non-numeric value makes
            // parseLong throw.
            wirelessNetwork.setAccountId(Long.parseLong(PrefsUtils.get("AccountId","0")));
            // Only two to four photos are accepted. Any other count stops with a toast before a
            // request is sent.
            if (bitmaps.size() == 0) {
               ToastUtils.show("يرجى إضافة صور البطاقة ");
               return;
            } else if (bitmaps.size() == 1) {
               ToastUtils.show("يرجى إضافة صورة أخرى");
               return;
            } else if (bitmaps.size() == 2) {
               bitmap = combineBitmapsVertically(bitmaps.get(0), bitmaps.get(1));
               wirelessNetwork.setCardImage(encodeBitmap(bitmap));
            } else if (bitmaps.size() == 3) {
               // With three photos, the first two are stacked and the third goes on top of them:
               // three 800x500 photos give 800x1500, with the third uppermost.
               Bitmap firstSecond = combineBitmapsVertically(bitmaps.get(0), bitmaps.get(1));
               bitmap = combineBitmapsVertically(bitmaps.get(2), firstSecond);
               wirelessNetwork.setCardImage(encodeBitmap(bitmap));
            } else if (bitmaps.size() == 4) {
               Bitmap firstSecond = combineBitmapsVertically(bitmaps.get(0), bitmaps.get(1));
               Bitmap thirdFourth = combineBitmapsVertically(bitmaps.get(2), bitmaps.get(3));
               // Four photos are stacked as two pairs, so the final order from top to bottom is 1,
               // 2, 3, 4.
               bitmap = combineBitmapsVertically(firstSecond, thirdFourth);
               wirelessNetwork.setCardImage(encodeBitmap(bitmap));
            } else if (bitmaps.size() > 4){
               ToastUtils.show("تجاوزت الحد الأعلى من الصور");
               return;
            }
            // Each tap attaches a new observer, tied to the view lifecycle.
            viewModel.requestWirelessNetwork(wirelessNetwork).observe(getViewLifecycleOwner(),new Observer<Resource<WirelessNetwork>>() {
               @Override
               public void onChanged(Resource<WirelessNetwork> wirelessNetworkResource) {
                  wirelessNetworkResource.handler(new ResourceCallback<WirelessNetwork> (){
                     @Override
                     public void onSuccess(WirelessNetwork data) {
                        DialogUtils.showMessage(getActivity(), "تم ارسال الطلب بنجاح", new ConfirmCallback() {
                           @Override
                           public void onConfirm() {
                              // The activity closes only after the user confirms the success
                              // message.
                              getActivity().finish();
                           }
                        });
                     }

                     @Override
                     public void onFailure(String content) {
                        // The failure text from the resource is shown as is.
                        DialogUtils.showErrorDialog(getActivity(),content);
                     }
                  });
               }
            });

         }
      });

   }

   /**
    * The result is as wide as the wider input and as tall as both together; e.g. 800x500 over
    * 600x400 gives 800x900. An input wider than 1024 pixels counts at its scaled-down size. The
    * narrower image sits at the left edge.
    */
   public Bitmap combineBitmapsVertically(Bitmap topBitmap, Bitmap bottomBitmap) {
      topBitmap = BitmapUtil.limitWidth(topBitmap);
      bottomBitmap = BitmapUtil.limitWidth(bottomBitmap);
      // Calculate the dimensions of the combined bitmap
      int width = topBitmap.getWidth() > bottomBitmap.getWidth() ? topBitmap.getWidth() : bottomBitmap.getWidth();
      int height = topBitmap.getHeight() + bottomBitmap.getHeight();

      // Create the combined bitmap with a transparent background
      Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(combinedBitmap);

      // Draw the top bitmap onto the canvas
      canvas.drawBitmap(topBitmap, 0, 0, null);

      // Draw the bottom bitmap below the top bitmap
      canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);

      return combinedBitmap;
   }

   public File createPhotoFile(String name) {
      // App-specific external pictures directory
      File storageDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),"MyCustomApp");
      // A failure to create the directory is only logged, and the path is returned anyway.
      if (!storageDir.exists() && !storageDir.mkdirs()){
         Log.d("MyCustomApp", "failed to create directory");
      }
      return new File(storageDir.getPath() + File.separator + name);
   }


}
