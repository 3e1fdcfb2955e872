/*
 * Shows one Customer's name, mobile and city on a card, each text being a fixed label prefix
 * joined to the customer's value. setCustomer stores the customer, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x2 is
 * set, rebuilds all three texts and passes them to BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import adapters.BindingAdapters;

public class CustomerInfoBinding extends AbstractCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The status view and the options image have ids and take slots 4 and 5; slot 0 is the
        // card root and slots 1 to 3 are the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 4);
        sViewsWithIds.put(R.id.img_options, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView cityText;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a setCustomer made during this pass keep its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.sr.raadan.bean.Customer customer = this.customer;
        // other state values
        java.lang.String customerMobile = null;
        java.lang.String customerCity = null;
        java.lang.String customerCustomerName = null;
        java.lang.String phoneTextJavaLangString = null;
        java.lang.String cityTextJavaLangString = null;
        java.lang.String nameTextJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the customer or a getter result is null, the value stays null, and
                // concatenation gives the prefix followed by the text null.
                if (customer != null) {
                    // read customer.mobile
                    customerMobile = customer.getMobile();
                    // read customer.city
                    customerCity = customer.getCity();
                    // read customer.customerName
                    customerCustomerName = customer.getCustomerName();
                }


                // read ("رقم الهاتف ") + (customer.mobile)
                phoneTextJavaLangString = ("رقم الهاتف ") + (customerMobile);
                // read ("المدينة :  ") + (customer.city)
                cityTextJavaLangString = ("المدينة :  ") + (customerCity);
                // read (" العميل ") + (customer.customerName)
                nameTextJavaLangString = (" العميل ") + (customerCustomerName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts go through BindingAdapters.setText.
            BindingAdapters.setText(this.nameText, nameTextJavaLangString);
            BindingAdapters.setText(this.phoneText, phoneTextJavaLangString);
            BindingAdapters.setText(this.cityText, cityTextJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CustomerInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root in slot 0 becomes the base class's cardView, so the public card view is
        // the root itself.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held.
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[3];
        this.cityText.setTag(null);

        // invalidateAll runs last so the first pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so the next pass redraws every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setCustomer((com.sr.raadan.bean.Customer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCustomer(@Nullable com.sr.raadan.bean.Customer Customer) {
        // The field is set first, then the flag, then requestRebind, so the pending pass reads
        // this customer.
        this.customer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
