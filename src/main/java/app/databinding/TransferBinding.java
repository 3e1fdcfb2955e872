/*
 * Abstract data-binding holder for a money transfer form. It exposes the transfer button, the card
 * and text view for the amount in words, the account number, amount and statement inputs, and a
 * search image as public final fields. TransferBindingImpl supplies each one from its slot in the
 * mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TransferBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Three EditText parameters share a type, so passing slots in the wrong order still compiles but
   * swaps those fields.
   */
  protected TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTransfer, CardView cardAmountInWord, EditText etAccountNumber, EditText etAmount,
      EditText etStatment, ImageView imgSearch, TextInputLayout textInputLayout,
      TextView txtAmountInWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    this.cardAmountInWord = cardAmountInWord;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etStatment = etStatment;
    this.imgSearch = imgSearch;
    this.txtAmountInWord = txtAmountInWord;
  }
  public final Button btnTransfer;
  public final CardView cardAmountInWord;
  public final EditText etAccountNumber;
  public final EditText etAmount;
  public final EditText etStatment;
  public final ImageView imgSearch;
  public final TextView txtAmountInWord;
}
