package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

/**
 * Binding with no variables for the add-card and new-SIM forms. Its 23 ids map to slots 1 to 23,
 * and the NestedScrollView root takes slot 0.
 */
public class AddCardFormBinding extends SimSaleFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These slot numbers are indices into bindings below, so moving an id means updating both
        // this map and the matching cast.
        viewsWithIds.put(R.id.segmentedPaidType, 1);
        viewsWithIds.put(R.id.btnPrePayed, 2);
        viewsWithIds.put(R.id.btnPostPayed, 3);
        viewsWithIds.put(R.id.segmentedSIMType, 4);
        viewsWithIds.put(R.id.btnSIM, 5);
        viewsWithIds.put(R.id.btnProg, 6);
        viewsWithIds.put(R.id.textInputLayout, 7);
        viewsWithIds.put(R.id.etCustomerName, 8);
        viewsWithIds.put(R.id.viewCustomerDate, 9);
        viewsWithIds.put(R.id.day1, 10);
        viewsWithIds.put(R.id.month1, 11);
        viewsWithIds.put(R.id.year1, 12);
        viewsWithIds.put(R.id.imgCode, 13);
        viewsWithIds.put(R.id.txtSIMNumber, 14);
        viewsWithIds.put(R.id.txtContractNumber, 15);
        viewsWithIds.put(R.id.day2, 16);
        viewsWithIds.put(R.id.month2, 17);
        viewsWithIds.put(R.id.year2, 18);
        viewsWithIds.put(R.id.txtCardNumber, 19);
        viewsWithIds.put(R.id.spCardType, 20);
        viewsWithIds.put(R.id.addImage, 21);
        viewsWithIds.put(R.id.rv_image, 22);
        viewsWithIds.put(R.id.btnSave, 23);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    private long dirtyFlags = -1;
    public AddCardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root plus the 23 ids, one above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    private AddCardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: addImage comes first from
        // slot 21 and btnPostPayed second from slot 3. day1 is slot 10 and day2 is slot 16; they
        // share a type, so a mixed-up index would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[1]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[18]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried for slot lookup.
        this.scrollView.setTag(null);

        setRootTag(root);
        // Starts with the whole binding marked pending.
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Nothing to bind, so a pass only clears the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
