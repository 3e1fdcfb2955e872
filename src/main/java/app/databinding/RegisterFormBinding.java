/*
 * Binds a form of seven EditText fields and one button inside a ScrollView root, with no variables
 * to bind. Each pass only clears the dirty flags, so the fields are read and written by other code
 * through the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class RegisterFormBinding extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The field ids take slots 1 to 8 in the order listed; slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.etFullname, 1);
        sViewsWithIds.put(R.id.etUsername, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.etPassword2, 4);
        sViewsWithIds.put(R.id.etActivityType, 5);
        sViewsWithIds.put(R.id.etCity, 6);
        sViewsWithIds.put(R.id.etMobile, 7);
        sViewsWithIds.put(R.id.btnRegister, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;
    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed ordered by id name, not by slot: btnRegister from slot 8 comes first,
        // then etActivityType from slot 5, through etUsername from slot 2 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // The ScrollView root is held by this class; its tag is cleared after lookup.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);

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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  { 
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
