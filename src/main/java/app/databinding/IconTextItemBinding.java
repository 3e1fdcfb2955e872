/*
 * Binds an icon-and-text row. mapBindings fills three slots: the root LinearLayout plus the icon
 * and text views mapped by id. The icon and text go to the abstract base. setVariable routes
 * variable id 1 to setItem and rejects other ids. executeBindings just clears the dirty flag, so
 * this class writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;

public class IconTextItemBinding extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // No included layouts; slot 0 is the root, found by its tag, and slots 1 and 2 come from
        // the ids below.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.text, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long dirtyFlags = -1L;

    public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; requestRebind then schedules executeBindings.
            dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-null value of another type throws ClassCastException at this cast.
        if (1 == variableId) {
            setItem((Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Item Item) {

    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
