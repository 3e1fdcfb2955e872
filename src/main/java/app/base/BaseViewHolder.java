package app.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row's binding and caches the row's views looked up by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * The view with this id inside the row, or null when the row has none.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
