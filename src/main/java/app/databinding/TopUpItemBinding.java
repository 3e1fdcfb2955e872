/*
 * Base binding for a top-up list item: it exposes the card and id text as public fields and keeps
 * a TopUpClass object in a protected field that TopUpItemBindingImpl sets and reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.bean.TopUpClass;

public abstract class TopUpItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final TextView idText;
    protected TopUpClass topUp;
    protected TopUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, TextView idText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.idText = idText;
    }
}
