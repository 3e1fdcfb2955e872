package adapters;

import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Regions;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * One region chip per row; a single region is shown selected. A tap selects that region and hands
 * it to the listener.
 */
public class RegionsAdapter extends BaseItemAdapter<Regions> {

    public interface OnRegionSelectedListener {
        void onRegionSelected(Regions region);
    }

    private final OnRegionSelectedListener listener;
    private int selectedPosition = -1;

    public RegionsAdapter(Context context, List<Regions> regions, OnRegionSelectedListener listener) {
        super(context, regions);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.region_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Regions item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        holder.itemView.setSelected(position == selectedPosition);
        ((CardView) holder.itemView).setCardBackgroundColor(ContextCompat.getColor(getContext(),
                position == selectedPosition ? R.color.colorAccent : android.R.color.white));
        holder.itemView.setOnClickListener(v -> setSelectedPosition(position));
    }

    /**
     * Marks the row at position as the selected one, redraws the rows and hands that region to the
     * listener, as a tap does.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        listener.onRegionSelected(getItems().get(position));
    }
}
