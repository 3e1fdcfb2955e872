package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout exposes no views or variables.
 */
public abstract class SimpleBaseBinding extends ViewDataBinding {
    protected SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
