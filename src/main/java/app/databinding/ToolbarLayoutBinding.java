/*
 * Abstract base for the shared toolbar layout, keeping the Toolbar, its icon and its title text as
 * public final fields. The bill payment, dialog list, registration and top-up bindings each hold
 * an instance and forward invalidation, pending checks, the lifecycle owner and execution to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , ImageView icon
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.iconView = icon;
        this.titleText = title;
    }

}
