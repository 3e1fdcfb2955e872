package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the add-card form binding, taking 23 views in a fixed parameter order.
 */
public abstract class AddCardFormBaseBinding extends ViewDataBinding {
    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Swapping two
     * of the same type, such as day1 and day2, compiles but hands over the wrong view.
     */
    protected AddCardFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addImage
        , android.widget.RadioButton btnPostPayed
        , android.widget.RadioButton btnPrePayed
        , android.widget.RadioButton btnProg
        , android.widget.RadioButton btnSIM
        , android.widget.Button btnSave
        , com.google.android.material.textfield.MaterialAutoCompleteTextView day1
        , com.google.android.material.textfield.MaterialAutoCompleteTextView day2
        , android.widget.EditText etCustomerName
        , android.widget.ImageView imgCode
        , com.google.android.material.textfield.MaterialAutoCompleteTextView month1
        , com.google.android.material.textfield.MaterialAutoCompleteTextView month2
        , androidx.recyclerview.widget.RecyclerView rvImage
        , info.hoang8f.android.segmented.SegmentedGroup segmentedPaidType
        , info.hoang8f.android.segmented.SegmentedGroup segmentedSIMType
        , com.google.android.material.textfield.MaterialAutoCompleteTextView spCardType
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , android.widget.EditText txtCardNumber
        , android.widget.EditText txtContractNumber
        , android.widget.EditText txtSIMNumber
        , android.widget.LinearLayout viewCustomerDate
        , com.google.android.material.textfield.MaterialAutoCompleteTextView year1
        , com.google.android.material.textfield.MaterialAutoCompleteTextView year2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
