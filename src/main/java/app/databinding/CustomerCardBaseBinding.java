package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;

/**
 * Base for a customer's devices summary row: the card, and the bound summary.
 */
public abstract class CustomerCardBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * Set through setSummary and read when bindings run; it is null until set.
     */
    protected JsonObject summary;

    protected CustomerCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardView, ImageView imgOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
