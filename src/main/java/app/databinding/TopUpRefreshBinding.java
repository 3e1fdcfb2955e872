/*
 * Binds the top-up refresh screen, a root LinearLayout with the included toolbar and three refresh
 * buttons. mapBindings fills five slots. The private constructor hands the toolbar and buttons to
 * the base and registers the inherited toolbar as a contained binding. With no data variables,
 * each rebind only clears a dirty flag and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class TopUpRefreshBinding extends ThreeButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the toolbar included inside it, and slots 2 to 4 are the
        // buttons listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
            new String[] { "my_toolbar_layout" }, new int[] { 1 }, new int[] { R.layout.my_toolbar_layout });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnRefershTopUpClasses, 2);
        viewsWithIds.put(R.id.btnRefershTopUpService, 3);
        viewsWithIds.put(R.id.btnRefershOffers, 4);
    }

    private final LinearLayout mboundView0;

    private long dirtyFlags = -1L;

    public TopUpRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private TopUpRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons follow the base constructor's order, so btnRefershOffers from slot 4 is passed
        // before slots 2 and 3.
        super(bindingComponent, root, 1
            , (ToolbarLayoutBinding) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        this.setContainedBinding(toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The toolbar is invalidated next, so it rebinds in the
                // same scheduled pass through executeBindingsOn.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
