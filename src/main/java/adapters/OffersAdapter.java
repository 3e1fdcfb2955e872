/*
 * Shows a mixed list of ListItem rows with two view types taken from each item's getType():
 * section headers inflate view_item, and offers inflate offer_item through the base class. Binding
 * casts each item by the same type, so a TYPE_SECTION item must be a SectionItem and any other
 * item must be a GeneralItem. Taps on an offer row or on its action icon reach the listener with
 * that offer.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.GeneralItem;
import com.sr.raadan.bean.ListItem;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.SectionItem;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * Offers grouped under category headers: a SectionItem row shows its section name, a GeneralItem
 * row shows its offer, and a tap on an offer row hands the offer to the listener.
 */
public class OffersAdapter extends BaseItemAdapter<ListItem> {

    public interface OnOfferClickListener {
        void onOfferClick(Offers offers);
    }

    private final OnOfferClickListener listener;

    public OffersAdapter(Context context, List<ListItem> items, OnOfferClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.offer_item;
    }

    @Override
    public int getItemViewType(int position) {
        // The type value decides both the layout in onCreateViewHolder and the cast in onBindItem,
        // so the two must agree.
        return getItems().get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ListItem.TYPE_SECTION) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item, parent, false);
            return new BaseViewHolder(binding);
        }
        // Any type other than TYPE_SECTION falls back to getLayoutId(), the offer row.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ListItem item, int position) {
        ViewDataBinding binding = holder.getBinding();
        if (item.getType() == ListItem.TYPE_SECTION) {
            // The header row shows only the section name, in its text view.
            binding.executePendingBindings();
            ((TextView) holder.getView(R.id.text)).setText(((SectionItem) item).getSection());
            return;
        }
        final Offers offers = ((GeneralItem) item).getOffers();
        binding.setVariable(1, offers);
        binding.executePendingBindings();
        // One listener object serves both the whole row and the action icon, so either tap gives
        // the same result.
        View.OnClickListener click = v -> listener.onOfferClick(offers);
        holder.itemView.setOnClickListener(click);
        holder.getView(R.id.img_action).setOnClickListener(click);
    }
}
