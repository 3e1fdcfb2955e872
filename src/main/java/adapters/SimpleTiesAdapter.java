package adapters;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.prefs2.DialogFactory;

/**
 * Customer account rows (customerName, balance, accountNumber). The options icon opens the deposit
 * dialog for that customer, and the typed amount and statement go to the listener with the row.
 */
public class SimpleTiesAdapter extends BaseItemAdapter<JsonObject> {

    public interface OnSimpleTieListener {
        void onSave(JsonObject item, double amount, String statement);
    }

    private final OnSimpleTieListener listener;

    public SimpleTiesAdapter(Context context, List<JsonObject> items, OnSimpleTieListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_simpleties_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, JsonObject item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        holder.getView(R.id.img_options).setOnClickListener(v ->
                DialogFactory.showDepositDialog(getContext(), item.get("customerName").getAsString(),
                        (amount, detail) -> listener.onSave(item, amount, detail)));
    }
}
