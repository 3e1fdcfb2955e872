package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A dialog shown over an activity; the subclass builds it when shown.
 */
public abstract class BaseDialog {
    protected final Activity activity;
    protected AlertDialog dialog;

    protected BaseDialog(Activity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
