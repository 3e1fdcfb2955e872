/*
 * Abstract data-binding base for an account list item. It exposes the root card view and holds the
 * Account variable, which AccountItemBindingImpl writes into two text views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.sr.raadan.bean.Account;

public abstract class AccountItemBinding extends androidx.databinding.ViewDataBinding {
  protected Account mAccount;

  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
  public final CardView card;
}
