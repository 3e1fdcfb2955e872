/*
 * Binds a layout whose root LinearLayout holds a RecyclerView, with no data variables. The
 * constructor maps two slots, hands the RecyclerView to FragmentServiceBinding, clears the root
 * tag and requests a first rebind. After that, a rebind only clears dirtyFlags, because there is
 * nothing to set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The RecyclerView found by id takes slot 1 and the root takes slot 0, which is why
        // mapBindings is given a count of two.
        viewsWithIds.put(R.id.rv, 1);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private FragmentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work here, and it is what makes hasPendingBindings
            // report false after the first pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
