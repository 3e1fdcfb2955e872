/*
 * Wraps the inflated bill layout for data binding. The public constructor maps the view tree into
 * nine slots, hands the typed views to MainBaseBinding and links the included toolbar's binding as
 * a child. No view values are bound here, so the dirty flag only drives the rebind cycle.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are also forwarded to
 * the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;

/**
 * Binds the bill screen: the included toolbar, the number field with its contact picker and name,
 * and the operator tabs over their pager. It has no variables of its own.
 */
public class ActivityBillBinding extends MainBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. These numbers must match
     * the indexes cast in the private constructor, or a view lands in the wrong field.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 8 the views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1},
                new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgConcat, 2);
        viewsWithIds.put(R.id.textInputLayoutPhone, 3);
        viewsWithIds.put(R.id.etPhone, 4);
        viewsWithIds.put(R.id.tvDisplayName, 5);
        viewsWithIds.put(R.id.layoyt_tab, 6);
        viewsWithIds.put(R.id.tab, 7);
        viewsWithIds.put(R.id.view_pager, 8);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending before the first invalidateAll. Only zero
     * versus nonzero is ever tested.
     */
    private long dirtyFlags = -1L;

    public ActivityBillBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns nine entries: slot 0 is the root layout,
        // slot 1 the toolbar binding built from my_toolbar_layout, and slots 2 to 8 the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewsWithIds));
    }

    private ActivityBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the view in that slot has another type in the
        // layout.
        super(bindingComponent, root, 1,
                (ToolbarLayoutBinding) bindings[1],
                (EditText) bindings[4],
                (ImageView) bindings[2],
                (MaterialCardView) bindings[6],
                (TabLayout) bindings[7],
                (TextInputLayout) bindings[3],
                (TextView) bindings[5],
                (ViewPager) bindings[8]);
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(toolbarBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Comes last because it reaches the toolbar binding and schedules the first pass, so every
        // field must already be set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The toolbar's pending bindings run inside this pass instead of in a separate one.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock because the toolbar binding guards its own flags.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the single invalidation bit here. Any nonzero value means pending.
            dirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included toolbar would not observe with the screen's lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
