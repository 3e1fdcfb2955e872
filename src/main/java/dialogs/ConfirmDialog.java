/*
 * Asks a yes/no question: newInstance fills the fields directly, and onCreateDialog builds an
 * AlertDialog from them when the fragment is shown, wiring both buttons to the stored callback.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A yes/no question. The positive button calls onConfirm and the negative one onCancel; each
 * receives this dialog so it can dismiss it.
 */
public class ConfirmDialog extends DialogFragment {

    public interface ConfirmCallback {
        void onConfirm(ConfirmDialog dialog);

        void onCancel(ConfirmDialog dialog);
    }

    private String title;
    private String message;
    private String positive;
    private String negative;
    private ConfirmCallback callback;

    /**
     * Keeps the caller's title and message and supplies the default Arabic yes and no labels.
     */
    public static ConfirmDialog newInstance(String title, String message, ConfirmCallback callback) {
        return newInstance(title, message, "نعم", "لا", callback);
    }

    public static ConfirmDialog newInstance(String title, String message, String positive, String negative, ConfirmCallback callback) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.positive = positive;
        dialog.negative = negative;
        dialog.callback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The AlertDialog closes itself after either button, and because it is this fragment's
        // dialog the fragment is dismissed with it; the callback runs from the click.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (d, which) -> callback.onConfirm(this))
                .setNegativeButton(negative, (d, which) -> callback.onCancel(this))
                .create();
    }
}
