/*
 * Binds the bill payment layout. A static table maps the included toolbar and five id-marked views
 * to slots of a seven-entry array. The public constructor fills that array once through
 * mapBindings, and the private one casts each slot and hands it to the abstract base. The layout
 * has no data variables, so its own state is a single dirty flag. Invalidation, pending checks,
 * the lifecycle owner and binding execution are passed on to the toolbar sub-binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;

public class BillPaymentBinding extends BillPaymentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the toolbar included inside it, and 2 to 6
        // are the views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"my_toolbar_layout"}, new int[]{1}, new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.spBillType, 2);
        viewsWithIds.put(R.id.spRegion, 3);
        viewsWithIds.put(R.id.textInputLayoutPhone, 4);
        viewsWithIds.put(R.id.etPhone, 5);
        viewsWithIds.put(R.id.btnPayment, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public BillPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private BillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers in the static table. The arguments follow the base
        // constructor's order, so slot 6 (the button) is passed before slot 5.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[1]
                , (Button) bindings[6]
                , (EditText) bindings[5]
                , (Spinner) bindings[2]
                , (Spinner) bindings[3]
                , (TextInputLayout) bindings[4]
        );
        // Links the toolbar binding to this one as its container.
        this.setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the single bit used here and marks a full rebind.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout writes no views itself, so a pass only clears the flag and runs the
        // toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
