/*
 * Profile screen: on start it loads the profile as JSON and fills four text fields, and a tap on
 * the change-password view opens a dialog. The dialog encodes the typed old password with
 * Security.encrypt and compares it to the saved value, then requires the new password twice before
 * sending its encoded form through the view model. The saved value is replaced only after the
 * server reports success, so a failed request leaves the old one as the reference for the next
 * check.
 */
package com.sr.raadan.ui.profile;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.User;
import com.sr.raadan.utils.Security;

import app.holder.BaseActivity;
import app.databinding.ActivityProfileBinding;

import app.prefs2.DialogUtils;
import app.prefs2.PrefsUtils;
import app.prefs2.ToastUtils;

public class ProfileActivity extends BaseActivity<ProfileViewModel, ActivityProfileBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initData() {
        binding.toolbar.titleText.setText("الملف الشخصي");
        // Fields are filled only on success, from the string values under FullName, Email, City
        // and Mobile.
        viewModel.fetchProfileJson().observe(this, resource -> {
            resource.handler(new ResourceHandler<JsonObject>() {

                @Override
                public void onSuccess(JsonObject json) {
                    binding.fullNameText.setText(json.get("FullName").getAsString());
                    binding.emailText.setText(json.get("Email").getAsString());
                    binding.cityText.setText(json.get("City").getAsString());
                    binding.mobileText.setText(json.get("Mobile").getAsString());
                }
            });
        });
    }


    @Override
    protected void initViews() {
        initBaseViews();

        // Only this view reacts to taps; the onClick below does nothing.
        binding.changePasswordView.setOnClickListener(view -> showChangePasswordDialog());
    }

    @Override
    public void onClick(View view) {

    }

    private void showChangePasswordDialog() {

        // Inflated with no parent because the dialog builder attaches the view itself.
        View view = LayoutInflater.
                from(ProfileActivity.this).inflate(R.layout.password_change_dialog, null);

        //Creating the instance of AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);

        builder.setView(view);

        EditText oldPassInput = view
                .findViewById(R.id.edOldPass);

        EditText newPassInput = view
                .findViewById(R.id.edNewPass);

        EditText confirmPassInput = view
                .findViewById(R.id.edNewPass2);

        Button yesButton = view.findViewById(R.id.btnYes);
        ImageView back = view.findViewById(R.id.image_back);
        TextView title = view.findViewById(R.id.txt_title);

        title.setText("تغيير كلمة المرور");

        // The dialog is created before the listeners are set so they can capture it to dismiss or
        // cancel it.
        AlertDialog passwordConfirmDialog = builder.create();
        passwordConfirmDialog.show();

        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String oldPassword = oldPassInput.getText().toString();

                // the saved password is stored in its encoded form
                String encrypted = PrefsUtils.getString("Password", "");

                // Both sides are encoded, so the check works only if encrypt gives the same output
                // for the same input each time.
                if (Security.encrypt(oldPassword).equals(encrypted)) {

                    // The new password is compared as typed, before encoding; two empty fields
                    // also count as a match.
                    if (newPassInput.getText().toString().
                            equals(confirmPassInput.getText().toString())) {

                        String newPassword = Security.encrypt(newPassInput.getText().toString());
                        // The dialog closes before the request is sent, so it cannot be submitted
                        // a second time.
                        passwordConfirmDialog.dismiss();

                        updatePassword(newPassword);

                    } else {
                        // On a mismatch the dialog stays open with an error on both fields so the
                        // user can retype.
                        newPassInput.setError("كلمتا المرور غير متطابقتين");
                        confirmPassInput.setError("كلمتا المرور غير متطابقتين");
                    }

                } else {
                    ToastUtils.show("كلمة المرور القديمة غير صحيحة");
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordConfirmDialog.cancel();
            }
        });
    }

    private void updatePassword(String password) {
        // Receives the already encoded password, which is both sent to the server and saved on
        // success.
        viewModel.changePassword(password).observe(this, resource -> {
            resource.handler(new ResourceHandler<User>() {
                @Override
                public void onSuccess(User data) {
                    // the next old-password check and the saved login compare against the new one
                    PrefsUtils.put("Password", password);
                    DialogUtils.showMessage(ProfileActivity.this, "تمت العملية بنجاح", null);
                }
            });
        });
    }

}
