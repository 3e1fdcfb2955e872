/*
 * Abstract data-binding holder for a layout whose only exposed view is a RecyclerView, which the
 * constructor stores under the name recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rv;
  }
  public final RecyclerView recyclerView;
}
