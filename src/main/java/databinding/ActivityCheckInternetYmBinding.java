/*
 * Gives the Yemen Mobile internet screen typed references to its views: a subclass passes each
 * view to the constructor under its id-based name, and the constructor stores it under a readable
 * field name, so screen code never has to look views up.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ToolbarLayoutBinding;

/**
 * Base for the Yemen Mobile internet screen (activity_check_internet_ym): the included toolbar,
 * the phone field, the payment, SIM and network toggle groups, and the check and pay buttons.
 * Parameters follow the alphabetical order of the view ids.
 */
public abstract class ActivityCheckInternetYmBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbarInclude;
    public final MaterialButton btnPay;
    public final MaterialButton btnSimCard;
    public final MaterialButton btnCheckInternet;
    public final EditText edPhone;
    public final MaterialButton btn3g;
    public final MaterialButton btnPostpaidPayment;
    public final MaterialButton btnAdvancePayment;
    public final MaterialButton btnProgramming;
    public final MaterialButtonToggleGroup simTypeToggle;
    public final MaterialButtonToggleGroup paymentTypeToggle;
    public final MaterialButtonToggleGroup networkTypeToggle;
    public final MaterialButton btn4g;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding;
     * textInputLayoutPhone is taken but stored nowhere, so only the EditText inside it is
     * reachable.
     */
    protected ActivityCheckInternetYmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbarInclude, MaterialButton btnActionInternet,
            MaterialButton card, MaterialButton checkInternet, EditText etPhone, MaterialButton g,
            MaterialButton post, MaterialButton pre, MaterialButton prog,
            TextInputLayout textInputLayoutPhone, MaterialButtonToggleGroup tgCardType,
            MaterialButtonToggleGroup tgLineType, MaterialButtonToggleGroup tgOfferType,
            MaterialButton x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Names change here: btnActionInternet becomes btnPay, card becomes btnSimCard, and post
        // and pre become the postpaid and advance payment buttons.
        this.btnPay = btnActionInternet;
        this.btnSimCard = card;
        this.btnCheckInternet = checkInternet;
        this.edPhone = etPhone;
        this.btn3g = g;
        this.btnPostpaidPayment = post;
        this.btnAdvancePayment = pre;
        this.btnProgramming = prog;
        // tgCardType is kept as the SIM toggle, tgLineType as the payment toggle and tgOfferType
        // as the network toggle, so code using these fields must not rely on the ids' wording.
        this.simTypeToggle = tgCardType;
        this.paymentTypeToggle = tgLineType;
        this.networkTypeToggle = tgOfferType;
        // The last parameter, x, is stored as btn4g, just as g is stored as btn3g.
        this.btn4g = x;
    }
}
