/*
 * Holds the form's widgets as public final fields, set once in the constructor. A subclass maps
 * them from the inflated layout and passes them up by position, and callers then read the fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class SimLostFormBaseBinding extends ViewDataBinding {

    public final ImageView addImageView;
    public final RadioButton prePayedRadio;
    public final RadioButton simRadio;
    public final Button saveButton;
    public final EditText customerMobileEdit;
    public final EditText customerNameEdit;
    public final ImageView imageCodeView;
    public final RecyclerView imagesRecyclerView;
    public final MaterialAutoCompleteTextView cardTypeDropdown;
    public final EditText cardNumberEdit;
    public final EditText contractNumberEdit;
    public final EditText simNumberEdit;

    /**
     * prePayedRadio and simRadio are the second and fourth RadioButton arguments. Same-typed
     * arguments swapped by position still compile.
     */
    protected SimLostFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView addImageView, RadioButton postPayedRadio,
                                 RadioButton prePayedRadio, RadioButton progRadio, RadioButton simRadio,
                                 Button saveButton, EditText customerMobileEdit,
                                 EditText customerNameEdit, ImageView imageCodeView,
                                 RecyclerView imagesRecyclerView, SegmentedGroup paidTypeGroup,
                                 SegmentedGroup simTypeGroup, MaterialAutoCompleteTextView cardTypeDropdown,
                                 TextInputLayout textInputLayout, EditText cardNumberEdit,
                                 EditText contractNumberEdit, EditText simNumberEdit) {
        // Must run before any field is assigned. SimLostFormBinding passes 0 as _localFieldCount,
        // which matches its lack of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // SimLostFormBinding supplies these by slot: addImageView 15 (addImage), saveButton 17
        // (btnSave), customerMobileEdit 9, customerNameEdit 8, imageCodeView 10 (imgCode),
        // imagesRecyclerView 16 (rv_image), cardTypeDropdown 14 (spCardType), cardNumberEdit 13,
        // contractNumberEdit 12 and simNumberEdit 11 (txtSIMNumber).
        this.addImageView = addImageView;
        this.prePayedRadio = prePayedRadio;
        this.simRadio = simRadio;
        this.saveButton = saveButton;
        this.customerMobileEdit = customerMobileEdit;
        this.customerNameEdit = customerNameEdit;
        this.imageCodeView = imageCodeView;
        this.imagesRecyclerView = imagesRecyclerView;
        this.cardTypeDropdown = cardTypeDropdown;
        this.cardNumberEdit = cardNumberEdit;
        this.contractNumberEdit = contractNumberEdit;
        this.simNumberEdit = simNumberEdit;
    }
}
