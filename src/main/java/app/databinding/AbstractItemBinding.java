/*
 * Base for a binding that shows one Item as an image and a name, holding the item that a subclass
 * reads when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.Item;

public abstract class AbstractItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Assigned by the subclass setter, which accepts null.
     */
    protected Item item;
    protected AbstractItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }
}
