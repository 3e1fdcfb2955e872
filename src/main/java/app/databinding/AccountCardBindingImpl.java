/*
 * Binds one account JsonObject to a card layout's name, balance and account number views.
 * setAccount, or setVariable with id 1, stores the object, sets bit 0 of dirtyFlags and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings snapshots and clears the flags under the
 * lock, builds three strings from the JSON and passes them to BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.customview.SmartTextView;
import adapters.BindingAdapters;

public class AccountCardBindingImpl extends AccountCardBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Slots 4 and 5 are found by these ids, and slots 0 to 3 are the root and the three text
     * views, so there are six slots in all.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 4);
        viewsWithIds.put(R.id.img_options, 5);
    }

    private final LinearLayoutCompat rootLayout;
    private final SmartTextView nameText;
    private final TextView balanceText;
    private final TextView accountNumberText;
    private long dirtyFlags = -1L;

    public AccountCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private AccountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[5]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        nameText = (SmartTextView) bindings[1];
        nameText.setTag(null);
        balanceText = (TextView) bindings[2];
        balanceText.setTag(null);
        accountNumberText = (TextView) bindings[3];
        accountNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Any other id returns false. A value that is not a JsonObject throws ClassCastException.
            case 1:
                setAccount((JsonObject) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setAccount(JsonObject account) {
        this.account = account;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a rebind is kept for the next pass.
        synchronized (this) {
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

        JsonObject acc = account;
        String name = null, balance = null, accNo = null;

        // bit 0: account changed, bit 1: full invalidation
        if ((current & 3L) != 0) {
            JsonElement nameJson=null, balanceJson=null, accNoJson=null;
            if (acc != null) {
                nameJson = acc.get("customerName");
                balanceJson = acc.get("balance");
                accNoJson = acc.get("accountNumber");
            }
            // getAsString drops the JSON quotes. A missing key or a null account leaves name null.
            if (nameJson != null) name = nameJson.getAsString();
            // The balance element is added as JSON text, so a balance of 250 gives the prefix
            // followed by 250, and a missing key gives the prefix followed by null.
            String bal = "الرصيد : " + balanceJson;
            // The account number uses toString, so a JSON string value keeps its double quotes in
            // the shown text.
            String acc1 = accNoJson != null ? accNoJson.toString() : null;
            balance = bal;
            accNo = " رقم الحساب : " + acc1;
        }

        // When neither bit is set, the views keep their current text.
        if ((current & 3L) != 0) {
            BindingAdapters.setText(nameText, name);
            BindingAdapters.setText(balanceText, balance);
            BindingAdapters.setText(accountNumberText, accNo);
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
            // Assigning instead of OR-ing drops a pending bit 0, which is harmless because bit 1
            // alone makes executeBindings refresh all three views.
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
