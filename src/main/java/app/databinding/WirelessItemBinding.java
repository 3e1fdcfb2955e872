/*
 * Maps a five-slot view array: slot 0 is the card, slots 1 and 2 are the name and mobile text
 * views, and slots 3 and 4 are the line and button from the id table. setWirelessNetwork stores
 * the network, sets bit 0 and asks for a rebind. executeBindings takes and clears the flags under
 * the lock and writes both strings when either bit is set. hasPendingBindings is true from
 * construction until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WirelessNetwork;

/**
 * Binds one WirelessNetwork (variable id 1) to a card showing its name and mobile number; the
 * details button is wired by the adapter.
 */
public class WirelessItemBinding extends NetworkItemBinding {

    /**
     * No layouts are included, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.horizontalLine, 3);
        viewsWithIds.put(R.id.btnShowDetails, 4);
    }

    private final TextView nameView;
    private final TextView mobileView;
    private long dirtyFlags = -1L;

    public WirelessItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private WirelessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (CardView) bindings[0]
                , (View) bindings[3]);
        // cardView is assigned by the base constructor from slot 0, so its tag is cleared only
        // after super returns.
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.mobileView = (TextView) bindings[2];
        this.mobileView.setTag(null);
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
            setWirelessNetwork((WirelessNetwork) variable);
        } else {
            variableSet = false;
        }
        // False for any id other than 1 tells the caller the value was not taken.
        return variableSet;
    }

    public void setWirelessNetwork(WirelessNetwork network) {
        this.wirelessNetwork = network;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable accepts, so observers of the wirelessNetwork property
        // hear of the change.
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

        WirelessNetwork network = this.wirelessNetwork;
        String networkName = null;
        String mobile = null;
        // Example: after construction the flags are 2, so even with no network set both views are
        // written with null. After setWirelessNetwork they become 3, and the network's name and
        // mobile are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (network != null) {
                networkName = network.getNetworkName();
                mobile = network.getMobile();
            }
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.nameView, networkName);
            TextViewBindingAdapter.setText(this.mobileView, mobile);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
