/*
 * Abstract binding base for a transaction card. It exposes the CardView and the date and statement
 * TextViews as public final fields and keeps the transaction JsonObject that
 * TransactionCardBindingImpl stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;

public abstract class TransactionCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView dateText;
    public final TextView statementText;

    protected JsonObject transaction;

    protected TransactionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView cardView, TextView dateText, TextView statementText,
                                     View viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dateText = dateText;
        this.statementText = statementText;
    }
}
