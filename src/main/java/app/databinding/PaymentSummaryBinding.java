/*
 * Binds a screen of thirteen id-mapped views under a LinearLayout root: a list, four cards, seven
 * text views and one button, with no variables to bind. The constructor hands all thirteen views
 * to the base class, and each pass only clears the dirty flags, so the views are filled by other
 * code through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import databinding.FragmentHomeBinding;

public class PaymentSummaryBinding extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 13 in the order listed; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.txtTotalSuucessAmount, 2);
        sViewsWithIds.put(R.id.txtTotalPendingAmount, 3);
        sViewsWithIds.put(R.id.btnAccountApp, 4);
        sViewsWithIds.put(R.id.cardSucceess, 5);
        sViewsWithIds.put(R.id.txtSuccessPayment, 6);
        sViewsWithIds.put(R.id.cardPending, 7);
        sViewsWithIds.put(R.id.txtPendingPayment, 8);
        sViewsWithIds.put(R.id.cardFailed, 9);
        sViewsWithIds.put(R.id.txtFailedPayment, 10);
        sViewsWithIds.put(R.id.cardRefused, 11);
        sViewsWithIds.put(R.id.txtRefusedPayment, 12);
        sViewsWithIds.put(R.id.btnCheckPending, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots: the root plus the thirteen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed ordered by id name, not by slot. For example, btnAccountApp from slot 4
        // comes first and txtTotalSuucessAmount from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held by this class rather than the base class, and its tag is cleared once
        // it is held.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  { 
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
