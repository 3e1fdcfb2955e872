/*
 * Holds the home app bar's five views as final public fields, passed in once by a concrete binding
 * such as AppBarMainBinding, which casts them from mapped slots 1 to 5.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the home app bar: the toolbar, the balance with its refresh and bill buttons, and the
 * news line.
 */
public abstract class AppBarMainBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView balance;
    public final MaterialButton refreshButton;
    public final MaterialButton billButton;
    public final TextView news;

    /**
     * The views are stored in the same order they arrive. The refresh and bill buttons share a
     * type, so a caller that swaps them compiles without error.
     */
    protected AppBarMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Toolbar toolbar, TextView balance, MaterialButton refreshButton,
                               MaterialButton billButton, TextView news) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.balance = balance;
        this.refreshButton = refreshButton;
        this.billButton = billButton;
        this.news = news;
    }
}
