package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Base that holds the sim sale form's views as public final fields, each assigned once in the
 * constructor.
 */
public abstract class SimSaleFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addImageView;
    @NonNull
    public final RadioButton prePayedRadio;
    @NonNull
    public final RadioButton postPayedRadio;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final MaterialAutoCompleteTextView cardTypeDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView simTypeDropdown;
    @NonNull
    public final EditText customerNameEdit;
    @NonNull
    public final ImageView imageCodeView;
    @NonNull
    public final MaterialAutoCompleteTextView contractNumberDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView cardNumberDropdown;
    @NonNull
    public final RecyclerView imagesRecyclerView;
    @NonNull
    public final MaterialAutoCompleteTextView paidTypeDropdown;
    @NonNull
    public final EditText simNumberEdit;
    @NonNull
    public final EditText contractNumberEdit;
    @NonNull
    public final EditText cardNumberEdit;
    @NonNull
    public final MaterialAutoCompleteTextView customerMobileEdit;
    @NonNull
    public final MaterialAutoCompleteTextView simSegmentDropdown;

    protected SimSaleFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addImageView
            , RadioButton prog
            , RadioButton prePayedRadio
            , RadioButton sim
            , RadioButton postPayedRadio
            , Button saveButton
            , MaterialAutoCompleteTextView cardTypeDropdown
            , MaterialAutoCompleteTextView simTypeDropdown
            , EditText customerNameEdit
            , ImageView imageCodeView
            , MaterialAutoCompleteTextView contractNumberDropdown
            , MaterialAutoCompleteTextView cardNumberDropdown
            , RecyclerView imagesRecyclerView
            , SegmentedGroup paidTypeGroup
            , SegmentedGroup simTypeGroup
            , MaterialAutoCompleteTextView paidTypeDropdown
            , TextInputLayout textInputLayout
            , EditText simNumberEdit
            , EditText contractNumberEdit
            , EditText cardNumberEdit
            , LinearLayout rootLayout
            , MaterialAutoCompleteTextView customerMobileEdit
            , MaterialAutoCompleteTextView simSegmentDropdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView = addImageView;
        this.prePayedRadio = prePayedRadio;
        this.postPayedRadio = postPayedRadio;
        this.saveButton = saveButton;
        this.cardTypeDropdown = cardTypeDropdown;
        this.simTypeDropdown = simTypeDropdown;
        this.customerNameEdit = customerNameEdit;
        this.imageCodeView = imageCodeView;
        this.contractNumberDropdown = contractNumberDropdown;
        this.cardNumberDropdown = cardNumberDropdown;
        this.imagesRecyclerView = imagesRecyclerView;
        this.paidTypeDropdown = paidTypeDropdown;
        this.simNumberEdit = simNumberEdit;
        this.contractNumberEdit = contractNumberEdit;
        this.cardNumberEdit = cardNumberEdit;
        this.customerMobileEdit = customerMobileEdit;
        this.simSegmentDropdown = simSegmentDropdown;
    }

}
