/*
 * Base for a binding whose layout holds an icon and a delete button, exposing only the root
 * RelativeLayout to callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    protected AbstractIconButtonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button btnDelete, de.hdodenhof.circleimageview.CircleImageView icon, android.widget.RelativeLayout root_layout
        ) {
        super(bindingComponent, root, localFieldCount);
        // The root layout is the last constructor argument, so subclasses pass it after the button
        // and the icon.
        this.rootLayout = root_layout;
    }
}
