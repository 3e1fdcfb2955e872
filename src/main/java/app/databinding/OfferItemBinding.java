/*
 * Base binding for an offer list item: it exposes the card, id text and price text as public
 * fields and keeps the bound Offers object in a protected field, which OfferItemBindingImpl sets
 * and reads while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

public abstract class OfferItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final TextView idText;
    public final TextView priceText;
    protected Offers offer;
    protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView actionImage, androidx.cardview.widget.CardView cardView, TextView idText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.idText = idText;
        this.priceText = priceText;
    }
}
