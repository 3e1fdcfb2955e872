/*
 * Supplies banner pages as plain ImageViews created in code, one per drawable id in the list, each
 * scaled with centre crop to fill its page.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The banner's pages: one full-size picture per drawable id.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ImageHolder> {
    private final List<Integer> images;

    public BannerAdapter(List<Integer> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout is inflated; each page's view is a bare ImageView sized to fill its parent in
        // both directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The holder keeps no references of its own; binding casts itemView back to ImageView, which
     * holds because onCreateViewHolder only ever creates ImageViews.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
