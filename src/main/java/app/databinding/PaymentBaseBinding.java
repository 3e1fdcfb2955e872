package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Payment;

public abstract class PaymentBaseBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Null until the subclass's setter assigns it; the binding pass reads its fields from here.
     */
    protected Payment payment;
    protected PaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , ImageView imgOptions
        , TextView statusDescription
        , View viewStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
