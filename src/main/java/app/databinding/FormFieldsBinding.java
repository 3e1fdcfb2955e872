package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbar;
    public final Button submitButton;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final EditText pinInput;

    /**
     * The seven EditText parameters share a type, so callers must pass them in exactly this order:
     * first name, last name, email, mobile, password, confirm, pin. A swap compiles silently.
     */
    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ToolbarLayoutBinding toolbar, Button submitButton, EditText firstName,
                                EditText lastName, EditText email, EditText mobile, EditText password,
                                EditText confirm, EditText pin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.firstNameInput = firstName;
        this.lastNameInput = lastName;
        this.emailInput = email;
        this.mobileInput = mobile;
        this.passwordInput = password;
        this.confirmInput = confirm;
        this.pinInput = pin;
    }
}
