/*
 * Abstract data-binding holder for the add-network form. It exposes the image picker, the save
 * button, four text inputs and an image RecyclerView as public final fields, and
 * AddNetworkBindingImpl supplies each one from its slot in the mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AddNetworkBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The parameters come in alphabetical order, while the fields are assigned in a different order.
   * Four EditText parameters share a type, so a swapped argument still compiles but fills the
   * wrong field.
   */
  protected AddNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, Button btnSave, EditText etMobile, EditText etNetworkAddress,
      EditText etNetworkName, EditText etNote, RecyclerView rvImage,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.btnSave = btnSave;
    this.etNetworkName = etNetworkName;
    this.etNetworkAddress = etNetworkAddress;
    this.etMobile = etMobile;
    this.etNote = etNote;
    this.rvImage = rvImage;
  }
  public final ImageView addImage;
  public final Button btnSave;
  public final EditText etNetworkName;
  public final EditText etNetworkAddress;
  public final EditText etMobile;
  public final EditText etNote;
  public final RecyclerView rvImage;
}
