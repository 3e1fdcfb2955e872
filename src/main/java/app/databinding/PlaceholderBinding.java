package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the empty and error state view. It keeps none of its views as fields.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyTitleTextView, android.widget.ImageView emptyIconImageView, android.widget.ImageView errorIconImageView, android.widget.LinearLayout llEmptyStateView, TextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
