/*
 * Holds the register form's eight views as final public fields, set once from the constructor's
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the register form: seven edit texts and the submit button. Parameters follow the
 * alphabetical order of the view ids, which RegisterFormBinding passes in.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText activityTypeInput;
    public final EditText cityInput;
    public final EditText fullNameInput;
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText userNameInput;

    /**
     * The argument order differs from the field order. btnRegister comes first and fills
     * submitButton, etPassword2 fills confirmPasswordInput, and etUsername comes last, so a caller
     * must pass views in this parameter order.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnRegister, EditText etActivityType, EditText etCity,
                                      EditText etFullname, EditText etMobile, EditText etPassword,
                                      EditText etPassword2, EditText etUsername) {
        // Only the component, root and field count reach ViewDataBinding. The views are kept only
        // in the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnRegister;
        this.activityTypeInput = etActivityType;
        this.cityInput = etCity;
        this.fullNameInput = etFullname;
        this.mobileInput = etMobile;
        this.passwordInput = etPassword;
        this.confirmPasswordInput = etPassword2;
        this.userNameInput = etUsername;
    }
}
