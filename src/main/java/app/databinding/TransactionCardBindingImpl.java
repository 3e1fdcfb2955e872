/*
 * Binds one transaction JsonObject onto a card of five text views: date, source account, target
 * account, amount and statement. setTransaction, or setVariable with id 1, stores the object, sets
 * bit 0 of dirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * snapshots and clears the flags under the lock, reads five keys from the JSON, adds fixed labels
 * to three of them and passes each result to BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import adapters.BindingAdapters;

public class TransactionCardBindingImpl extends TransactionCardBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the status view is found by id, in slot 6. The card root and the five text views
        // fill slots 0 to 5, making seven in all.
        viewsWithIds.put(R.id.view_status, 6);
    }

    private long dirtyFlags = -1L;

    private final TextView fromAccountText;
    private final TextView toAccountText;
    private final TextView amountText;

    public TransactionCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private TransactionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card itself is slot 0, and the base class receives slots 4 and 5 as the date
        // and statement views.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6]);
        cardView.setTag(null);
        dateText.setTag(null);
        fromAccountText = (TextView) bindings[1];
        fromAccountText.setTag(null);
        toAccountText = (TextView) bindings[2];
        toAccountText.setTag(null);
        amountText = (TextView) bindings[3];
        amountText.setTag(null);
        statementText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 1:
                // Any other id returns false. A value that is not a JsonObject throws
                // ClassCastException.
                setTransaction((JsonObject) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setTransaction(JsonObject transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a rebind is kept for the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long current;
        synchronized (this) {
            current = dirtyFlags;
            dirtyFlags = 0L;
        }

        final JsonObject trans = this.transaction;

        String amount = null, statement = null, fromAcc = null, toAcc = null, date = null;

        // bit 0: transaction changed, bit 1: full invalidation
        if ((current & 3L) != 0) {
            JsonElement statementJson = null, amountJson = null, fromAccJson = null, toAccJson = null, dateJson = null;
            if (trans != null) {
                // Lookups match keys exactly, so a missing or differently cased key leaves its
                // element null.
                statementJson = trans.get("Statement");
                amountJson = trans.get("Amount");
                fromAccJson = trans.get("FromAccount");
                toAccJson = trans.get("ToAccount");
                dateJson = trans.get("DateCreated");
            }

            // getAsString drops the JSON quotes, and a JSON null or object value makes it throw
            // UnsupportedOperationException.
            if (statementJson != null) statement = statementJson.getAsString();
            // The amount is appended as JSON text, so 500 gives 500 followed by the fixed suffix,
            // and a missing key gives null followed by it.
            String amountStr = amountJson + " ريال يمني";
            if (fromAccJson != null) fromAcc = fromAccJson.getAsString();
            if (toAccJson != null) toAcc = toAccJson.getAsString();
            if (dateJson != null) date = dateJson.getAsString();

            amount = amountStr;
            // Labels are added even when a value is null, so a missing FromAccount shows the label
            // followed by null. Date and statement get no label and can stay null.
            fromAcc = " من حساب : " + fromAcc;
            toAcc = "إلى حساب : " + toAcc;
        }

        if ((current & 3L) != 0) {
            BindingAdapters.setText(dateText, date);
            BindingAdapters.setText(fromAccountText, fromAcc);
            BindingAdapters.setText(toAccountText, toAcc);
            BindingAdapters.setText(amountText, amount);
            BindingAdapters.setText(statementText, statement);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings to refresh all five views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
