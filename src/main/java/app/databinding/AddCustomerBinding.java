/*
 * Binds a layout made of an add button over a RecyclerView and exposes both through the
 * ButtonListBinding base fields. mapBindings fills a three-slot array: slot 0 is the LinearLayout
 * root, and slots 1 and 2 come from the btnAddCustomer and rv ids below. No values flow into the
 * views, so the only state is a dirty flag that invalidateAll sets to 1 and executeBindings clears
 * to 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

public class AddCustomerBinding extends ButtonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnAddCustomer, 1);
        viewsWithIds.put(R.id.rv, 2);
    }

    public AddCustomerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must be the highest slot index plus one, because the private constructor
        // reads indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private AddCustomerBinding(DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings
    ) {
        // Slot 1 is cast to Button and slot 2 to RecyclerView. A layout that puts a different view
        // type under these ids fails here with a ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[2]);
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
