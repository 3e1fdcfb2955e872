/*
 * Maps the transfer form layout into nine slots and hands the views to the base in parameter
 * order. No layout expression reads data, so the binding cycle only sets one dirty bit and clears
 * it again. invalidateAll sets the bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class TransferBindingImpl extends TransferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root frame at 0 and ids 1 to 8 below. cardAmountInWord lands at 6 and is
        // passed as cardAmountInWord.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 1);
        sViewsWithIds.put(R.id.etAccountNumber, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.etAmount, 4);
        sViewsWithIds.put(R.id.etStatment, 5);
        sViewsWithIds.put(R.id.cardAmountInWord, 6);
        sViewsWithIds.put(R.id.txtAmountInWord, 7);
        sViewsWithIds.put(R.id.btnTransfer, 8);
    }
    private final FrameLayout mboundView0;

    public TransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size stays one above the highest slot index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 8 (btnTransfer) comes first,
        // slot 7 (txtAmountInWord) last, and the three edit texts come from slots 2, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout's tag is cleared before setRootTag marks it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }
    /**
     * Reads the flag under the lock that invalidateAll and executeBindings share.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting only 0x1 is enough because executeBindings() never reads the flags, it only clears them.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state, and no view needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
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
