/*
 * Abstract data-binding holder for a screen with an included toolbar and a RecyclerView, exposing
 * both as public final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
  public final ToolbarLayoutBinding toolbar;
  public final RecyclerView recyclerView;
}
