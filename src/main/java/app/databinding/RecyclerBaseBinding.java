/*
 * Abstract base for layouts with an included toolbar and a RecyclerView; the constructor keeps
 * only the toolbar sub-binding as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * DialogListBinding forwards its rebinding calls to this toolbar binding.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarBinding;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarLayoutBinding toolbarBinding
            , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

}
