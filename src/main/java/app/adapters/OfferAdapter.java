package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.OfferResult;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

/**
 * Yemen Mobile offer rows. The action icon (buy or renew) and, for an offer the subscriber holds
 * (one with an expiry date), the delete icon hand the offer and the tapped icon to the listener.
 * While a load or refresh is running the icons do nothing.
 */
public class OfferAdapter extends BaseItemAdapter<OfferResult> {

    public interface OnOfferActionListener {
        void onOfferAction(OfferResult offer, View view);
    }

    private final OnOfferActionListener listener;
    private boolean loading;
    private boolean refreshing;

    public OfferAdapter(Context context, List<OfferResult> offers, OnOfferActionListener listener) {
        super(context, offers);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ym_offer_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, OfferResult item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        View.OnClickListener click = v -> {
            if (!loading && !refreshing) {
                listener.onOfferAction(item, v);
            }
        };
        holder.getView(R.id.img_action).setOnClickListener(click);
        holder.getView(R.id.img_delete).setVisibility(item.getExpDate().isEmpty() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.img_delete).setOnClickListener(click);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
