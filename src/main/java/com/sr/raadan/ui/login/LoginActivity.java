/*
 * Login screen with three parts: a horizontal row of info entries that open bottom sheets, a
 * banner built from drawable images, and a username and password form that logs in through
 * LoginViewModel. processLogic builds the screen, but finishes at once if another login screen is
 * already active, guarded by a static flag that the first screen clears in onDestroy.
 * setupListeners wires the form. On success the token's claims and the credentials go to
 * PrefsUtils, and the screen finishes and opens HomeActivity unless it was started with the
 * unauthorized extra. That extra also blocks back and close.
 */
package com.sr.raadan.ui.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.MyApplication;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.register.RegisterActivity;
import com.sr.raadan.utils.Security;

import adapters.BannerAdapter;
import bannerconfig.BannerConfig;
import app.holder.BaseActivity;
import app.databinding.LoginBinding;
import dialogs.BottomSheetHelper;
import dimens.DimensionUtils;
import app.prefs2.DeviceUtils;
import app.prefs2.InputValidator;
import app.prefs2.IntentHelper;
import app.prefs2.PrefsUtils;
import app.prefs2.ToastUtils;
import app.prefs2.UpdateChecker;
import com.auth0.android.jwt.JWT;
import listeners.BannerPageListener;
import network.NetworkUtils;
import resources.Drawables;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginViewModel, LoginBinding> {

    /**
     * Static, so it is shared by every instance. It is set once processLogic runs and cleared in
     * the onDestroy of the screen that set it.
     */
    public static boolean loginScreenActive;
    /**
     * Read from the intent's "unauthorized" extra in processLogic; while true, back and close do
     * nothing and a successful login only finishes this screen.
     */
    boolean unauthorized = false;
    /** True on a second login screen that finished itself; its onDestroy leaves the flag alone. */
    boolean duplicate = false;

    /**
     * All four sheet builders reuse calling_layout and differ only in which section is visible,
     * the title and the bound text; here the phone section is hidden and exchangeInfo shows the
     * address string.
     */
    private void showLocationSheet() {
        BottomSheetHelper sheet = new BottomSheetHelper(this, 0, true);

// Inflate your layout
        View sheetView = LayoutInflater.from(this)
                .inflate(R.layout.calling_layout, null, false);
        sheetView.findViewById(R.id.layout_phone).setVisibility(View.GONE);
        sheetView.findViewById(R.id.exchangeInfo).setVisibility(View.VISIBLE);
        ((TextView)sheetView.findViewById(R.id.txtTitle)).setText("موقعنا");
        sheet.setContentView(sheetView);
        sheet.getSheetController().attach(R.id.design_bottom_sheet);

        // Bind data
        TextView txt = sheetView.findViewById(R.id.exchangeInfo);
        txt.setText(getString(R.string.address_info));
// Show the sheet
        sheet.show();
    }

    /**
     * Same layout and visibility as the location sheet, with the app info string in place of the
     * address.
     */
    private void showServicesSheet() {
        BottomSheetHelper sheet = new BottomSheetHelper(this, 0, true);

// Inflate your layout
        View sheetView = LayoutInflater.from(this)
                .inflate(R.layout.calling_layout, null, false);
        sheetView.findViewById(R.id.layout_phone).setVisibility(View.GONE);
        sheetView.findViewById(R.id.exchangeInfo).setVisibility(View.VISIBLE);
        ((TextView)sheetView.findViewById(R.id.txtTitle)).setText("خدماتنا");
        sheet.setContentView(sheetView);
        sheet.getSheetController().attach(R.id.design_bottom_sheet);

        // Bind data
        TextView txt = sheetView.findViewById(R.id.exchangeInfo);
        txt.setText(getString(R.string.app_info));
// Show the sheet
        sheet.show();
    }

    /**
     * The reverse of the other sheets: the phone section is shown and the exchangeInfo text is
     * hidden. Each WhatsApp icon opens a chat with its own phone number string and the same fixed
     * greeting.
     */
    private void showContactSheet() {

        BottomSheetHelper sheet = new BottomSheetHelper(this, 0, true);

// Inflate your layout
        View sheetView = LayoutInflater.from(this)
                .inflate(R.layout.calling_layout, null, false);
        sheetView.findViewById(R.id.layout_phone).setVisibility(View.VISIBLE);
        sheetView.findViewById(R.id.exchangeInfo).setVisibility(View.GONE);
        ((TextView)sheetView.findViewById(R.id.txtTitle)).setText("معلومات الاتصال");
        sheet.setContentView(sheetView);
        sheet.getSheetController().attach(R.id.design_bottom_sheet);
// Bind data
        sheetView.findViewById(R.id.imgWhatsapp).setOnClickListener(v -> {
            IntentHelper.openWhatsApp(this, getString(R.string.phone_number), "مرحبا");
        });

        sheetView.findViewById(R.id.imgWhatsapp2).setOnClickListener(v -> {
            IntentHelper.openWhatsApp(this, getString(R.string.phone_number2), "مرحبا");
        });

// Show the sheet
        sheet.show();
    }

    /**
     * Binds no text into exchangeInfo, so the visible text is whatever calling_layout itself
     * declares.
     */
    private void showTransferSheet() {
        BottomSheetHelper sheet = new BottomSheetHelper(this, 0, true);

// Inflate your layout
        View sheetView = LayoutInflater.from(this)
                .inflate(R.layout.calling_layout, null, false);
        sheetView.findViewById(R.id.layout_phone).setVisibility(View.GONE);
        sheetView.findViewById(R.id.exchangeInfo).setVisibility(View.VISIBLE);
        ((TextView)sheetView.findViewById(R.id.txtTitle)).setText("معلومات التحويل");
        sheet.setContentView(sheetView);
        sheet.getSheetController().attach(R.id.design_bottom_sheet);

// Show the sheet
        sheet.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void processLogic() {
        // A second login screen finishes itself if one is already active, and skips the rest of
        // the setup.
        if (loginScreenActive) {
            duplicate = true;
            finish();
            return;
        }

        setupToolbar(binding.toolbar);
        // The update check is started only with a network; an exception while starting it is just
        // logged, so the rest of the setup still runs.
        if (NetworkUtils.isNetworkAvailable(this)) {
            try {
                new UpdateChecker.UpdateTask(this, false).execute();
            } catch (Exception e) {
                Log.d("SR_TEST", "processLogic: " + e.getMessage());
            }
        }

        // Set only after the duplicate check has passed, so only the first screen ever sets the
        // flag.
        loginScreenActive = true;

        // The list order sets the on-screen order. The click handler below picks a sheet by each
        // item's drawable, not by its index, so reordering entries does not change which sheet
        // opens.
        List<Item> items = new ArrayList<>();
        items.add(new Item("تواصل بنا", R.drawable.ic_call));
        items.add(new Item("التحويل", R.drawable.ic_money));
        items.add(new Item("موقعنا", R.drawable.ic_location));
        items.add(new Item("خدماتنا", R.drawable.ic_service));

        binding.btnRegister.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
        });

        ItemAdapter adapter = new ItemAdapter(this, items, position -> {
            // The switch matches drawable resource ids; an image that matches none of the four
            // falls to default and opens nothing.
            switch (items.get(position).getImage()) {
                case R.drawable.ic_service:
                    showServicesSheet();
                    break;
                case R.drawable.ic_location:
                    showLocationSheet();
                    break;
                case R.drawable.ic_call:
                    showContactSheet();
                    break;
                case R.drawable.ic_money:
                    showTransferSheet();
                    break;
                default:
                    break;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);

        binding.infoList.setLayoutManager(linearLayoutManager);
        binding.infoList.setAdapter(adapter);

        // banner images are the drawable fields named "back" plus one character
        List<Integer> imageList = new ArrayList<>();
        // getFields returns only public fields. The filter keeps names that contain "back" and are
        // five characters long, e.g. back1 qualifies while background does not.
        Field[] fields = Drawables.class.getFields();
        for (Field field : fields) {
            try {

                if (field.getName().contains("back") && field.getName().length() == 5) {

                    // getInt(null) reads a static int field. A matching field that is not static,
                    // or not an int, throws and is skipped by the catch below.
                    imageList.add(field.getInt(null));
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        }
        // With no matching drawables the banner is hidden, but it still gets an empty adapter and
        // is started below.
        if (imageList.size() <= 0)
            binding.banner.setVisibility(View.GONE);

        binding.banner.setAdapter(new BannerAdapter(imageList));

        binding.banner.addPageListener(new BannerPageListener(this));

        binding.banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.banner.setMargin(new BannerConfig.Margin((int) DimensionUtils.dp(10)));

        binding.banner.setPageMargins(10, 20);

        binding.banner.start();

        // Read only on the first screen; a finished duplicate keeps the default false.
        unauthorized = getIntent().getBooleanExtra("unauthorized", false);

        // When the last login ticked the save box, it is ticked again and the end icon is removed.
        // The stored password is then decrypted back into the field.
        boolean isPasswordSaved = PrefsUtils.get("IsPasswordSaved", false);
        if (isPasswordSaved) {
            binding.chkSavePassword.setChecked(true);
            binding.passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            binding.edtPassword.setText(Security.decrypt(PrefsUtils.get("Password", "")));
        }
    }

    @Override
    protected void setupListeners() {
        // A tap on close finishes the screen only when it was not opened as unauthorized;
        // otherwise it is ignored.
        binding.btnClose.setOnClickListener(l -> {
            if (!unauthorized)
                finish();
        });

        // Prefills the username saved by the last successful login and moves focus straight to the
        // password.
        final String userName = PrefsUtils.get("UserName", "");

        if (!TextUtils.isEmpty(userName)) {
            binding.edtUserName.setText(userName);
            binding.edtPassword.requestFocus();
        }

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is validated only when the username passes; either failure stops
                // the tap before any request is made.
                if (!InputValidator.validateField(binding.edtUserName, false, "الرجاء ادخال المستخدم", LoginActivity.this)
                        || !InputValidator.validateField(binding.edtPassword, false, "الرجاء ادخال كلمة المرور", LoginActivity.this)) {
                    return;
                }

                String deviceId = DeviceUtils.getDeviceId(LoginActivity.this);

                // The password is sent through Security.encrypt, and the request also carries this
                // device's id.
                User user = new User();
                user.setUsername(getTextValue(binding.edtUserName));
                user.setPassword(Security.encrypt(getTextValue(binding.edtPassword)));
                user.setDeviceId(deviceId);

                // Each tap observes a new LiveData tied to this activity's lifecycle;
                // handleLoginResult runs for each value it emits.
                viewModel.login(user).observe(LoginActivity.this, resource -> handleLoginResult(user, resource));
            }

            private void handleLoginResult(User credentials, Resource<User> resource) {
                resource.handler(new ResultListener<User>() {
                    @Override
                    public void onSuccess(User user) {
                        //save user info
                        final JWT jwt = new JWT(user.getAccessToken());
                        // The username comes from the text field, not from the response, before
                        // the user is saved.
                        user.setUsername(getTextValue(binding.edtUserName));

                        MyApplication.saveUser(user);
                        PrefsUtils.put("UserId", jwt.getClaim("UserId").asString());
                        PrefsUtils.put("UserName", getTextValue(binding.edtUserName));
                        PrefsUtils.put("Password", credentials.getPassword());
                        PrefsUtils.put("DisplayName", jwt.getClaim("DisplayName").asString());
                        PrefsUtils.put("AccountNumber", jwt.getClaim("AccountNumber").asString());
                        PrefsUtils.put("AccountId", jwt.getClaim("AccountId").asString());
                        PrefsUtils.put("DeviceId", DeviceUtils.getDeviceId(LoginActivity.this));
                        // IsAgent is read as a Boolean claim, unlike the other claims, which are
                        // read as strings.
                        PrefsUtils.put("IsAgent", jwt.getClaim("IsAgent").asBoolean());
                        PrefsUtils.put("IdOfDevice", jwt.getClaim("IdOfDevice").asString());
                        PrefsUtils.put("AccessToken", user.getAccessToken());
                        PrefsUtils.put("RefreshToken", user.getRefreshToken());
                        // Replaces the earlier Password write with the encryption of the field's
                        // current text.
                        PrefsUtils.put("Password", Security.encrypt(binding.edtPassword.getText().toString()));
                        PrefsUtils.put("SMSMobile", jwt.getClaim("SMSMobile").asString());
                        // processLogic reads this on the next launch and refills the password only
                        // when the box was ticked; the encrypted password is stored either way.
                        PrefsUtils.put("IsPasswordSaved", binding.chkSavePassword.isChecked());

                        // The screen finishes in both cases. HomeActivity is opened only for a
                        // normal login, while an unauthorized start just closes this screen.
                        finish();
                        if (!unauthorized)
                            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while unauthorized; together with the close button, the only exit is a
        // successful login.
        if (!unauthorized)
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A duplicate never set the flag, so clearing it here would drop the guard while the first
        // screen is still active.
        if (!duplicate)
            loginScreenActive = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Copies this device's id to the clipboard as plain text with an Arabic label, then
        // confirms with a toast.
        if (item.getItemId() == R.id.item_copy_device_id) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            ClipData clip = ClipData.newPlainText("رقم الجهاز", DeviceUtils.getDeviceId(this));

            clipboardManager.setPrimaryClip(clip);

            ToastUtils.show("تم نسخ الرقم بنجاح");
        } else if (item.getItemId() == R.id.item_update) {
            // The menu update check passes true, where the startup check in processLogic passes
            // false.
            new UpdateChecker.UpdateTask(this, true).execute();
        }

        // Returns true for every item, including ids not matched above, so none reaches the
        // superclass handler.
        return true;
    }
}
