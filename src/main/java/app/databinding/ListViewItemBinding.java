/*
 * Binds a list row to an Item. setItem stores the item in the inherited item field, sets bit 0x1
 * and requests a rebind. executeBindings reads the item's image resource and name and writes them
 * to the icon and title views. The three-slot array from mapBindings has no id table, so the root,
 * icon and title are found by tag, and their tags are cleared after mapping.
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

import com.sr.raadan.bean.Item;

import adapters.BindingAdapters;

public class ListViewItemBinding extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // With a null id table, every bound view is located through its binding tag.
        viewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long dirtyFlags = -1L;

    public ListViewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ListViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (1 == variableId) {
            setItem((Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Item Item) {
        this.item = Item;
        synchronized (this) {
            // Example: flags of 0x2 after construction become 0x3 here, and the next
            // executeBindings sees both bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These are the defaults used when the item is null: resource 0 and a null name.
        int itemImage = 0;
        java.lang.String itemName = null;
        // The field is read once so that both views take their values from the same item
        // reference.
        Item value = item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (value != null) {
                itemImage = value.getImage();
                itemName = value.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written whenever bit 0x1 or 0x2 is set, so a full invalidation rewrites
            // them from the current item.
            this.iconImage.setImageResource(itemImage);
            BindingAdapters.setText(this.titleText, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
