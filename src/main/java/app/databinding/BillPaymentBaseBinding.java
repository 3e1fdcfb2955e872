/*
 * Abstract base for the bill payment screen binding: a subclass locates the screen's views and
 * passes them in, and the constructor keeps the toolbar sub-binding and the bill type spinner as
 * public final fields for screen code to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BillPaymentBaseBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout; BillPaymentBinding registers it as a contained
     * binding and forwards its rebinding calls to it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarBinding;
    @NonNull
    public final Spinner billTypeSpinner;

    protected BillPaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarLayoutBinding toolbarBinding
            , Button btnPayment
            , EditText phoneEdit
            , Spinner billTypeSpinner
            , Spinner regionSpinner
            , TextInputLayout phoneInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.billTypeSpinner = billTypeSpinner;
    }

}
