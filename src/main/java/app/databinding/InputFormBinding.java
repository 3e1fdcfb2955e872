/*
 * Abstract binding base for an amount entry form. It holds two MaterialButtons, the amount
 * EditText and its TextInputLayout as public final fields. InputFormBindingImpl supplies them from
 * its slot array, so the parameter order decides which view each field names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    public final MaterialButton balanceButton;
    public final MaterialButton paymentButton;
    public final EditText amountInput;
    public final TextInputLayout amountLayout;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton balanceButton, MaterialButton paymentButton,
                               EditText amountInput, TextInputLayout amountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceButton = balanceButton;
        this.paymentButton = paymentButton;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
    }
}
