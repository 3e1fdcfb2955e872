package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopUpBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final Button payButton;
    public final RecyclerView recyclerView;

    /**
     * TopUpBindingImpl passes eleven views in exactly this order. The nine TextView parameters
     * share a type, so a swapped argument still compiles.
     */
    protected TopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ToolbarLayoutBinding toolbar, Button payButton, RecyclerView recyclerView,
                           TextView amountText, TextView commissionText, TextView noteText,
                           TextView offerText, TextView paymentMessageText, TextView phoneText,
                           TextView serviceTypeText, TextView totalAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.payButton = payButton;
        this.recyclerView = recyclerView;
    }
}
