package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Item;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a horizontal item: a round image and a name, both bound from item.
 */
public abstract class ItemImageBaseBinding extends ViewDataBinding {
    public final CircleImageView imageView;
    public final TextView nameText;
    protected Item item;

    protected ItemImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CircleImageView imageView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
