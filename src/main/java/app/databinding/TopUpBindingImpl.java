/*
 * Binds a screen whose root LinearLayout includes the toolbar layout and holds ten views found by
 * id, with no data variables. The constructor maps twelve slots, hands them to TopUpBinding in its
 * parameter order, registers the toolbar as a contained binding and schedules a first rebind.
 * Later calls mostly forward: executeBindings clears its own flags and then rebinds the toolbar,
 * hasPendingBindings also asks the toolbar, and invalidateAll and setLifecycleOwner pass down to
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

public class TopUpBindingImpl extends TopUpBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(12);
    private static final SparseIntArray viewsWithIds;

    static {
        // The toolbar layout included under the root (slot 0) gets its binding in slot 1, and the
        // ids below take slots 2 to 11, making twelve in all.
        includes.setIncludes(0, new String[] {"my_toolbar_layout"}, new int[] {1}, new int[] {R.layout.my_toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPhone, 2);
        viewsWithIds.put(R.id.tvServiceType, 3);
        viewsWithIds.put(R.id.tvOffer_TopUpClass, 4);
        viewsWithIds.put(R.id.tvNote, 5);
        viewsWithIds.put(R.id.tvAmount, 6);
        viewsWithIds.put(R.id.tvCommission, 7);
        viewsWithIds.put(R.id.tvTotalAmount, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
        viewsWithIds.put(R.id.btnPayment, 10);
        viewsWithIds.put(R.id.tvPaymentMessage, 11);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TopUpBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    private TopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter list: payButton takes slot 10,
        // amountText slot 6, phoneText slot 2 and totalAmountText slot 8.
        super(bindingComponent, root, 1,
                (ToolbarLayoutBinding) bindings[1],
                (Button) bindings[10],
                (RecyclerView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[8]);
        // This must come after super, which assigns toolbar. It lets the toolbar rebind as part of
        // this binding.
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
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending, and the toolbar is invalidated as
            // well so both refresh.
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
