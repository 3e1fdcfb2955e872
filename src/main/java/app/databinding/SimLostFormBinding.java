/*
 * Binds the SIM loss form, which is laid out in a NestedScrollView. mapBindings fills eighteen
 * slots without included layouts: slot 0 is the scroll root, and slots 1 to 17 come from the id
 * table. Those slots cover two segmented groups with their radio buttons, text inputs, images, an
 * image list, a card type dropdown and a save button. The constructor casts each slot into the
 * base constructor's parameter order. No variables are bound, so rebinding only sets and clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.sr.raadan.alsofi.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SimLostFormBinding extends SimLostFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Each id's number is its slot in the eighteen-entry array, and the casts in the private
        // constructor must use the same numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.segmentedPaidType, 1);
        viewsWithIds.put(R.id.btnPrePayed, 2);
        viewsWithIds.put(R.id.btnPostPayed, 3);
        viewsWithIds.put(R.id.segmentedSIMType, 4);
        viewsWithIds.put(R.id.btnSIM, 5);
        viewsWithIds.put(R.id.btnProg, 6);
        viewsWithIds.put(R.id.textInputLayout, 7);
        viewsWithIds.put(R.id.etCustomerName, 8);
        viewsWithIds.put(R.id.etCustomerMobile, 9);
        viewsWithIds.put(R.id.imgCode, 10);
        viewsWithIds.put(R.id.txtSIMNumber, 11);
        viewsWithIds.put(R.id.txtContractNumber, 12);
        viewsWithIds.put(R.id.txtCardNumber, 13);
        viewsWithIds.put(R.id.spCardType, 14);
        viewsWithIds.put(R.id.addImage, 15);
        viewsWithIds.put(R.id.rv_image, 16);
        viewsWithIds.put(R.id.btnSave, 17);
    }

    @NonNull
    private final NestedScrollView nestedScrollView;
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public SimLostFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    private SimLostFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not slots. For example, addImage from slot 15 comes
        // first, and btnPostPayed in slot 3 precedes btnPrePayed in slot 2. The third argument of
        // 0 means no local fields are observed.
        super(bindingComponent, root, 0, (ImageView) bindings[15]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (Button) bindings[17]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[16]
                , (SegmentedGroup) bindings[1]
                , (SegmentedGroup) bindings[4]
                , (MaterialAutoCompleteTextView) bindings[14]
                , (TextInputLayout) bindings[7]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[11]
        );
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In this class the full-rebind bit is 0x1, and no other bits are defined.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false without any view
        // being updated.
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
