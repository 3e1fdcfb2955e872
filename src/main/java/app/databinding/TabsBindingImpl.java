/*
 * Binds a tabbed screen whose root LinearLayout includes the toolbar layout and holds a card, a
 * TabLayout and a ViewPager, with no data variables. Work on this binding is forwarded to the
 * included toolbar binding: rebinding runs its bindings, pending checks ask it, and invalidation
 * and the lifecycle owner pass down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;

public class TabsBindingImpl extends TabsBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;

    static {
        // The toolbar layout included under the root (slot 0) gets its own binding in slot 1.
        // Slots 2 to 4 are the views found by id, making five slots in all.
        includes.setIncludes(0, new String[] {"my_toolbar_layout"}, new int[] {1},
                new int[] {R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoyt_tab, 2);
        viewsWithIds.put(R.id.tab, 3);
        viewsWithIds.put(R.id.view_pager, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TabsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[1],
                (MaterialCardView) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        // This must come after super, which assigns the toolbar field. Registering the toolbar as
        // a contained binding lets it be rebound through this one.
        setContainedBinding(toolbar);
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
            dirtyFlags = 0L;
        }
        // The toolbar keeps its own dirty state, so it is rebound here even though this binding
        // has nothing of its own to set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending toolbar work counts as pending here too.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
