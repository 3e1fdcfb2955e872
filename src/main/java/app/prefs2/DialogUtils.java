/*
 * All the public helpers funnel into one private builder that differs only by icon. The info icon
 * marks success, the alert icon marks errors, and 0 marks a plain message. The callback runs
 * inside the OK button's handler, on the main thread.
 */
package app.prefs2;

import android.app.AlertDialog;
import android.content.Context;

import callback.ConfirmCallback;

/**
 * Message dialogs with a single OK button. They cannot be cancelled, so the callback (when not
 * null) always runs once the user presses OK.
 */
public final class DialogUtils {

    public static void showMessage(Context context, String message) {
        // With a null callback, OK just closes the dialog.
        showMessage(context, message, null);
    }

    public static void showMessage(Context context, String message, ConfirmCallback callback) {
        // Icon 0 gives a plain message without an icon.
        show(context, 0, message, callback);
    }

    public static void showSuccessDialog(Context context, String message, ConfirmCallback callback) {
        show(context, android.R.drawable.ic_dialog_info, message, callback);
    }

    public static void showErrorDialog(Context context, String message) {
        showErrorDialog(context, message, null);
    }

    public static void showErrorDialog(Context context, String message, ConfirmCallback callback) {
        show(context, android.R.drawable.ic_dialog_alert, message, callback);
    }

    /**
     * An icon of 0 shows none.
     */
    private static void show(Context context, int icon, String message, final ConfirmCallback callback) {
        new AlertDialog.Builder(context)
                .setIcon(icon)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .show();
    }
}
