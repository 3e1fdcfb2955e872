package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Parameter txt is stored as firstText and txt1 as secondText.
   */
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView relative, TextView txt, TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = txt;
    this.secondText = txt1;
  }
  public final TextView firstText;
  public final TextView secondText;
}
