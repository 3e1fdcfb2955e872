/*
 * Shows one WCategory in a card item. setCategory stores the value, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears both bits under the
 * object lock, then writes the category name and a price line built from a fixed prefix plus the
 * sale price. The all-ones start value of the flags is replaced by the constructor's
 * invalidateAll, and after that only bits 0x1 and 0x2 matter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WCategory;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 3);
        // view_status and img_options are mapped by id into slots 3 and 4. Slot 0 is the root
        // card, and slots 1 and 2 are the name and price text views.
        sViewsWithIds.put(R.id.img_options, 4);
    }
    private final TextView mboundView1;
    private final TextView mboundView2;

    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two bound text views and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as imgOptions before slot 3 as viewStatus, which follows the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }
    /**
     * True from the constructor's invalidateAll or any setCategory until executeBindings zeroes
     * the flags under this lock.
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
            // Bit 0x2 marks a full refresh and setCategory adds 0x1. Mask 0x3 in executeBindings() catches
            // either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. A value of any other type fails the cast to WCategory, and
        // any other id returns false with no state change.
        if (1 == variableId) {
            setCategory((WCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(WCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id setVariable accepts, and notifies callbacks before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setCategory that races with this pass set 0x1 again
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.sr.raadan.bean.WCategory category = mCategory;
        java.lang.String stringValueOfCategoryGetSalePrice = null;
        double categoryGetSalePrice = 0.0;

        // Example: name Tea with salePrice 2.5 gives Tea and the prefix followed by 2.5. A price
        // of 12000000 prints as 1.2E7, because String.valueOf(double) uses scientific notation
        // from 10^7 upward. A null category leaves the name null and shows the prefix with 0.0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.categoryName
                    categoryName = category.getCategoryName();
                    // read category.salePrice
                    categoryGetSalePrice = category.getSalePrice();
                }


                stringValueOfCategoryGetSalePrice = ("السعر ") + (String.valueOf(categoryGetSalePrice));
        }
        // The writes sit behind the same mask, so a pass with no dirty bit touches neither view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfCategoryGetSalePrice);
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
