package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables or ids; only the ConstraintLayout root in slot 0 is bound.
 */
public class ConstraintRootBinding extends SimpleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ConstraintRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, the root. viewsWithIds is null because no ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ConstraintRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        q();
    }

    @Override
    public boolean p() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void q() {
        synchronized(this) {
                // Marks the whole binding pending; h() then only clears it, having nothing to set.
                dirtyFlags = 1;
        }
        w();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void h() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


}
