/*
 * Opens SIMActivity's history tab as the agent, waits for three SIM requests and checks each row's
 * status text: failed, pending, succeeded. The pending row's menu asks the server for its status,
 * and a toast must report it as still in processing. Finally the failed and succeeded row holders
 * are bound to each other's positions, as a recycled row would be, to check that rebinding
 * replaces the status text, background, options visibility and colour left by the previous
 * request.
 */
package app.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseViewHolder;
import app.ui.PaymentHistoryAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.sim.activities.SIMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Popups;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Wait;

/** The "سجل الطلبات" tab lists the account's SIM requests with their status; a row's menu asks its status. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Test
    public void listsSimRequestsAndAsksOnesStatus() {
        Server.start();
        Server.signIn("agent");
        SIMActivity sim = Robolectric.buildActivity(SIMActivity.class).setup().get();
        ((ViewPager) sim.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The pager creates the tab's fragment only after switching to it, hence the wait before
        // searching the fragment manager.
        Wait.until(() -> sim.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HistoryFragment));
        Fragment tab = sim.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.rv);

        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("العملية فشلت", status(Rows.at(list, 0)));
        View pending = Rows.at(list, 1);
        assertEquals("العملية معلقة", status(pending));
        assertEquals("تمت العملية بنجاح", status(Rows.at(list, 2)));

        pending.findViewById(R.id.img_options).performClick();
        Popups.click(R.id.transction_status);
        Wait.until(() -> "الطلب قيد المعالجة".equals(ShadowToast.getTextOfLatestToast()));

        BaseViewHolder failed = (BaseViewHolder) list.getChildViewHolder(Rows.at(list, 0));
        BaseViewHolder succeeded = (BaseViewHolder) list.getChildViewHolder(Rows.at(list, 2));
        TextView label = succeeded.itemView.findViewById(R.id.statusDescription);
        // Saved before the swap: a freshly bound succeeded row must show this same colour.
        int textColor = label.getCurrentTextColor();

        // The two row views swap requests, as rows do when the list scrolls.
        PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) list.getAdapter();
        // The failed row's holder now gets the succeeded request at position 2, and the succeeded
        // row's holder gets the failed one at 0.
        adapter.onBindViewHolder(failed, 2);
        adapter.onBindViewHolder(succeeded, 0);
        // The holder that now shows the failed request must have its options icon visible.
        assertEquals(View.VISIBLE, succeeded.itemView.findViewById(R.id.img_options).getVisibility());
        label = failed.itemView.findViewById(R.id.statusDescription);
        assertEquals("تمت العملية بنجاح", label.getText().toString());
        // No background may be left over from the failed request this view showed before.
        assertEquals(null, label.getBackground());
        assertEquals(textColor, label.getCurrentTextColor());
        // A positive alpha rules out a transparent text colour that would hide the label.
        assertTrue(Color.alpha(label.getCurrentTextColor()) > 0);
        assertTrue(Color.alpha(((TextView) pending.findViewById(R.id.statusDescription)).getCurrentTextColor()) > 0);
    }

    /**
     * Text of a row's status label, compared against the Arabic status strings.
     */
    static String status(View row) {
        return ((TextView) row.findViewById(R.id.statusDescription)).getText().toString();
    }
}
