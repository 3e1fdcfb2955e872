/*
 * Looks up sixteen child views by resource id under a LinearLayout root and passes them to the
 * base class as buttons, toggle groups, a card, a scroll view, a text view and a RecyclerView. No
 * variables or expressions are bound: the constructor schedules one bind, executeBindings only
 * clears the dirty bit, and setVariable accepts any id without storing the value. The single
 * dirty-flag word is read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

public class ServiceGridBindingImpl extends ServiceGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no tagged children: all sixteen children are found by id, in slots 1 to
        // 16 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_show_offers_manual, 1);
        sViewsWithIds.put(R.id.img_show_offers, 2);
        sViewsWithIds.put(R.id.btncheckLoan, 3);
        sViewsWithIds.put(R.id.manual_offer, 4);
        sViewsWithIds.put(R.id.tg_lineType, 5);
        sViewsWithIds.put(R.id.pre, 6);
        sViewsWithIds.put(R.id.post, 7);
        sViewsWithIds.put(R.id.tg_cardType, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.prog, 10);
        sViewsWithIds.put(R.id.tg_offerType, 11);
        sViewsWithIds.put(R.id.g, 12);
        sViewsWithIds.put(R.id.x, 13);
        sViewsWithIds.put(R.id.cardOfferDetails, 14);
        sViewsWithIds.put(R.id.txtOfferDetails, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ServiceGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, the root at 0 plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed on counts no observed fields. Slot order and argument order differ, so a new
     * view needs both an entry in the id table and the matching position in the base constructor;
     * for example toggleLineType takes slot 5 and toggleCardType slot 8.
     */
    private ServiceGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, btnCheckLoan takes
        // slot 3 and btnSimCard takes slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, which here only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is all a bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
