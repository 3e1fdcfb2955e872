/*
 * Holds the typed references that ActivityProfileBindingImpl passes in: the included toolbar's own
 * binding and five text views, each final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the profile screen: the included toolbar, four profile texts and the change-password
 * entry.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view. Its root sits inside this layout, and the subclass
     * forwards lifecycle and rebind calls to it.
     */
    public final ToolbarLayoutBinding toolbar;
    public final TextView fullNameText;
    public final TextView emailText;
    public final TextView cityText;
    public final TextView mobileText;
    public final TextView changePasswordView;

    /**
     * The component, root and local field count go to ViewDataBinding unchanged. The views arrive
     * in the slot order the subclass reads, 1 to 6.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ToolbarLayoutBinding toolbar, TextView fullNameText,
                                     TextView emailText, TextView cityText, TextView mobileText,
                                     TextView changePasswordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.fullNameText = fullNameText;
        this.emailText = emailText;
        this.cityText = cityText;
        this.mobileText = mobileText;
        this.changePasswordView = changePasswordView;
    }
}
