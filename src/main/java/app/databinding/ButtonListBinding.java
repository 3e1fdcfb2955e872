/*
 * Abstract base that exposes a layout's add button and RecyclerView as public final fields. The
 * constructor sets them once, after forwarding the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final Button addButton;
    public final RecyclerView recyclerView;

    protected ButtonListBinding(Object component, View view, int localFieldCount,
                                Button addButton, RecyclerView recyclerView
    ) {
        super(component, view, localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
