package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Static setters the generated bindings call for their text views.
 */
public class BindingAdapters {

    /**
     * Sets the text unless the view already shows it; null shows as empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence value = text == null ? "" : text;
        if (!TextUtils.equals(view.getText(), value)) {
            view.setText(value);
        }
    }
}
