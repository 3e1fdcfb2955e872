/*
 * Abstract data-binding holder for a search list screen. It keeps the included toolbar's binding,
 * the search text input and the RecyclerView as public final fields, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchRecyclerBinding extends androidx.databinding.ViewDataBinding {
  protected SearchRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, EditText searchInput, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }
  public final ToolbarLayoutBinding toolbar;
  public final EditText searchInput;
  public final RecyclerView recyclerView;
}
