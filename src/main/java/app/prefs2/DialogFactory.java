/*
 * Builds four modal AlertDialogs that collect a device, a deposit, a category or a batch of card
 * user names, and passes the result to a caller-supplied callback. Three of them inflate the
 * shared general_dialog layout and reuse its two EditTexts, etFirstValue and etSecondValue, for
 * different roles; the class dialog uses wclass_dialog. Each show method inflates the layout,
 * fills in titles and hints, creates and shows the dialog, then wires the accept button and the
 * close icon. Accept runs InputValidator checks where there are any, dismisses the dialog, and
 * only then calls the callback. The class dialog checks nothing.
 */
package app.prefs2;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sr.raadan.MyApplication;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WCategory;
import com.sr.raadan.bean.WClass;

import java.util.ArrayList;

public class DialogFactory {
    /**
     * Receives the WClass built from the entered lines, after the dialog has been dismissed.
     */
    public interface ClassCallback {
        void onClassSubmitted(WClass wClass);
    }

    /**
     * Arguments come number first, then name, the reverse of the layout's field order: the name is
     * in etFirstValue and the number in etSecondValue.
     */
    public interface DeviceCallback {
        void onDeviceSubmitted(String deviceNumber, String deviceName);
    }

    /**
     * By the time this runs, amount has passed the validator's above-10 check.
     */
    public interface DepositCallback {
        void onDepositSubmitted(double amount, String detail);
    }

    /**
     * For an edit the category carries the existing id; for a new one the id is left at
     * WCategory's default.
     */
    public interface CategoryCallback {
        void onCategorySubmitted(WCategory category);
    }

    // -------------------------------------------------------------------------
    // Show methods
    // -------------------------------------------------------------------------

    public static void showDeviceDialog(Context context, String deviceName, final DeviceCallback callback) {
        // A null parent means the layout root's own layout params are not applied; the view joins
        // the dialog only through setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.general_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        TextView subTitle = dialogView.findViewById(R.id.tv_sub_title);
        // The sub-title shows the caller's deviceName argument; the name the user types is read
        // from etDeviceName instead.
        subTitle.setText(deviceName);
        subTitle.setVisibility(View.VISIBLE);

        final EditText etDeviceName = dialogView.findViewById(R.id.etFirstValue);
        etDeviceName.setHint("اسم الجهاز");

        final EditText etDeviceNumber = dialogView.findViewById(R.id.etSecondValue);
        etDeviceNumber.setHint("رقم الجهاز");

        TextView txtTitle = dialogView.findViewById(R.id.txt_title);
        txtTitle.setText("اضافة جهاز جديد");

        Button btnAccept = dialogView.findViewById(R.id.btnYes);
        ImageView imgClose = dialogView.findViewById(R.id.img_closeDialog);

        final AlertDialog dialog = builder.create();

        dialog.show();

        // Listeners are attached after show(); the views were found in the inflated tree before
        // the dialog was visible, so the order does not matter for the lookups.
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the number is checked, and with checkValue false it only has to be
                // non-empty. An empty name is passed on as an empty string.
                if (InputValidator.validateField(etDeviceNumber, false, "الرجاء ادخال رقم الجهاز", MyApplication.getAppContext())) {
                    dialog.dismiss();
                    callback.onDeviceSubmitted(etDeviceNumber.getText().toString(), etDeviceName.getText().toString());
                }
            }
        });

        // Closing only dismisses the dialog, and the callback is not called.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public static void showDepositDialog(Context context, String value, final DepositCallback callback) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.general_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        TextView subTitle = dialogView.findViewById(R.id.tv_sub_title);
        subTitle.setVisibility(View.VISIBLE);
        subTitle.setText(value);

        // tv_extra_info starts visible and empty; the watcher below fills it with a formatted
        // preview of the amount.
        TextView tvExtraInfo = dialogView.findViewById(R.id.tv_extra_info);
        tvExtraInfo.setVisibility(View.VISIBLE);

        final EditText etNote = dialogView.findViewById(R.id.etSecondValue);
        etNote.setHint("البيان");

        final EditText etAmount = dialogView.findViewById(R.id.etFirstValue);
        etAmount.setHint("المبلغ");
        // Sets a digit keyboard; the watcher parses the whole text as one long.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the preview instead of being parsed, and so does an amount
                // with more digits than a long holds.
                if (s.length() > 0) {
                    try {
                        // For example, typing 15000 parses to 15000L, which NumberFormatUtils
                        // formats and the view shows followed by a fixed currency suffix.
                        long value = Long.parseLong(s.toString());
                        String formatValue = NumberFormatUtils.format(value);
                        tvExtraInfo.setText(formatValue + " ريال");
                    } catch (NumberFormatException e) {
                        tvExtraInfo.setText("");
                    }
                } else {
                    tvExtraInfo.setText("");
                }
            }
        });

        TextView txtTitle = dialogView.findViewById(R.id.txt_title);
        txtTitle.setText("ايداع إلى حساب");

        Button btnAccept = dialogView.findViewById(R.id.btnYes);
        ImageView imgClose = dialogView.findViewById(R.id.img_closeDialog);

        final AlertDialog dialog = builder.create();

        dialog.show();

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is checked first with checkValue true, so it must parse and be above
                // 10: 10 fails and 11 passes. The note is checked only after that, so at most one
                // field shows an error at a time.
                if (InputValidator.validateField(etAmount, true, "الرجاء ادخال المبلغ", MyApplication.getAppContext())) {
                    if (InputValidator.validateField(etNote, false, "الرجاء ادخال البيان", MyApplication.getAppContext())) {
                        dialog.dismiss();
                        // This parse does not throw for text the validator accepted, because the
                        // validator parsed the same text with Double.parseDouble and rejects text
                        // that fails to parse.
                        double amount = Double.parseDouble(etAmount.getText().toString());
                        callback.onDepositSubmitted(amount, etNote.getText().toString());
                    }
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public static void showCategoryDialog(Context context, long wirelessNetworkId,
                                          WCategory existingCategory,
                                          final CategoryCallback callback) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.general_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        final EditText etCategoryName = dialogView.findViewById(R.id.etFirstValue);
        etCategoryName.setHint("اسم الفئة");

        final EditText etCategoryCost = dialogView.findViewById(R.id.etSecondValue);
        etCategoryCost.setHint("سعر الفئة");
        etCategoryCost.setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView txtTitle = dialogView.findViewById(R.id.txt_title);
        txtTitle.setText("اضافة فئة جديدة");
        // In edit mode both fields are pre-filled and the title includes the current name;
        // validation on accept is the same as for a new category.
        if (existingCategory != null) {
            etCategoryCost.setText(existingCategory.getSalePrice() + "");
            etCategoryName.setText(existingCategory.getCategoryName());
            txtTitle.setText("تعديل الفئة : " + existingCategory.getCategoryName());

        }
        Button btnAccept = dialogView.findViewById(R.id.btnYes);
        ImageView imgClose = dialogView.findViewById(R.id.img_closeDialog);

        final AlertDialog dialog = builder.create();

        dialog.show();

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning early when the name is empty skips the price check, so only one error
                // shows.
                if (!InputValidator.validateField(etCategoryName, false, "الرجاء ادخال اسم الفئة", MyApplication.getAppContext())) {
                    return;
                }
                // The price must parse as a number and be above 10.
                if (InputValidator.validateField(etCategoryCost, true, "الرجاء ادخال السعر", MyApplication.getAppContext())) {
                    dialog.dismiss();
                    WCategory category = new WCategory();
                    category.setCategoryName(etCategoryName.getText().toString());
                    category.setWirelessNetworkId(wirelessNetworkId);
                    // Copying the id is what makes the callback's category an edit of the existing
                    // one. wirelessNetworkId comes from the caller in both the new and the edit
                    // case.
                    if (existingCategory != null) {
                        category.setId(existingCategory.getId());
                    }
                    category.setSalePrice(Double.parseDouble(etCategoryCost.getText().toString()));
                    callback.onCategorySubmitted(category);
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    public static void showClassDialog(Context context, long wirelessCategoryId, final ClassCallback callback) {
        // Uses its own wclass_dialog layout with one multi-line field, and its close view has a
        // different id, image_back.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.wclass_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        final EditText etClassData = dialogView.findViewById(R.id.etClassData);

        TextView txtTitle = dialogView.findViewById(R.id.txt_title);
        txtTitle.setText("اضافة كروت جديدة");

        Button btnAccept = dialogView.findViewById(R.id.btnYes);
        ImageView imgClose = dialogView.findViewById(R.id.image_back);

        final AlertDialog dialog = builder.create();

        dialog.show();

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> usersList = new ArrayList<>();
                // Each line becomes one user name, kept as typed with no trimming or checks. split
                // drops trailing empty strings but keeps inner blank ones: "a\nb\n" gives [a, b],
                // "a\n\nb" gives [a, "", b], and an empty field gives a single empty string.
                String[] arr = etClassData.getText().toString().split("\n");
                Log.d(AppConstants.TAG, "onClick: " + arr.length);
                for (int i = 0; i < arr.length; i++) {
                    usersList.add(arr[i]);
                }
                WClass wClass = new WClass();
                wClass.setListUserName(usersList);
                wClass.setWirelessCategoryId(wirelessCategoryId);
                // As in the other dialogs, the dialog is dismissed before the callback runs.
                dialog.dismiss();
                callback.onClassSubmitted(wClass);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
}
