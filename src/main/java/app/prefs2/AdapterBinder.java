package app.prefs2;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import com.sr.raadan.alsofi.R;

import java.util.List;

/**
 * Helper methods for binding adapters to common view types.
 */
public class AdapterBinder {

    /**
     * Bind a list of strings to an AutoCompleteTextView.
     *
     * @param ctx       the context to use for the adapter
     * @param view      the AutoCompleteTextView to bind
     * @param items     the list of strings for the adapter
     */
    public static void setAutoCompleteItems(Context ctx,
                                            AutoCompleteTextView view,
                                            List<String> items) {
        // Each string becomes one row in the framework's single-TextView layout, which also serves
        // as the suggestion dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ctx,
                android.R.layout.simple_list_item_1,
                items);
        view.setAdapter(adapter);
    }

    /**
     * Bind a list of strings to a Spinner.
     *
     * @param ctx       the context to use for the adapter
     * @param spinner   the Spinner to bind
     * @param items     the list of strings for the adapter
     */
    public static void setSpinnerItems(Context ctx,
                                       Spinner spinner,
                                       List<String> items) {
        // ArrayAdapter is given no text view id, so R.layout.spinner_item must have a TextView as
        // its root. No dropdown layout is set, so dropdown rows use the same layout.
        ArrayAdapter adapter = new ArrayAdapter(ctx,
                R.layout.spinner_item,
                items);
        spinner.setAdapter(adapter);
    }
}
