package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Offers;

/**
 * Binds one Offers variable, field id 1, to the card's text views.
 */
public class OfferItemooBinding extends OfferCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    private final TextView descriptionView;
    private final TextView nameView;
    private final TextView priceView;

    private long dirtyFlags = -1;
    public OfferItemooBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots and no ids: the root is slot 0, and the other views are slots 1 to 4, all
        // found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private OfferItemooBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 belongs to the offers variable.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other field id is rejected with false.
        if (1 == variableId) {

            setOffers((Offers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffers(Offers Offers) {
        this.offer = Offers;
        synchronized(this) {
            // Set under the lock, so a running executeBindings() either sees this bit or leaves it for the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; bits set after this belong to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String offersDescription = null;
        java.lang.String offersOfferName = null;
        java.lang.String offersSalePrice1Offers = null;
        double offersSalePrice = 0.0;
        long offersId = 0L;
        java.lang.String offersIdOffers = null;
        com.sr.raadan.bean.Offers offers = this.offer;

        // Mask 0x3 covers both the offers bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null offers, name and description stay null, while price shows "0.0" and
                // the id shows "0" from the default numbers.
                if (offers != null) {
                    // read offers.description
                    offersDescription = offers.getDescription();
                    // read offers.offerName
                    offersOfferName = offers.getOfferName();
                    // read offers.salePrice
                    offersSalePrice = offers.getSalePrice();
                    // read offers.id
                    offersId = offers.getId();
                }


                // read String.valueOf(offers.salePrice) with the currency suffix
                offersSalePrice1Offers = (String.valueOf(offersSalePrice)) + (" \u0631\u064a\u0627\u0644");
                // read String.valueOf(offers.id)
                offersIdOffers = String.valueOf(offersId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, offersDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, offersOfferName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, offersSalePrice1Offers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, offersIdOffers);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
