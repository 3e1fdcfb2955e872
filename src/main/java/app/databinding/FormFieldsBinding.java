package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbar;
    public final Button submitButton;
    public final EditText activityTypeInput;
    public final EditText cityInput;
    public final EditText fullNameInput;
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText userNameInput;

    /**
     * The seven EditText parameters share a type, so callers must pass them in exactly this order:
     * activity type, city, full name, mobile, password, password confirmation,
     * user name. A swap compiles silently.
     */
    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ToolbarLayoutBinding toolbar, Button submitButton, EditText activityType,
                                EditText city, EditText fullName, EditText mobile, EditText password,
                                EditText confirmPassword, EditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.activityTypeInput = activityType;
        this.cityInput = city;
        this.fullNameInput = fullName;
        this.mobileInput = mobile;
        this.passwordInput = password;
        this.confirmPasswordInput = confirmPassword;
        this.userNameInput = userName;
    }
}
