/*
 * Abstract binding base for a screen with the included toolbar binding and three buttons, all held
 * as public final fields. The three Button parameters share a type, so callers must keep this
 * order, and a swap still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbar;
    public final Button refreshOffersButton;
    public final Button refreshClassesButton;
    public final Button refreshServicesButton;

    protected ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ToolbarLayoutBinding toolbar, Button refreshOffersButton,
                                 Button refreshClassesButton, Button refreshServicesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshOffersButton = refreshOffersButton;
        this.refreshClassesButton = refreshClassesButton;
        this.refreshServicesButton = refreshServicesButton;
    }
}
