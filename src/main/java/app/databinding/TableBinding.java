/*
 * Abstract base that exposes a LegacyTableView, a submit MaterialButton and an included toolbar
 * binding as public final fields. The constructor forwards the component, root and field count to
 * ViewDataBinding and then stores the three.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.ui.components.LegacyTableView;

public abstract class TableBinding extends ViewDataBinding {

    public final LegacyTableView tableView;
    public final MaterialButton submitButton;
    public final ToolbarLayoutBinding toolbarBinding;

    protected TableBinding(
            Object bindingComponent, View root, int localFieldCount,
            LegacyTableView tableView,
            ToolbarLayoutBinding toolbarBinding,
            MaterialButton submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tableView = tableView;
        this.toolbarBinding = toolbarBinding;
        this.submitButton = submitButton;
    }

}
