/*
 * Abstract data-binding holder for a list screen with a toolbar and a floating action button. It
 * keeps the included toolbar's binding, the button and the RecyclerView as public final fields,
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarFabRecyclerBinding extends androidx.databinding.ViewDataBinding {
  protected ToolbarFabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, FloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }
  public final ToolbarLayoutBinding toolbar;
  public final FloatingActionButton fab;
  public final RecyclerView recyclerView;
}
