/*
 * Binds the profile layout for data binding. mapBindings fills seven slots, with the included
 * my_toolbar_layout in slot 1 and the five text views after it. The constructor links the toolbar
 * binding as a child, then invalidates both bindings to schedule the first pass. The dirty flag
 * holds no view values, so each pass only clears it and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sr.raadan.alsofi.R;

/**
 * Binds the profile layout: slot 0 is the root, slot 1 the included toolbar and slots 2 to 6 the
 * views with ids below. It has no variables of its own.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: root, toolbar and five text views. The include is declared on slot 0
        // because the toolbar sits directly under the root.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1},
                new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtFullName, 2);
        viewsWithIds.put(R.id.txtEmail, 3);
        viewsWithIds.put(R.id.txtCity, 4);
        viewsWithIds.put(R.id.txtMobile, 5);
        viewsWithIds.put(R.id.txtChangePassword, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 before invalidateAll, 2 after it, and 0 after a pass.
     */
    private long dirtyFlags = -1L;

    public ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 must equal the size given to IncludedLayouts, or slots would fall outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is txtChangePassword and ends up in changePasswordView. A TextView cast failure
        // here means the layout's view type changed.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        // Links the toolbar binding as a child, so its rebinds are routed through this binding.
        setContainedBinding(toolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Placed after the toolbar is linked, because invalidateAll also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only value used. hasPendingBindings tests just for nonzero.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the toolbar has work, even with this flag clear.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same owner as the profile screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's bindings in the same pass, after this flag is cleared.
        executeBindingsOn(toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
