/*
 * Shows one offer's name, price and expiry date on a card. setOffer stores the item and sets dirty
 * bit 0, invalidateAll sets bit 1, and both request a rebind. executeBindings takes and clears the
 * flags under the lock, then writes all three texts when either bit is set. viewsWithIds is null,
 * so all four views come from binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sr.raadan.bean.OfferResult;

/**
 * Binds one OfferResult (variable id 1) to a card showing the offer's name, sale price and expiry
 * date. The action and delete icons (img_action, img_delete) are wired by the adapter.
 */
public class YmOfferItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final CardView rootView;
    private final TextView nameView;
    private final TextView priceView;
    private final TextView expDateView;
    private OfferResult offer;
    private long dirtyFlags = -1L;

    public YmOfferItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: card root 0, name 1, price 2, expiry date 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private YmOfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.expDateView = (TextView) bindings[3];
        this.expDateView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so hasPendingBindings reports true until the first pass runs.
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
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 belongs to the variable.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast fails with ClassCastException on any other type. A null is accepted, and
            // the next pass then writes a null name, a null expiry and a 0.0 price.
            setOffer((OfferResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOffer(OfferResult offer) {
        this.offer = offer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside one lock means a setOffer that arrives mid-pass sets bit
        // 0 again. That change is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OfferResult offer = this.offer;
        String offerName = null;
        // These are the defaults for a null offer: a null name and expiry, and a price of 0.0.
        double salePrice = 0.0;
        String expDate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (offer != null) {
                offerName = offer.getOfferName();
                salePrice = offer.getSalePrice();
                expDate = offer.getExpDate();
            }
            TextViewBindingAdapter.setText(this.nameView, offerName);
            // The price comes first and the fixed currency suffix after it. A sale price of 250
            // reads 250.0 then the suffix, and with no offer it reads 0.0 then the suffix.
            TextViewBindingAdapter.setText(this.priceView, (String.valueOf(salePrice)) + (" ريال"));
            TextViewBindingAdapter.setText(this.expDateView, expDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
