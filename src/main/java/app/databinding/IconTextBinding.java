/*
 * Abstract binding base for an icon-and-title layout. It exposes the ImageView and the TextView as
 * public final fields, set once in the constructor so callers can fill them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = title;
    }
}
