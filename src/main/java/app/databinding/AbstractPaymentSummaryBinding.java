package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for payment summary layouts. It exposes a toolbar, a list, eight text views and one button.
 */
public abstract class AbstractPaymentSummaryBinding extends ViewDataBinding {
    /**
     * Marked nullable, so callers should check it before use.
     */
    @Nullable
    public final app.databinding.ToolbarLayoutBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subscriberNumberText;
    @NonNull
    public final android.widget.TextView smsButton;
    @NonNull
    public final android.widget.TextView commissionText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView selectionText;
    @NonNull
    public final android.widget.TextView categoryText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.Button settingsButton;
    /**
     * Parameter names come from the view ids and differ from the field names. The assignments
     * below are the only record of which id feeds which field.
     */
    protected AbstractPaymentSummaryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , app.databinding.ToolbarLayoutBinding toolbarInclude, android.widget.Button btnAccountApp, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView txtRefusedPayment, android.widget.TextView txtFailedPayment, android.widget.TextView txtTotalSuucessAmount, android.widget.TextView txtTotalPendingAmount, android.widget.TextView txtPendingPayment, android.widget.TextView txtSuccessPayment, android.widget.TextView txtTotalRefusedPayment, android.widget.TextView txtTotalLoanAmount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = rv;
        this.subscriberNumberText = txtSuccessPayment;
        this.smsButton = txtPendingPayment;
        this.commissionText = txtFailedPayment;
        this.amountText = txtRefusedPayment;
        this.descriptionText = txtTotalSuucessAmount;
        this.selectionText = txtTotalPendingAmount;
        this.categoryText = txtTotalRefusedPayment;
        this.totalText = txtTotalLoanAmount;
        // The Button passed as btnAccountApp is exposed as settingsButton.
        this.settingsButton = btnAccountApp;
    }
}
