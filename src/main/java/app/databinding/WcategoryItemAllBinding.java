/*
 * Shows one category's name and price on a card. setCategory stores the item in the inherited
 * category field and sets dirty bit 0, invalidateAll sets bit 1, and both request a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites both texts when either
 * bit is set. The buy button and the card are handed up to CategoryItemBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WCategory;

/**
 * Binds one WCategory (variable id 1) to a card showing its name and price; the buy button is
 * wired by the adapter.
 */
public class WcategoryItemAllBinding extends CategoryItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the buy button has an id. Slots 1 and 2, the name and the price, are found by
        // binding tags.
        viewsWithIds.put(R.id.btn_buy, 3);
    }

    private final TextView nameView;
    private final TextView priceView;
    private long dirtyFlags = -1L;

    public WcategoryItemAllBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: card root 0, name 1, price 2, button 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private WcategoryItemAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (CardView) bindings[0]);
        // cardView is the slot-0 card that was just passed to the superclass.
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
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
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 belongs to the variable.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Throws ClassCastException for an object that is not a WCategory. Ids other than 1
            // return false without touching any state.
            setCategory((WCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(WCategory category) {
        this.category = category;
        synchronized (this) {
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

        WCategory category = this.category;
        String categoryName = null;
        // These are the defaults used when no category is set: a null name and a price of 0.0.
        double salePrice = 0.0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                categoryName = category.getCategoryName();
                salePrice = category.getSalePrice();
            }
            TextViewBindingAdapter.setText(this.nameView, categoryName);
            // String.valueOf of a double keeps the decimal. A sale price of 1500 shows as the
            // fixed prefix followed by 1500.0, and with no category it shows as the prefix
            // followed by 0.0.
            TextViewBindingAdapter.setText(this.priceView, ("السعر ") + (String.valueOf(salePrice)));
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
