/*
 * Binds the login layout for data binding. mapBindings fills eleven slots from the root, and the
 * private constructor casts slots 1 to 10 into the fields LoginBinding keeps. The root's tag is
 * cleared and the root is linked to this binding. A single dirty bit tracks whether a pass is
 * pending, and a pass writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;

import banner.Banner;

/**
 * Binds the login layout. Slot 0 is the root and slots 1 to 10 are the views with ids below. There
 * are no variables, so a pass only clears the flags.
 */
public class ActivityLoginBinding extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers run in layout order. passwordLayout at 4 is the TextInputLayout, and
     * edtPassword at 5 is the field inside it. Each number is read back by the private
     * constructor's casts, so both places change together.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.edtUserName, 3);
        viewsWithIds.put(R.id.passwordLayout, 4);
        viewsWithIds.put(R.id.edtPassword, 5);
        viewsWithIds.put(R.id.chkSavePassword, 6);
        viewsWithIds.put(R.id.btnLogin, 7);
        viewsWithIds.put(R.id.btnRegister, 8);
        viewsWithIds.put(R.id.btnClose, 9);
        viewsWithIds.put(R.id.infoList, 10);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 before the constructor runs invalidateAll, then 1 until a pass clears it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven is the root plus the ten ids above. A smaller count would leave ids with slot
        // numbers past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three MaterialButton casts come from slots 7, 8 and 9. They map to login, register
        // and close, so swapping two slot numbers would swap the buttons without any error.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (Banner) bindings[2],
                (EditText) bindings[3], (TextInputLayout) bindings[4], (EditText) bindings[5],
                (CheckBox) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8],
                (MaterialButton) bindings[9], (RecyclerView) bindings[10]);
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag was only needed while mapping, so clearing it leaves the tag free.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the one bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding, so only the local flag decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets under the lock taken by invalidateAll and hasPendingBindings, so a check on
            // another thread never sees a half-finished update.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
