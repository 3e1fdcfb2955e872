package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen: the included toolbar and the frame that hosts the preferences
 * fragment (found by its id, R.id.settings).
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;

    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ToolbarLayoutBinding toolbar, FrameLayout settings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
