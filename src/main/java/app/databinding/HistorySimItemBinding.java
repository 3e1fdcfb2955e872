/*
 * Fills a payment history card from one SIMPaymentResponse. setVariable with id 1, or setPayment,
 * stores the payment, sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1 instead.
 * executeBindings takes and clears the flags under the lock, then, if either bit was set, reads
 * the payment's fields and writes all five text views in one pass. The object lock guards only the
 * flags; the payment field is written outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sr.raadan.bean.SIMPaymentResponse;

/**
 * Binds one SIMPaymentResponse (variable id 1) to a card showing amount, category, phone number,
 * error and creation date. The status label and options icon are set by the adapter.
 */
public class HistorySimItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    private final CardView rootView;
    private final TextView amountView;
    private final TextView categoryView;
    private final TextView phoneNumberView;
    private final TextView errorView;
    private final TextView dateCreatedView;
    private SIMPaymentResponse payment;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    public HistorySimItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots with no id table: the CardView root at 0 and the five text views at 1 to 5,
        // each found by its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private HistorySimItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.categoryView = (TextView) bindings[2];
        this.categoryView.setTag(null);
        this.phoneNumberView = (TextView) bindings[3];
        this.phoneNumberView.setTag(null);
        this.errorView = (TextView) bindings[4];
        this.errorView.setTag(null);
        this.dateCreatedView = (TextView) bindings[5];
        this.dateCreatedView.setTag(null);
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
            // A value that is neither null nor a SIMPaymentResponse makes this cast throw
            // ClassCastException.
            setPayment((SIMPaymentResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayment(SIMPaymentResponse payment) {
        // The field is set before the flag, so the pass this request triggers reads the new
        // payment.
        this.payment = payment;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SIMPaymentResponse payment = this.payment;
        // With a null payment the amount stays 0.0 and the four strings stay null, so the card
        // shows "0.0" with the suffix and null texts.
        double amount = 0.0;
        String category = null;
        String phoneNumber = null;
        String error = null;
        String dateCreated = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (payment != null) {
                amount = payment.getAmount();
                category = payment.getCategory();
                phoneNumber = payment.getPhoneNumber();
                error = payment.getError();
                dateCreated = payment.getDateCreated();
            }
            // The amount is printed by String.valueOf, so 1500.0 becomes "1500.0" followed by the
            // fixed suffix, with no rounding or grouping.
            TextViewBindingAdapter.setText(this.amountView, (String.valueOf(amount)) + (" ريال يمني"));
            TextViewBindingAdapter.setText(this.categoryView, category);
            TextViewBindingAdapter.setText(this.phoneNumberView, phoneNumber);
            TextViewBindingAdapter.setText(this.errorView, error);
            TextViewBindingAdapter.setText(this.dateCreatedView, dateCreated);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
