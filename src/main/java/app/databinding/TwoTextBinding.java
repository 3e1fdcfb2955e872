/*
 * Abstract data-binding holder for a layout with two text views. It keeps the account number view
 * and the display name view as public final fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Parameter txtAccountNumber is stored as accountNumberText and txtDisplayName as displayNameText.
   */
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, TextView txtAccountNumber, TextView txtDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberText = txtAccountNumber;
    this.displayNameText = txtDisplayName;
  }
  public final TextView accountNumberText;
  public final TextView displayNameText;
}
