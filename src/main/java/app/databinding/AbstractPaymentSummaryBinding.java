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
    public final android.widget.TextView successPaymentText;
    @NonNull
    public final android.widget.TextView pendingPaymentText;
    @NonNull
    public final android.widget.TextView failedPaymentText;
    @NonNull
    public final android.widget.TextView refusedPaymentText;
    @NonNull
    public final android.widget.TextView totalSuccessAmountText;
    @NonNull
    public final android.widget.TextView totalPendingAmountText;
    @NonNull
    public final android.widget.TextView totalFailedAmountText;
    @NonNull
    public final android.widget.TextView totalRefusedAmountText;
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
        this.successPaymentText = txtSuccessPayment;
        this.pendingPaymentText = txtPendingPayment;
        this.failedPaymentText = txtFailedPayment;
        this.refusedPaymentText = txtRefusedPayment;
        this.totalSuccessAmountText = txtTotalSuucessAmount;
        this.totalPendingAmountText = txtTotalPendingAmount;
        this.totalFailedAmountText = txtTotalRefusedPayment;
        this.totalRefusedAmountText = txtTotalLoanAmount;
        // The Button passed as btnAccountApp is exposed as settingsButton.
        this.settingsButton = btnAccountApp;
    }
}
