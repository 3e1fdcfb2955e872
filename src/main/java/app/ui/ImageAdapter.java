/*
 * Shows a list of bitmaps, each with a delete button. Deleting removes the bitmap from the
 * adapter's list, refreshes the whole list and reports the position to the listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

import com.sr.raadan.alsofi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ImageAdapter extends BaseItemAdapter<Bitmap> {

    OnImageDeleteListener listener;

    public interface OnImageDeleteListener {
        public void onImageDelete(int position);
    }

    public ImageAdapter(Context context, List<Bitmap> items, OnImageDeleteListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sim_image_row;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Bitmap item, final int position) {

        ViewDataBinding binding = holder.getBinding();
        // The bitmap goes both to data-binding variable 1 and straight into the circular image
        // view.
        binding.setVariable(1, item);
        binding.executePendingBindings();

        ((CircleImageView) holder.getView(R.id.icon)).setImageBitmap(item);

        holder.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. The list is changed before
                // the listener is called, so the listener already sees the list without the item.
                getItems().remove(position);
                notifyDataSetChanged();
                listener.onImageDelete(position);
            }
        });
    }
}
