/*
 * Abstract binding base for a list item layout. It exposes an ImageView and a title TextView as
 * public final fields and keeps the bound Item in a protected field for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Item;

public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    protected Item item;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
