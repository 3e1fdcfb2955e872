/*
 * Shows picked images as a list of bitmaps, each row with a circular icon and a delete button.
 * Deleting removes the bitmap from the adapter's own list, redraws all rows, and then tells the
 * SimImageRemoveListener which index went away, so the caller can drop its matching entry.
 */
package app.wireless;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;

public class SimImageAdapter extends BaseItemAdapter<Bitmap> {
    public interface SimImageRemoveListener {
        public void onRemove(int index);
    }

    SimImageRemoveListener listener;

    public SimImageAdapter(Context context, List<Bitmap> images, SimImageRemoveListener listener) {
        super(context, images);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sim_image_row;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, final Bitmap item, int position) {
        ViewDataBinding itemBinding = viewHolder.getBinding();
        itemBinding.setVariable(1, item);
        itemBinding.executePendingBindings();
        final CircleImageView imageView = (CircleImageView) viewHolder.getView(R.id.icon);
        // The bitmap is set on the icon directly as well as through the binding, so the image
        // appears whatever the layout binds.
        imageView.setImageBitmap(item);
        final Button btnDelete = (Button) viewHolder.getView(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time. The full redraw that follows
                // rebinds every row, so rows after the removed one get click handlers with their
                // new positions.
                getItems().remove(position);
                notifyDataSetChanged();
                // The listener is told last, after the list has already shrunk, and receives the
                // old index.
                listener.onRemove(position);
            }
        });
    }


}
