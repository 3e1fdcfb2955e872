/*
 * Binds one Offers object onto an offer item layout. setVariable or setOffer stores the object,
 * raises dirty bit 0 and schedules a rebind; executeBindings later reads the name, description,
 * sale price and id and writes them into four text views through adapters.BindingAdapters.setText.
 * The dirty-flag word is shared by these calls and guarded by this object's lock, and bit 1 stands
 * for a full invalidation. A null offer is bound as a null name and description, id 0 and price
 * 0.0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Offers;

public class OfferItemBindingImpl extends OfferItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the action image (slot 5) is found by id; the root card and the four text views are
        // reached through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_action, 5);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public OfferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root card, 1 to 4 the bound text views, 5 the action image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Argument order is not slot order:
        // priceText comes from slot 1 and idText from slot 4, while slots 2 and 3 become
        // mboundView1 and mboundView2 below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view found by tag has that tag cleared once it is stored.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.idText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the texts are filled even before an offer is set; until then
        // they get the null-offer defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: earlier bits collapse to bit 1, which executeBindings treats
                // like a changed offer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of offer
        if (1 == variableId) {
            // Casts without checking, so a value that is not an Offers throws ClassCastException
            // here; any other id leaves nothing set and returns false.
            setOffer((Offers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(Offers Offers) {
        this.offer = Offers;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either takes this bit now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, the same id setVariable uses for the
        // offer.
        notifyPropertyChanged(1);
        // Only schedules the bind; the text views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setOffer that lands while the views are
            // being written raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double offerSalePrice = 0.0;
        java.lang.String valueOfOfferIdJavaLangStringOfferOfferPriceRiyal = null;
        // Read once into a local, so every text in this pass comes from the same offer.
        Offers offer = this.offer;
        long offerId = 0;
        java.lang.String offerOfferName = null;
        java.lang.String offerIdJavaLangStringOfferDescription = null;
        java.lang.String offerDescription = null;

        // Bit 0 (offer set) or bit 1 (invalidateAll) matches the 0x3 mask; after both, dirtyFlags
        // is 0x3 and the texts are still computed once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer the getters are skipped and the defaults above remain.
                if (offer != null) {
                    // read offer.getOfferName()
                    offerOfferName = offer.getOfferName();
                    // read offer.getDescription()
                    offerDescription = offer.getDescription();
                    // read offer.getSalePrice()
                    offerSalePrice = offer.getSalePrice();
                    // read offer.getId()
                    offerId = offer.getId();
                }


                // read (String.valueOf(offer.getSalePrice())) + (" ريال")
                valueOfOfferIdJavaLangStringOfferOfferPriceRiyal = (java.lang.String.valueOf(offerSalePrice)) + (" ريال");
                // read String.valueOf(offer.getId())
                offerIdJavaLangStringOfferDescription = java.lang.String.valueOf(offerId);
        }
        // Same mask as the read block, so views are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.BindingAdapters.setText(this.mboundView1, offerOfferName);
            adapters.BindingAdapters.setText(this.mboundView2, offerDescription);
            // The id is a long turned into text, so id 42 shows as 42 and a null offer as 0.
            adapters.BindingAdapters.setText(this.idText, offerIdJavaLangStringOfferDescription);
            // The price is String.valueOf of the double plus the fixed suffix, so a sale price of
            // 10 shows as 10.0 followed by the suffix, and 12.5 as 12.5 followed by it.
            adapters.BindingAdapters.setText(this.priceText, valueOfOfferIdJavaLangStringOfferOfferPriceRiyal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
