/*
 * Base for a binding that shows one Customer on a card, exposing the card view to callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Customer;

public abstract class AbstractCustomerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Read by the subclass on each rebind; the subclass setter assigns it and marks it dirty.
     */
    protected Customer customer;
    protected AbstractCustomerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView imgOptions, View viewStatus
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
