/*
 * Looks up the views of a layout whose root includes a toolbar layout and hands them to its base
 * class. No variables or expressions are bound, so its data work is keeping the included toolbar
 * binding in step: invalidation, the pending-bindings check, the lifecycle owner and each rebind
 * are all passed down to the toolbar binding. One dirty-flag word, read and written under this
 * object's lock, records whether this binding still owes a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sr.raadan.alsofi.R;

public class AccountSheetBinding extends AbstractAccountSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all; slot 0, the root, includes my_toolbar_layout at slot 1, so
        // mapBindings stores a ToolbarLayoutBinding there rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"my_toolbar_layout"}, new int[] {1}, new int[] {R.layout.my_toolbar_layout});
        // Slots 2 to 7 are found by resource id, each id keyed to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spPeriod, 2);
        sViewsWithIds.put(R.id.lblfrom, 3);
        sViewsWithIds.put(R.id.txtFromDate, 4);
        sViewsWithIds.put(R.id.lblto, 5);
        sViewsWithIds.put(R.id.txtToDate, 6);
        sViewsWithIds.put(R.id.showAccountSheet, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AccountSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar as the one observed field. Arguments follow the base
        // constructor's order, not slot order: slot 1, then 3, 5, 7, 2, 4 and 6.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so the all-ones start value collapses to bit 1.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is this binding's whole own bind; executeBindingsOn then runs the
            // toolbar's bindings when it has any pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
