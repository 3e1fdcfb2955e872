/*
 * Lists transfer records held as Gson JsonObjects, binding each to the transfer_to_account_item
 * layout. The date view is then filled separately with a formatted date.
 */
package app.account;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;

import java.util.List;

import app.prefs2.StringUtil;
import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class TransferToAccountAdapter extends BaseItemAdapter<JsonObject> {

    public interface TransferListener {

    }

    public TransferToAccountAdapter(Context context, List<JsonObject> transfers, TransferListener listener) {
        super(context, transfers);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_to_account_item;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final JsonObject item, int position) {
        TextView date;


        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        // Runs after the binding is applied, so the formatted text replaces anything the layout
        // bound into this view.
        date = (TextView) viewHolder.getView(R.id.date);
        // Needs a DateCreated member. If it is missing, get returns null and getAsString throws,
        // which stops the bind.
        date.setText(StringUtil.formatDate(item.get("DateCreated").getAsString()));
    }
}
