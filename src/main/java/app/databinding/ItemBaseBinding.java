package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.SimpleItems;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Null until the subclass's setter assigns it; the binding pass then reads image and title
     * from it.
     */
    protected SimpleItems item;
    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
