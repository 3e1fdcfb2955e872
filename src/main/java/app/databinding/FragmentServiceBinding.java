/*
 * Holds the RecyclerView passed up by a subclass constructor in a public final field, so callers
 * reach the list without knowing the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base exposing a single RecyclerView, which FragmentServiceBindingImpl supplies from view slot 1.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
