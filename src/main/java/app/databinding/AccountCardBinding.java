/*
 * Abstract binding base for an account card layout. It passes construction to ViewDataBinding and
 * keeps the account JsonObject that AccountCardBindingImpl stores and reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;

public abstract class AccountCardBinding extends ViewDataBinding {
    protected JsonObject account;

    protected AccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
