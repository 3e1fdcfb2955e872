/*
 * Base binding for a layout with an action button and a RecyclerView; the constructor stores both
 * views in public final fields and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class CustomerListBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected CustomerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
