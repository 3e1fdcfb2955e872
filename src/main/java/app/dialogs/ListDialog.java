package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of choices. Every setter returns the dialog so the calls can be chained; show()
 * builds and shows it. Choosing an item closes the dialog and reports the item's index and text;
 * back or a tap outside reports a cancel.
 */
public class ListDialog extends BaseDialog {
    private List<String> items = new ArrayList<>();
    private int gravity;
    private String title;
    private OnDialogItemListener<String> listener;

    public ListDialog(Activity activity) {
        super(activity);
    }

    public ListDialog setItems(List<String> items) {
        this.items = items;
        return this;
    }

    /**
     * Where the dialog window sits on the screen (a Gravity value).
     */
    public ListDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ListDialog setOnItemSelectedListener(OnDialogItemListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public ListDialog show() {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items.toArray(new String[0]),
                        (d, which) -> listener.onItemSelected(this, which, items.get(which)))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
        dialog.getWindow().setGravity(gravity);
        dialog.show();
        return this;
    }
}
