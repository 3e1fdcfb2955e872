/*
 * Abstract data-binding base for a wireless class item. It holds only the protected
 * ViewWirelessClass variable for a subclass to render and exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.sr.raadan.bean.ViewWirelessClass;

public abstract class WirelessClassBinding extends androidx.databinding.ViewDataBinding {
  protected ViewWirelessClass mWirelessClass;

  protected WirelessClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
