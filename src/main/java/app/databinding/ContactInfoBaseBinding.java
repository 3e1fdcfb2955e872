package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the calling layout (calling_layout): the title, the phone row with its two WhatsApp
 * icons and the exchange info text. It keeps none of its views as fields.
 */
public abstract class ContactInfoBaseBinding extends ViewDataBinding {
    protected ContactInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView exchangeInfo, android.widget.ImageView imgWhatsapp, android.widget.ImageView imgWhatsapp2, android.widget.LinearLayout layoutPhone, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
