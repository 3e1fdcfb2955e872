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

public abstract class ProfileFormBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final Button saveButton;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final ImageView photoImage;
    public final RecyclerView itemsRecyclerView;
    public final MaterialAutoCompleteTextView categoryDropdown;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText zipInput;

    /**
     * maleRadio and femaleRadio are the second and fourth RadioButton arguments. The button,
     * imageView and recyclerView arguments become saveButton, photoImage and itemsRecyclerView.
     * Same-typed arguments swapped by position still compile.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView avatarImage, RadioButton radioButton, RadioButton maleRadio,
                                 RadioButton radioButton1, RadioButton femaleRadio,
                                 Button button, EditText name, EditText phone, ImageView imageView,
                                 RecyclerView recyclerView, SegmentedGroup genderGroup,
                                 SegmentedGroup typeGroup, MaterialAutoCompleteTextView categoryDropdown,
                                 TextInputLayout categoryLayout, EditText address, EditText city,
                                 EditText zip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.saveButton = button;
        this.nameInput = name;
        this.phoneInput = phone;
        this.photoImage = imageView;
        this.itemsRecyclerView = recyclerView;
        this.categoryDropdown = categoryDropdown;
        this.addressInput = address;
        this.cityInput = city;
        this.zipInput = zip;
    }
}
