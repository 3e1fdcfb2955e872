/*
 * Maps a layout with an included toolbar, a RecyclerView and a floating action button. The
 * toolbar's own binding is linked as a child. Lifecycle owner, full invalidation, pending checks
 * and rebind passes are all forwarded from this binding to the toolbar, so both are refreshed
 * together. This layout has no data of its own, so a pass only clears its flag and then runs the
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class ToolbarFabRecyclerBindingImpl extends ToolbarFabRecyclerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 contains the my_toolbar_layout include, whose binding lands in slot 1. rv
        // and fab are mapped by id into slots 2 and 3, which gives the four slots declared.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }
    private final RelativeLayout mboundView0;

    public ToolbarFabRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarFabRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the toolbar binding to this one as its container before the first invalidateAll.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's bindings observing under the same lifecycle owner as this
        // one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so the parent reports pending until
        // both are bound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the child as well means a full refresh rebinds the toolbar too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables. It returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flag first, then runs the toolbar's pending bindings inside the same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
