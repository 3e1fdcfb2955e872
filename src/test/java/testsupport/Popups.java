/*
 * Clicks a popup-menu item by id: takes the latest popup window Robolectric recorded, fails if
 * none is showing, then scans its list adapter for the MenuItem with that id. An unknown id fails
 * with an AssertionError rather than clicking nothing.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

/** Picks an item of the popup menu on screen (androidx PopupMenu), as a tap on that row does. */
public final class Popups {
    public static void click(int itemId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup menu showing");
        }
        ListView list = (ListView) popup.getContentView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((MenuItem) adapter.getItem(i)).getItemId() == itemId) {
                // Clicks by position with the adapter's row id; no row view is needed.
                list.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no such menu item");
    }
}
