package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the cash-in request screen: the picked picture and the button that picks it.
 */
public abstract class CashInRequestBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final MaterialButton pickImageButton;

    protected CashInRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, MaterialButton pickImageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.pickImageButton = pickImageButton;
    }
}
