/*
 * Declares the login screen's views as public final fields, each set once from a subclass
 * constructor, so callers reach the toolbar, banner, input fields, check box, three buttons and
 * info list directly. It declares no variables or dirty flags of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import banner.Banner;

/**
 * Base for the login screen: toolbar, picture banner, user name and password fields, the save
 * password check box, the login, register and close buttons, and the list of info items.
 */
public abstract class LoginBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final Banner banner;
    public final EditText edtUserName;
    public final TextInputLayout passwordLayout;
    public final EditText edtPassword;
    public final CheckBox chkSavePassword;
    public final MaterialButton btnLogin;
    public final MaterialButton btnRegister;
    public final MaterialButton btnClose;
    public final RecyclerView infoList;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the ten
     * views in the order given; no argument is checked, so a null view stays null in its field.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Toolbar toolbar, Banner banner, EditText edtUserName,
                           TextInputLayout passwordLayout, EditText edtPassword,
                           CheckBox chkSavePassword, MaterialButton btnLogin,
                           MaterialButton btnRegister, MaterialButton btnClose,
                           RecyclerView infoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.banner = banner;
        this.edtUserName = edtUserName;
        this.passwordLayout = passwordLayout;
        this.edtPassword = edtPassword;
        this.chkSavePassword = chkSavePassword;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnClose = btnClose;
        this.infoList = infoList;
    }
}
