/*
 * Base binding for an offer card: it exposes the card and its name text as public fields and keeps
 * an Offers object in a protected field that only subclasses reach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

public abstract class OfferCardBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final TextView nameText;
    protected Offers offer;
    protected OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
    }
}
