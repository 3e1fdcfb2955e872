/*
 * Abstract data-binding base for a category list item. It holds the root card and the WCategory
 * variable, which CategoryItemBindingImpl turns into a name text and a price text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.sr.raadan.bean.WCategory;

public abstract class CategoryItemBinding extends androidx.databinding.ViewDataBinding {
  protected WCategory mCategory;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imgOptions, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
  public final CardView card;
}
