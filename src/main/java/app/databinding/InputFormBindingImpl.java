/*
 * Binds an amount form whose root LinearLayout holds two buttons, an amount field and its text
 * input layout, with no data variables. The constructor maps five slots, passes the four views
 * found by id to InputFormBinding, clears the root tag and schedules a first rebind, which only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;

public class InputFormBindingImpl extends InputFormBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnBalance, 1);
        viewsWithIds.put(R.id.textInputLayoutAmount, 2);
        viewsWithIds.put(R.id.etAmount, 3);
        // Slot numbers do not follow the constructor's order: the balance button is 1, the payment
        // button 4, the amount field 3 and the layout 2. Changing a slot here means changing the
        // matching cast below.
        viewsWithIds.put(R.id.btnPayment, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class order, so the slots are read as 1, 4, 3, 2.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[4],
                (EditText) bindings[3],
                (TextInputLayout) bindings[2]);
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
