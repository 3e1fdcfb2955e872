/*
 * Abstract binding base for a card layout. It exposes the CardView as a public final field and
 * keeps a protected data JsonObject for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;

public abstract class CardOnlyBinding extends ViewDataBinding {

    public final CardView cardView;

    protected JsonObject data;

    protected CardOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView, ImageView iconImage, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
