/*
 * Fills a notification card from one FirebaseMessage. setVariable with id 1, or
 * setFirebaseMessage, stores the message in the inherited firebaseMessage field, sets dirty bit 0
 * and requests a rebind; invalidateAll sets bit 1 instead. executeBindings snapshots and clears
 * the flags under the lock and, if either bit was set, writes title, body and date into their text
 * views, leaving them null when the message is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.FirebaseMessage;

/**
 * Binds one FirebaseMessage (variable id 1) to a card showing its title, body and date.
 */
public class NotificationItemBinding extends MessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The divider is found by id and placed in slot 4, the highest slot, which is why
        // mapBindings is asked for 5.
        viewsWithIds.put(R.id.horizontalLine, 4);
    }

    private final TextView titleView;
    private final TextView bodyView;
    private final TextView dateView;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root (slot 0) and the divider (slot 4) go to the superclass fields; the three
        // text views stay private here.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (View) bindings[4]);
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.bodyView = (TextView) bindings[2];
        this.bodyView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 belongs to the variable.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Other ids return false and leave the message unchanged; a value that is not a
            // FirebaseMessage or null fails this cast.
            setFirebaseMessage((FirebaseMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFirebaseMessage(FirebaseMessage message) {
        this.firebaseMessage = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so a setFirebaseMessage call during the pass sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FirebaseMessage message = this.firebaseMessage;
        String title = null;
        String body = null;
        String dateCreated = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                title = message.getTitle();
                body = message.getBody();
                dateCreated = message.getDateCreated();
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.bodyView, body);
            TextViewBindingAdapter.setText(this.dateView, dateCreated);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
