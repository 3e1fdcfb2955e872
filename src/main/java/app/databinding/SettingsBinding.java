/*
 * Binds a screen made of an included toolbar layout and a FrameLayout, with no variables to bind.
 * It keeps the toolbar binding in step: invalidation, pending checks, binding passes and the
 * lifecycle owner all reach the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class SettingsBinding extends SettingsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root in slot 0, the included toolbar as a nested binding in slot 1, and
        // the FrameLayout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[] {"my_toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the toolbar's pending bindings run in the same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, as in the other binding with an include; the toolbar and the
        // frame go to the base class, which exposes the toolbar as toolbar.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // A toolbar with pending work makes this binding report pending too.
            if (toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
            // Invalidating the toolbar as well means the next pass redraws both.
            toolbar.invalidateAll();

        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  { 
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
