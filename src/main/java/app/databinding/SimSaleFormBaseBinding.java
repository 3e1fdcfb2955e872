/*
 * Abstract base for the SIM sale form binding. A subclass locates the form's views and passes all
 * of them to the constructor, which keeps a subset as public final fields. That subset covers the
 * add-image and code images, the prePayed and SIM radio buttons, the save button, and the customer
 * name and number edits. It also covers the image list, the card type dropdown, and day, month and
 * year dropdowns for both a birth date and a card date.
 */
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

public abstract class SimSaleFormBaseBinding extends ViewDataBinding {

    /**
     * Each public final field is set once in the constructor and annotated non-null; screen code
     * reads these fields directly.
     */
    @NonNull
    public final ImageView addImageView;
    @NonNull
    public final RadioButton prePayedRadio;
    @NonNull
    public final RadioButton simRadio;
    @NonNull
    public final Button saveButton;
    /**
     * Birth and card dates each use their own day, month and year dropdown, so six of these fields
     * come in birth and card pairs.
     */
    @NonNull
    public final MaterialAutoCompleteTextView birthDayDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView cardDayDropdown;
    @NonNull
    public final EditText customerNameEdit;
    @NonNull
    public final ImageView imageCodeView;
    @NonNull
    public final MaterialAutoCompleteTextView birthMonthDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView cardMonthDropdown;
    @NonNull
    public final RecyclerView imagesRecyclerView;
    @NonNull
    public final MaterialAutoCompleteTextView cardTypeDropdown;
    @NonNull
    public final EditText cardNumberEdit;
    @NonNull
    public final EditText contractNumberEdit;
    @NonNull
    public final EditText simNumberEdit;
    @NonNull
    public final MaterialAutoCompleteTextView birthYearDropdown;
    @NonNull
    public final MaterialAutoCompleteTextView cardYearDropdown;

    /**
     * A subclass must pass arguments in exactly this order. With seven
     * MaterialAutoCompleteTextView, four EditText and four RadioButton parameters, swapping two of
     * the same type still compiles but binds the wrong view to a field.
     */
    protected SimSaleFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addImageView
            , RadioButton postPayedRadio
            , RadioButton prePayedRadio
            , RadioButton progRadio
            , RadioButton simRadio
            , Button saveButton
            , MaterialAutoCompleteTextView birthDayDropdown
            , MaterialAutoCompleteTextView cardDayDropdown
            , EditText customerNameEdit
            , ImageView imageCodeView
            , MaterialAutoCompleteTextView birthMonthDropdown
            , MaterialAutoCompleteTextView cardMonthDropdown
            , RecyclerView imagesRecyclerView
            , SegmentedGroup paidTypeGroup
            , SegmentedGroup simTypeGroup
            , MaterialAutoCompleteTextView cardTypeDropdown
            , TextInputLayout textInputLayout
            , EditText cardNumberEdit
            , EditText contractNumberEdit
            , EditText simNumberEdit
            , LinearLayout customerDateLayout
            , MaterialAutoCompleteTextView birthYearDropdown
            , MaterialAutoCompleteTextView cardYearDropdown
    ) {
        // The third argument sizes the base class's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView = addImageView;
        this.prePayedRadio = prePayedRadio;
        this.simRadio = simRadio;
        this.saveButton = saveButton;
        this.birthDayDropdown = birthDayDropdown;
        this.cardDayDropdown = cardDayDropdown;
        this.customerNameEdit = customerNameEdit;
        this.imageCodeView = imageCodeView;
        this.birthMonthDropdown = birthMonthDropdown;
        this.cardMonthDropdown = cardMonthDropdown;
        this.imagesRecyclerView = imagesRecyclerView;
        this.cardTypeDropdown = cardTypeDropdown;
        this.cardNumberEdit = cardNumberEdit;
        this.contractNumberEdit = contractNumberEdit;
        this.simNumberEdit = simNumberEdit;
        this.birthYearDropdown = birthYearDropdown;
        this.cardYearDropdown = cardYearDropdown;
    }

}
