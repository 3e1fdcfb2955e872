/*
 * Abstract data-binding base for a wireless network list item. It exposes the root card and holds
 * the WirelessNetwork variable that WirelessNetworkItemBindingImpl writes as text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.sr.raadan.bean.WirelessNetwork;

public abstract class WirelessNetworkItemBinding extends androidx.databinding.ViewDataBinding {
  protected WirelessNetwork mNetwork;

  protected WirelessNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imgOptions, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
  public final CardView card;
}
