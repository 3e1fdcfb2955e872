/*
 * Maps the add-network layout into a nine-slot array and hands the views to the abstract base.
 * There are no layout expressions, so the binding cycle only tracks one dirty bit. invalidateAll
 * sets 0x1 and schedules a rebind, and executeBindings clears it. hasPendingBindings reports
 * whether that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class AddNetworkBindingImpl extends AddNetworkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 8. Slot 0 is the root NestedScrollView, kept as mboundView0.
        sViewsWithIds.put(R.id.textInputLayout, 1);
        sViewsWithIds.put(R.id.etNetworkName, 2);
        sViewsWithIds.put(R.id.etNetworkAddress, 3);
        sViewsWithIds.put(R.id.etMobile, 4);
        sViewsWithIds.put(R.id.etNote, 5);
        sViewsWithIds.put(R.id.addImage, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    private final NestedScrollView mboundView0;

    public AddNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 has to stay one above the highest slot index used, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (etMobile) is the third argument and slot 2 (etNetworkName) is the fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag marks root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }
    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take.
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
     * One dirty bit, 0x1, is enough because executeBindings() only clears the flags and reads nothing.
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
        // A pass only clears the flag, because no view depends on data.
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
