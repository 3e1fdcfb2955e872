package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the payment history list: a single RecyclerView.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rv;
    }
}
