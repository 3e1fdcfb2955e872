/*
 * Base for a payment summary binding that exposes a toolbar include, a list, and the text and
 * button views of the summary to callers. After the toolbar, the constructor parameters come in
 * alphabetical order and are stored under other field names, so a subclass must pass each view by
 * parameter position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentSummaryBinding extends ViewDataBinding {
    /**
     * This is the only view here marked nullable, so callers check it for null before use.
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
    public final android.widget.Button payButton;
    protected AbstractPaymentSummaryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , app.databinding.ToolbarLayoutBinding toolbarInclude, android.widget.Button btnPayment, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvAmount, android.widget.TextView tvCommission, android.widget.TextView tvNote, android.widget.TextView tvOfferTopUpClass, android.widget.TextView tvPaymentMessage, android.widget.TextView tvPhone, android.widget.TextView tvServiceType, android.widget.TextView tvTotalAmount
        ) {
        // Parameter names differ from field names: tvPhone is stored as subscriberNumberText,
        // tvPaymentMessage as smsButton, tvNote as descriptionText and tvOfferTopUpClass as
        // selectionText. The field order also differs from the parameter order.
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.subscriberNumberText = tvPhone;
        this.smsButton = tvPaymentMessage;
        this.commissionText = tvCommission;
        this.amountText = tvAmount;
        this.descriptionText = tvNote;
        this.selectionText = tvOfferTopUpClass;
        this.categoryText = tvServiceType;
        this.totalText = tvTotalAmount;
        this.payButton = btnPayment;
    }
}
