/*
 * Abstract binding base for a screen with the included toolbar binding, a Button, a RecyclerView
 * and eight TextViews, all held as public final fields. Each field is assigned once from the
 * matching constructor parameter. The order of arguments is therefore the only thing that ties a
 * field to its view.
 */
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
    public final TextView amountText;
    public final TextView commissionText;
    public final TextView noteText;
    public final TextView offerText;
    public final TextView paymentMessageText;
    public final TextView phoneText;
    public final TextView serviceTypeText;
    public final TextView totalAmountText;

    /**
     * TopUpBindingImpl passes eleven views in exactly this order. The eight TextView parameters
     * share a type, so a swapped argument still compiles.
     */
    protected TopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ToolbarLayoutBinding toolbar, Button payButton, RecyclerView recyclerView,
                           TextView amountText, TextView commissionText, TextView noteText,
                           TextView offerText, TextView paymentMessageText, TextView phoneText,
                           TextView serviceTypeText, TextView totalAmountText) {
        // Fields are assigned in parameter order. For example, TopUpBindingImpl passes the view in
        // slot 2 as phoneText and the one in slot 10 as payButton.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.payButton = payButton;
        this.recyclerView = recyclerView;
        this.amountText = amountText;
        this.commissionText = commissionText;
        this.noteText = noteText;
        this.offerText = offerText;
        this.paymentMessageText = paymentMessageText;
        this.phoneText = phoneText;
        this.serviceTypeText = serviceTypeText;
        this.totalAmountText = totalAmountText;
    }
}
