/*
 * Binds the wholesale billing layout's LinearLayout root and nothing else. The public constructor
 * maps one view slot, and the private one takes slot 0 as the root, clears its tag and marks the
 * binding dirty. invalidateAll sets the flag to 1 and requests a rebind; executeBindings only
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

/**
 * Binding of the wholesale billing page: only the tagged root, no variables.
 */
public class FragmentBaseWholesaleBillingBinding extends ViewDataBinding {

    private final LinearLayout rootView;
    private long dirtyFlags = -1L;

    public FragmentBaseWholesaleBillingBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, with no included layouts or id table, so bindings[0] is the root found by its
        // layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentBaseWholesaleBillingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
