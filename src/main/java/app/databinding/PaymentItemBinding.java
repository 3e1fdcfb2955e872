package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;

/**
 * Binds one Payment variable, field id 1, to a card showing amount, category, subscriber number,
 * error and creation date.
 */
public class PaymentItemBinding extends PaymentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 8 come from ids. Slots 1 to 5 are text views found by layout tag, and slot 0
        // is the card root.
        viewsWithIds.put(R.id.view_status, 6);
        viewsWithIds.put(R.id.statusDescription, 7);
        viewsWithIds.put(R.id.img_options, 8);
    }
    // views
    private final TextView amountView;
    private final TextView categoryView;
    private final TextView dateCreatedView;
    private final TextView errorView;
    private final TextView subscriberNumberView;

    private long dirtyFlags = -1;
    public PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 8 is passed before slots 7 and 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[6]
            );
        this.cardView.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.categoryView = (TextView) bindings[2];
        this.categoryView.setTag(null);
        this.subscriberNumberView = (TextView) bindings[3];
        this.subscriberNumberView.setTag(null);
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
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 belongs to the payment variable.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setPayment((Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayment(Payment Payment) {
        this.payment = Payment;
        synchronized(this) {
            // Set under the lock, so a running executeBindings() either sees this bit or leaves it for the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; later setter calls mark bits for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String paymentSubscriberNumber = null;
        java.lang.String paymentError = null;
        java.lang.String paymentCategory = null;
        com.sr.raadan.bean.Payment payment = this.payment;
        java.lang.String paymentDateCreated = null;
        java.lang.String paymentAmountPayment = null;
        double paymentAmount1 = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null payment the four text fields stay null and the amount shows "0.0"
                // with the suffix.
                if (payment != null) {
                    // read payment.category
                    paymentCategory = payment.getCategory();
                    // read payment.subscriberNumber
                    paymentSubscriberNumber = payment.getSubscriberNumber();
                    // read payment.dateCreated
                    paymentDateCreated = payment.getDateCreated();
                    // read payment.amount
                    paymentAmount1 = payment.getAmount();
                    // read payment.error
                    paymentError = payment.getError();
                }


                // read String.valueOf(payment.amount) with the currency suffix
                paymentAmountPayment = (String.valueOf(paymentAmount1)) + (" \u0631\u064a\u0627\u0644 \u064a\u0645\u0646\u064a");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, paymentAmountPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, paymentCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateCreatedView, paymentDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, paymentError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriberNumberView, paymentSubscriberNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
