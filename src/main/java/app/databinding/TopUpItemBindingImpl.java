/*
 * Binds one TopUpClass object onto a card with four text views. setVariable or setTopUp stores the
 * object, raises dirty bit 0 and schedules a rebind; executeBindings then reads the class name,
 * description, sale price and id and writes them through adapters.BindingAdapters.setText. The
 * dirty-flag word is shared by these calls under this object's lock, and bit 1 stands for a full
 * invalidation. A null top-up is bound as a null name and description, id 0 and price 0.0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.TopUpClass;

public class TopUpItemBindingImpl extends TopUpItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the root card and all four text views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;

    public TopUpItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card at 0 and the text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopUpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. idText comes from slot 3, and slots 1, 2
        // and 4 become the private text views below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each view found by tag has that tag cleared once stored; setRootTag then attaches this
        // binding to the root.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.idText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the texts get the null-top-up defaults until a value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so earlier bits collapse to bit 1, which executeBindings
                // treats like a changed top-up.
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
        // 1 is the variable id of topUp
        if (1 == variableId) {
            // Casts without checking, so a value that is not a TopUpClass throws
            // ClassCastException here; other ids set nothing and return false.
            setTopUp((TopUpClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopUp(TopUpClass TopUp) {
        this.topUp = TopUp;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either takes this bit now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the id setVariable maps to topUp.
        notifyPropertyChanged(1);
        // Only schedules the bind; the views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setTopUp arriving mid-bind raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double topUpSalePrice = 0.0;
        java.lang.String classNameJavaLangStringTopUpPriceRiyal = null;
        // Read once into a local, so all four texts in a pass come from the same object.
        TopUpClass topUp = this.topUp;
        long topUpId = 0;
        java.lang.String topUpGetClassName = null;
        java.lang.String topUpIdJavaLangStringTopUpGetDescription = null;
        java.lang.String topUpGetDescription = null;

        // Either bit 0 (top-up set) or bit 1 (invalidateAll) matches the 0x3 mask; both together
        // still compute the texts once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null top-up skips the getters and keeps the defaults above.
                if (topUp != null) {
                    // read topUp.getClassName()
                    topUpGetClassName = topUp.getClassName();
                    // read topUp.getDescription()
                    topUpGetDescription = topUp.getDescription();
                    // read topUp.getSalePrice()
                    topUpSalePrice = topUp.getSalePrice();
                    // read topUp.getId()
                    topUpId = topUp.getId();
                }


                // read (topUp.getSalePrice()) + (" ريال")
                classNameJavaLangStringTopUpPriceRiyal = (java.lang.String.valueOf(topUpSalePrice)) + (" ريال");
                // read String.valueOf(topUp.getId())
                topUpIdJavaLangStringTopUpGetDescription = java.lang.String.valueOf(topUpId);
        }
        // Same mask as the read block, so views are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.BindingAdapters.setText(this.mboundView1, topUpGetClassName);
            adapters.BindingAdapters.setText(this.mboundView2, topUpGetDescription);
            // The price is String.valueOf of the double plus the fixed suffix, so a sale price of
            // 5 shows as 5.0 followed by the suffix.
            adapters.BindingAdapters.setText(this.mboundView4, classNameJavaLangStringTopUpPriceRiyal);
            // The long id as text, so id 7 shows as 7 and a null top-up as 0.
            adapters.BindingAdapters.setText(this.idText, topUpIdJavaLangStringTopUpGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topUp
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
