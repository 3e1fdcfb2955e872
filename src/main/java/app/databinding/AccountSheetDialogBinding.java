/*
 * Maps the inflated report tree once into four slots and passes the table, the included toolbar
 * binding and the print button to TableBinding. It keeps only a dirty flag of its own, so
 * rebinding just clears that flag and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.components.LegacyTableView;

/**
 * Binds the account sheet report: slot 0 is the root, slot 1 the included toolbar, slot 2 the
 * table and slot 3 the print button. It has no variables of its own.
 */
public class AccountSheetDialogBinding extends TableBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes my_toolbar_layout, whose binding lands in slot 1.
        includes.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1},
                new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tableView, 2);
        viewsWithIds.put(R.id.btnPrint, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AccountSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AccountSheetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LegacyTableView) bindings[2],
                (ToolbarLayoutBinding) bindings[1], (MaterialButton) bindings[3]);
        setContainedBinding(toolbarBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, so invalidation and execution on
        // different threads see a consistent value.
        synchronized (this) {
            dirtyFlags = 2L;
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
        // Even with no changes of its own, pending work in the included toolbar counts as pending
        // here.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared before the toolbar runs, so an invalidation that arrives during
        // execution sets them again and is not lost.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
