/*
 * Abstract data-binding holder for an image item with a title. It exposes the image, the outer
 * RelativeLayout container and the title text view, which SvgItemBindingImpl supplies from the
 * mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SvgItemBinding extends androidx.databinding.ViewDataBinding {
  protected SvgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout container, RelativeLayout relativeSvg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
  }
  public final ImageView image;
  public final RelativeLayout container;
  public final TextView titleText;
}
