package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows are data-bound layouts. Each row inflates getLayoutId() and the
 * subclass binds the item at the row's position in onBindItem. The list is held by reference, so
 * callers that change it in place only need to redraw.
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private List<T> items;

    public BaseItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The row layout; it must be a data-binding layout (root tag "layout/NAME_0").
     */
    public abstract int getLayoutId();

    public abstract void onBindItem(BaseViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Redraws every row from the current list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
