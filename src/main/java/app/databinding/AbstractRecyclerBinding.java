/*
 * Base for a binding whose only exposed view is a RecyclerView, which subclasses pass to the
 * constructor after the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected AbstractRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rv;
    }
}
