package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Base for the account sheet screen: the included toolbar, the period dropdown, the from and to
 * dates with their labels, and the button that shows the sheet. Parameters follow the alphabetical
 * order of the view ids.
 */
public abstract class AbstractAccountSheetBinding extends ViewDataBinding {

    public final ToolbarLayoutBinding toolbar;
    public final TextView toDateLabel;
    public final MaterialButton submitButton;
    public final MaterialAutoCompleteTextView periodDropdown;
    public final TextView fromDateText;
    public final TextView toDateText;

    protected AbstractAccountSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ToolbarLayoutBinding toolbar, TextView lblfrom,
                                          TextView lblto, MaterialButton showAccountSheet,
                                          MaterialAutoCompleteTextView spPeriod,
                                          TextView txtFromDate, TextView txtToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toDateLabel = lblto;
        this.submitButton = showAccountSheet;
        this.periodDropdown = spPeriod;
        this.fromDateText = txtFromDate;
        this.toDateText = txtToDate;
    }
}
