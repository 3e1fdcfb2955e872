package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.SimpleItems;

/**
 * Binds one SimpleItems variable, field id 1, to an image and a title inside a ShadowLayout root.
 */
public class ShadowItemBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView titleView;
    private final com.lihang.ShadowLayout shadowLayout;

    private long dirtyFlags = -1;
    public ShadowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no ids: root 0, title 1, image 2, all found by layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ShadowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 belongs to the item variable.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setItem((SimpleItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SimpleItems Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemImage = 0;
        java.lang.String itemTitle = null;
        com.sr.raadan.bean.SimpleItems item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the image resource stays 0 and the title stays null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // itemImage is used as a drawable resource id; 0, from a null item, leaves the view
            // without a drawable.
            this.imageView.setImageResource(itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
