/*
 * Shows a region's name on a card. setRegion stores the item and sets dirty bit 0, invalidateAll
 * sets bit 1, and both request a rebind. executeBindings later takes and clears the flags under
 * the object lock, then rewrites the name text when either bit is set. Because viewsWithIds is
 * null, both views are found by their binding tags alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sr.raadan.bean.Regions;

/**
 * Binds one Regions entry (variable id 1): a card showing the region's name.
 */
public class RegionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final CardView rootView;
    private final TextView nameView;
    private Regions region;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    public RegionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the card root at 0 and the name text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private RegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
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
            // The cast throws ClassCastException when the object is not a Regions. A null passes
            // through and is stored.
            setRegion((Regions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegion(Regions region) {
        this.region = region;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Regions region = this.region;
        String regionName = null;
        // Mask 0x3 covers both bits, so a setRegion (0x1) or an invalidateAll (0x2) each lead to a
        // write. A pass with neither bit set leaves the text alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no region the name stays null, and null is what the adapter receives.
            if (region != null) {
                regionName = region.getRegionName();
            }
            TextViewBindingAdapter.setText(this.nameView, regionName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
