/*
 * Abstract base for wireless network item bindings. It holds the bindable WirelessNetwork that
 * subclasses read when binding and exposes the card view as a public final field, set after the
 * component, root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.bean.WirelessNetwork;

public abstract class NetworkItemBinding extends ViewDataBinding {

    @Bindable
    protected WirelessNetwork wirelessNetwork;

    public final CardView cardView;

    protected NetworkItemBinding(
            Object component, View view, int localFieldCount,
            MaterialButton btnShowDetails,
            CardView cardView,
            View horizontalLine
    ) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
    }

}
