/*
 * Maps an image item layout into four slots and passes the views to the base. No layout expression
 * reads data, so the binding cycle only sets and clears one dirty bit. invalidateAll sets 0x1 and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class SvgItemBindingImpl extends SvgItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_, 1);
        sViewsWithIds.put(R.id.relative_svg, 2);
        // txt_, relative_svg and img fill slots 1 to 3. Slot 0 is the root, which is passed on as
        // container.
        sViewsWithIds.put(R.id.img, 3);
    }

    public SvgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SvgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the first argument (image) and slot 1 the last (titleText), following the base
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // container is the root view, so its tag is cleared before setRootTag marks root with this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }
    /**
     * True while any dirty bit is set. The constructor's invalidateAll() leaves 0x1 set until the first executeBindings().
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Taken under the same lock that hasPendingBindings reads and executeBindings clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Takes no variables. It stores nothing and returns true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass, and it ends the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
