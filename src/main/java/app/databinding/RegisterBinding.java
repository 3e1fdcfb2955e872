/*
 * Binds the registration form. mapBindings fills eleven slots: the ScrollView root, the
 * LinearLayout inside it, the toolbar included in that layout, and seven edit fields plus a button
 * mapped by id. The private constructor passes the toolbar and form views to the base and clears
 * the tags of the two container views. No data variables are bound, so rebinding only clears a
 * dirty flag and forwards invalidation, pending checks, the lifecycle owner and execution to the
 * inherited toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class RegisterBinding extends FormFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in slot 1, the inner LinearLayout, not in the root, and its binding
        // goes to slot 2.
        includedLayouts.setIncludes(1,
                new String[]{"my_toolbar_layout"}, new int[]{2}, new int[]{R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.etFullname, 3);
        viewsWithIds.put(R.id.etUsername, 4);
        viewsWithIds.put(R.id.etPassword, 5);
        viewsWithIds.put(R.id.etPassword2, 6);
        viewsWithIds.put(R.id.etActivityType, 7);
        viewsWithIds.put(R.id.etCity, 8);
        viewsWithIds.put(R.id.etMobile, 9);
        viewsWithIds.put(R.id.btnRegister, 10);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: etActivityType in slot 7
        // is passed right after the button in slot 10.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[2]
                , (Button) bindings[10]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[9]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
        );
        // Registers the inherited toolbar binding as a child of this one.
        this.setContainedBinding(toolbar);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
