/*
 * Gives the home dashboard typed references to its views; a subclass passes them in id order, and
 * the constructor stores each one under a field name that differs from its id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the home dashboard (fragment_home): today's counts per status, their cards, the
 * pending-operations button, the account-app button and the services list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The account-app button is a TextView, not a Button, so only View and TextView methods are
     * available on it.
     */
    public final TextView accountAppButton;
    public final Button pendingButton;
    public final CardView failedCard;
    public final CardView pendingCard;
    public final CardView refusedCard;
    public final CardView successCard;
    public final RecyclerView servicesList;
    public final TextView failedCount;
    public final TextView pendingCount;
    public final TextView refusedCount;
    public final TextView successCount;
    public final TextView totalPendingCount;
    public final TextView totalSuccessCount;

    /**
     * The first three arguments go to ViewDataBinding; the rest map one to one onto the fields, in
     * the same order as the fields are declared.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView btnAccountApp, Button btnCheckPending, CardView cardFailed,
                                  CardView cardPending, CardView cardRefused, CardView cardSucceess,
                                  RecyclerView rv, TextView txtFailedPayment, TextView txtPendingPayment,
                                  TextView txtRefusedPayment, TextView txtSuccessPayment,
                                  TextView txtTotalPendingAmount, TextView txtTotalSuucessAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAppButton = btnAccountApp;
        this.pendingButton = btnCheckPending;
        this.failedCard = cardFailed;
        this.pendingCard = cardPending;
        this.refusedCard = cardRefused;
        this.successCard = cardSucceess;
        this.servicesList = rv;
        this.failedCount = txtFailedPayment;
        this.pendingCount = txtPendingPayment;
        this.refusedCount = txtRefusedPayment;
        this.successCount = txtSuccessPayment;
        // The two total fields get the views whose ids end in Amount; the Count in the field names
        // does not come from the ids.
        this.totalPendingCount = txtTotalPendingAmount;
        this.totalSuccessCount = txtTotalSuucessAmount;
    }
}
