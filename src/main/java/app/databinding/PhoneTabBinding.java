/*
 * Binds a screen with an included toolbar, a phone entry field with its input layout and an image,
 * a display-name text, and a tab card holding a TabLayout over a ViewPager, all passed to the
 * MainTabsBinding base. The constructor maps nine slots, registers the toolbar binding from slot 1
 * as a child and keeps slot 0 as the LinearLayout root. Invalidation, binding passes, pending
 * checks and lifecycle owner changes each apply to this binding first and then to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;

public class PhoneTabBinding extends MainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // my_toolbar_layout is included inside slot 0 with its binding in slot 1. The count 9
        // matches the size passed to mapBindings.
        includedLayouts.setIncludes(0, new String[]{"my_toolbar_layout"}, new int[]{1}, new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgConcat, 2);
        viewsWithIds.put(R.id.textInputLayoutPhone, 3);
        viewsWithIds.put(R.id.etPhone, 4);
        viewsWithIds.put(R.id.tvDisplayName, 5);
        viewsWithIds.put(R.id.layoyt_tab, 6);
        viewsWithIds.put(R.id.tab, 7);
        viewsWithIds.put(R.id.view_pager, 8);
    }

    public PhoneTabBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 9, includedLayouts, viewsWithIds));
    }

    private PhoneTabBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Slot 1 is cast to ToolbarLayoutBinding because mapBindings stores the include's binding
        // object there, not a View.
        super(bindingComponent, root, 1,
                (ToolbarLayoutBinding) bindings[1],
                (EditText) bindings[4],
                (ImageView) bindings[2],
                (MaterialCardView) bindings[6],
                (TabLayout) bindings[7],
                (TextInputLayout) bindings[3],
                (TextView) bindings[5],
                (ViewPager) bindings[8]);
        // toolbar is assigned by the base constructor, so registration has to come after super.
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
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding pending even once its own flag is zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar binding follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
