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

    /** Counts the times the list's adapter tells of a whole new list, from now on. */
    public static int[] refills(RecyclerView list) {
        int[] refills = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refills[0]++;
            }
        });
        return refills;
    }
}
