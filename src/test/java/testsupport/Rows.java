package testsupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list's rows, as a user sees them. */
public final class Rows {

    /** The row at a position, once the list has laid it out. */
    public static View at(RecyclerView list, int position) {
        Wait.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        return list.getLayoutManager().findViewByPosition(position);
    }
}
