/*
 * Abstract base for agent item bindings. It holds the bindable Agent that subclasses read and
 * exposes the given text view as nameView, after forwarding the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Agent;

public abstract class AgentItemBinding extends ViewDataBinding {

    @Bindable
    protected Agent agent;

    public final TextView nameView;

    protected AgentItemBinding(
            Object component, View view, int localFieldCount,
            ImageView menuView,
            ImageView posterView,
            TextView nameView
    ) {
        super(component, view, localFieldCount);
        this.nameView = nameView;
    }

}
