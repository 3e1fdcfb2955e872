/*
 * Shows one Account in a card item. setAccount stores the value, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock, then writes the account name and number into two text views. All flag changes
 * happen inside synchronized(this), so a setter on one thread and a rebind pass on another agree
 * on the flag word. The all-ones start value of mDirtyFlags is replaced by the constructor's
 * invalidateAll, and after that only bits 0x1 and 0x2 are used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Account;

public class AccountItemBindingImpl extends AccountItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view_status is mapped by id, into slot 3. Slot 0 is the root card, and slots 1 and
        // 2 are the two text views the constructor keeps as mboundView1 and mboundView2.
        sViewsWithIds.put(R.id.view_status, 3);
    }
    private final TextView mboundView1;
    private final TextView mboundView2;

    public AccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and fills a four-slot array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Tags on the root card and the two text views are cleared once mapping is done, and
        // setRootTag then marks root with this binding.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidate flag to request an update
        invalidateAll();
    }
    /**
     * Reads the flags under the same lock the setter and executeBindings take. It returns true
     * from the constructor's invalidateAll until a pass clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh and setAccount adds 0x1. Mask 0x3 in executeBindings() catches
            // either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. A value that is not an Account fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (1 == variableId) {
            setAccount((Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so registered property callbacks hear
        // of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setAccount that arrives during this
            // pass sets 0x1 again and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        com.sr.raadan.bean.Account account = mAccount;
        java.lang.String numberString = null;
        java.lang.String accountName = null;
        long accountNumber = 0;

        // Either bit triggers the full recompute. Example: name Savings and number 1024 give the
        // texts "Savings " and "1024". A null account gives "null " and "0", because Java string
        // concatenation turns null into the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (account != null) {
                    // read account.number
                    accountNumber = account.getNumber();
                    // read account.accountName
                    accountName = account.getAccountName();
                }


                // read String.valueOf(account.getNumber())
                numberString = java.lang.String.valueOf(accountNumber);



                // read (account.accountName) + (" ")
                accountName = (accountName) + (" ");
        }
        // The same mask guards the writes, so a pass with no dirty bits leaves both views as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, numberString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
