/*
 * Abstract base for message item bindings. It holds the bindable FirebaseMessage for subclasses
 * and exposes the card view as a public final field, set after forwarding the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.FirebaseMessage;

public abstract class MessageItemBinding extends ViewDataBinding {

    @Bindable
    protected FirebaseMessage firebaseMessage;

    public final CardView cardView;

    protected MessageItemBinding(
            Object component, View view, int localFieldCount,
            CardView cardView,
            View horizontalLine
    ) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
    }

}
