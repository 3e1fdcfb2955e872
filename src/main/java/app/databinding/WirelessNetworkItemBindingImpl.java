/*
 * Shows one WirelessNetwork's name in a card item. setNetwork stores the network, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the object lock and writes
 * the name into the single bound text view. The all-ones start value of the flags is replaced by
 * the constructor's invalidateAll, so only bits 0x1 and 0x2 are used afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WirelessNetwork;

public class WirelessNetworkItemBindingImpl extends WirelessNetworkItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 2);
        // view_status and img_options are mapped by id into slots 2 and 3. Slot 0 is the root card
        // and slot 1 the name text view.
        sViewsWithIds.put(R.id.img_options, 3);
    }
    private final TextView mboundView1;

    public WirelessNetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, the name view and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WirelessNetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to imgOptions ahead of slot 2 for viewStatus, matching the base parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Tags on the card and the name view are cleared before setRootTag marks root with this
        // binding.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }
    /**
     * True from the constructor's invalidateAll or any setNetwork until a pass zeroes the flags
     * under this lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh and setNetwork adds 0x1. executeBindings() rebinds when either bit is
            // set, using mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. A value that is not a WirelessNetwork fails the cast, and
        // other ids return false with no change.
        if (1 == variableId) {
            setNetwork((WirelessNetwork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetwork(WirelessNetwork Network) {
        // Stores the value before marking 0x1, so the next executeBindings() reads the new network.
        this.mNetwork = Network;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks for property id 1, the id setVariable accepts, are told before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setNetwork during this pass sets 0x1 again and is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.sr.raadan.bean.WirelessNetwork network = mNetwork;

        // Example: a network named Home-5G puts Home-5G in the view. A null network leaves the
        // name null, and the text view ends up with no text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (network != null) {
                    // read network.networkName
                    name = network.getNetworkName();
                }
        }
        // The write uses the same mask, so a pass with no dirty bit leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
