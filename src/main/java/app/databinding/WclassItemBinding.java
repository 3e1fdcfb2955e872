/*
 * Binds a wireless-class row. The category, sold and unsold texts come from the ViewWirelessClass
 * set as variable 1. The card and options icon are handed to the base binding by id. Setting the
 * item or invalidating sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and writes all three texts through BindingAdapters.setText. Slots
 * 1 to 3 are not in the id table, so mapBindings places them by their binding tags, which the
 * constructor then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.ViewWirelessClass;
import com.sr.raadan.customview.SmartTextView;

import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public class WclassItemBinding extends WirelessClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private final SmartTextView categoryView;
    private final TextView soldView;
    private final TextView unsoldView;
    /**
     * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
     * narrows it to bit 1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 are found by id. The count of 6 passed to mapBindings covers slots 0
        // to 5.
        viewsWithIds.put(R.id.cardView, 4);
        viewsWithIds.put(R.id.img_options, 5);
    }

    public WclassItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }

    private WclassItemBinding(DataBindingComponent component,
                                @NonNull View root,
                                Object[] bindings
    ) {
        // The local field count is 0 because no observable fields are watched.
        super(component, root, 0, (CardView) bindings[4], (ImageView) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryView = (SmartTextView) bindings[1];
        this.categoryView.setTag(null);
        this.soldView = (TextView) bindings[2];
        this.soldView.setTag(null);
        this.unsoldView = (TextView) bindings[3];
        this.unsoldView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted. Any other id returns false, telling the caller the variable was
        // not taken.
        return switch (variableId) {
            case 1 -> {
                this.setWirelessClass((ViewWirelessClass) variable);
                yield true;
            }
            default -> false;
        };
    }

    public void setWirelessClass(ViewWirelessClass wirelessClass) {
        this.mWirelessClass = wirelessClass;
        synchronized (this) {
            // OR keeps bit 1 from invalidateAll if that pass has not run yet.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a set made during the pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ViewWirelessClass wirelessClass = this.mWirelessClass;
        String categoryName;
        String sold;
        String unSold;

        // bit 0: the item changed, bit 1: everything was invalidated
        if ((dirtyFlags & 3) != 0) {
            categoryName = null;
            if (wirelessClass != null) {
                sold = wirelessClass.getSold();
                unSold = wirelessClass.getUnSold();
                categoryName = wirelessClass.getCategoryName();
            } else {
                unSold = null;
                sold = null;
            }
            // String.valueOf turns null into "null". With no item, the sold line reads the prefix
            // followed by "null", and the category shows "null".
            sold = "المبيعات : " + String.valueOf(sold);
            unSold = "المتبقي : " + String.valueOf(unSold);
            categoryName = String.valueOf(categoryName);
        } else {
            unSold = null;
            sold = null;
            categoryName = null;
        }

        // When neither bit is set, the views keep their current text.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.categoryView, categoryName);
            BindingAdapters.setText(this.soldView, sold);
            BindingAdapters.setText(this.unsoldView, unSold);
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
            // Value 2 is bit 1, so the next pass rewrites all three texts even if no item was ever
            // set.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
