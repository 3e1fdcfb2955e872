/*
 * Binds the cash-in request layout for data binding. mapBindings finds the root and two views by
 * id, and the base class keeps the picture and the button. The root's tag is cleared and the root
 * is linked to this binding. A single dirty bit drives the framework's rebind cycle, but
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.alsofi.R;

/**
 * Binds the cash-in request layout: slot 0 is the root, slot 1 the picture and slot 2 the pick
 * button. There are no variables, so a pass only clears the flags.
 */
public class ActivityCashInRequestBinding extends CashInRequestBinding {

    /**
     * With no included layouts, mapBindings finds views only by id or tag.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgRequest, 1);
        viewsWithIds.put(R.id.btnPickImage, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and executeBindings returns it
     * to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityCashInRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, image and button. If the layout lacks one of these ids, that slot
        // stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityCashInRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialButton) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then marks the root as
        // owned by this binding, so the binding can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while the flag is nonzero. There is no child binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
