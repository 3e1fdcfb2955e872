/*
 * Binds a statement screen made of an included toolbar, an EditText and a RecyclerView, which the
 * SearchRecyclerBinding base receives from slots 1 to 3 of a four-slot array. The toolbar binding
 * is registered as a child. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding before the toolbar. Only a dirty flag is kept, and no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

public class StatementBinding extends SearchRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The size 4 equals the array size passed to mapBindings. The toolbar layout sits inside
        // slot 0 with its binding in slot 1, and etStatment and rv fill slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1}, new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etStatment, 2);
        viewsWithIds.put(R.id.rv, 3);
    }

    public StatementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, includedLayouts, viewsWithIds));
    }

    private StatementBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        super(bindingComponent, root, 1,
                (ToolbarLayoutBinding) bindings[1],
                (EditText) bindings[2],
                (RecyclerView) bindings[3]);
        // The base constructor has set toolbar by this point. Registering it routes the toolbar's
        // rebind requests here.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This runs after this binding's own flag is cleared, so a toolbar with pending work is
        // bound in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
