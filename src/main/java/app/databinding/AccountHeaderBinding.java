/*
 * Binds a header layout whose root is a LinearLayout holding three text views, which it exposes
 * through the TwoTextBinding base. The constructor maps the inflated view tree into a four-slot
 * array, passes slots 1 to 3 to the base, keeps slot 0 as the root, tags the root with this
 * binding and marks everything dirty. No variables are bound, so executeBindings only clears the
 * dirty flag. hasPendingBindings reports true from construction until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

@SuppressWarnings("unchecked")
public class AccountHeaderBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps layout ids to slot indices in the array built by mapBindings. Slot 0, the root, has
        // no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appname, 1);
        viewsWithIds.put(R.id.txtAccountNumber, 2);
        viewsWithIds.put(R.id.txtDsiplayName, 3);
    }

    public AccountHeaderBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    private AccountHeaderBinding(DataBindingComponent component,
                                 @NonNull View view,
                                 Object[] objects
    ) {
        super(component, view, 0, (TextView) objects[1], (TextView) objects[2], (TextView) objects[3]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag the root carried for mapping; setRootTag below then stores this binding
        // on the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
