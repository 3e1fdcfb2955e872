/*
 * Binds a drawer screen that includes two child layouts, an app bar and a navigation header, and
 * ties their binding to its own. The static tables tell mapBindings where each include's binding
 * goes in the six-slot array. The constructor passes these to the DrawerBinding base and registers
 * both as contained bindings. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on both children, so every pass here also
 * runs any pending child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sr.raadan.alsofi.R;

@SuppressWarnings("unchecked")
public class MainDrawerBinding extends DrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The count 6 must equal the array size passed to mapBindings. Include entry 0 places
        // app_bar_main inside slot 0 (the DrawerLayout) and stores its binding in slot 2. Entry 1
        // places nav_header_main inside slot 1 and stores its binding in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"app_bar_main"}, new int[]{2}, new int[]{R.layout.app_bar_main});
        includedLayouts.setIncludes(1, new String[]{"nav_header_main"}, new int[]{3}, new int[]{R.layout.nav_header_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nav_view, 4);
        viewsWithIds.put(R.id.rv, 5);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 6, includedLayouts, viewsWithIds));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (DrawerLayout) bindings[0],
                (AppBarMainBaseBinding) bindings[2],
                (TwoTextBinding) bindings[3],
                (NavigationView) bindings[4],
                (RecyclerView) bindings[5]);
        this.drawerLayout.setTag(null);
        // Registering the child as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.appBarMain);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.navHeader);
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
        executeBindingsOn(this.appBarMain);
        executeBindingsOn(this.navHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarMain.hasPendingBindings()) {
            return true;
        }
        if (this.navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            // Both children are invalidated too, so the next pass rebinds them fully.
            this.dirtyFlags = 4L;
        }
        this.appBarMain.invalidateAll();
        this.navHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarMain.setLifecycleOwner(lifecycleOwner);
        this.navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
