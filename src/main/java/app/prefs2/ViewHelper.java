package app.prefs2;

import android.content.Context;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ViewHelper {

    /**
     * Focuses the field and opens the soft keyboard on it.
     */
    public static void setupInputField(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Leaves the watcher attached exactly once, however often this is called.
     */
    public static void attachWatcher(EditText editText, TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
        editText.addTextChangedListener(watcher);
    }

    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
