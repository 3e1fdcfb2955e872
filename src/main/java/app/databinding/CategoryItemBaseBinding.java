/*
 * Abstract base for a category item binding: the constructor keeps the action button and card view
 * passed by a subclass as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sr.raadan.bean.WCategory;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass can store the WCategory it binds.
     */
    protected WCategory category;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final CardView cardView;

    protected CategoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
            , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
    }

}
