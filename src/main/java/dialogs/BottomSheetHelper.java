package dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog over an activity. The theme 0 takes the app's bottom sheet theme. The
 * sheet controller, attached to the sheet's container view, opens the sheet fully so the whole
 * content shows.
 */
public class BottomSheetHelper {
    private final BottomSheetDialog dialog;
    private final SheetController sheetController = new SheetController();

    public BottomSheetHelper(Activity activity, int theme, boolean cancelable) {
        dialog = new BottomSheetDialog(activity, theme);
        dialog.setCancelable(cancelable);
    }

    public void setContentView(View view) {
        dialog.setContentView(view);
    }

    public SheetController getSheetController() {
        return sheetController;
    }

    public void show() {
        dialog.show();
    }

    public class SheetController {
        /**
         * sheetId is the id of the view that holds the content (material's design_bottom_sheet).
         */
        public void attach(int sheetId) {
            View sheet = dialog.findViewById(sheetId);
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
