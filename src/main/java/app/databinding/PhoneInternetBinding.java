/*
 * Binds a form with a text input, toggle groups of material buttons and an included toolbar
 * layout, and keeps the toolbar's own binding in step with this one. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * the toolbar binding, so a caller only needs to drive the outer binding. No variables are bound;
 * each pass clears this binding's flags and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import databinding.ActivityCheckInternetYmBinding;

public class PhoneInternetBinding extends ActivityCheckInternetYmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout included in the root (slot 0) becomes a nested binding in slot 1 of
        // the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0
            , new String[] {"my_toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.my_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The mapped views take slots 2 to 14; slot 0 is the root.
        sViewsWithIds.put(R.id.textInputLayoutPhone, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.tg_lineType, 4);
        sViewsWithIds.put(R.id.pre, 5);
        sViewsWithIds.put(R.id.post, 6);
        sViewsWithIds.put(R.id.tg_cardType, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.prog, 9);
        sViewsWithIds.put(R.id.tg_offerType, 10);
        sViewsWithIds.put(R.id.g, 11);
        sViewsWithIds.put(R.id.x, 12);
        sViewsWithIds.put(R.id.btnActionInternet, 13);
        sViewsWithIds.put(R.id.check_internet, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run in the same pass, right after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneInternetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PhoneInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, where the bindings without an include pass 0. The views
        // after the toolbar are ordered by id name, for example btnActionInternet from slot 13
        // first and x from slot 12 last.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
            // Pending work in the toolbar counts as pending here too, even when this binding's
            // flags are clear.
            if (toolbarInclude.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
            // The toolbar is invalidated too, so the pass requested next redraws both.
            toolbarInclude.invalidateAll();

        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  { 
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar binding observes with the same lifecycle owner as
        // this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
