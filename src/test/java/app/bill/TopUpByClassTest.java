/*
 * Runs one scenario over five price-class screens of BillActivity, one loop pass each, with only
 * sign-in set up and no backend started. Each pass seeds a service with classes of 500, 1000 and
 * 3000, types the subscriber number and waits for the grid. On screens that search, it also
 * filters by amount. A tap must start ConfirmPaymentActivity with a Payment naming the service,
 * number, amount and account 1. A second tap and a later catalogue change must not start it again,
 * and the grid must show the new class.
 */
package app.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.bill.Catalogue;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** Each price-class screen lists its service's classes, searches by amount and opens the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TopUpByClassTest {

    @Test
    public void everyScreenListsSearchesAndOpensConfirmation() {
        Server.signIn("agent");
        // number, Custom extra, tab, screen class, service, searches by amount
        Object[][] screens = {
                {"711234567", null, 0, app.bill.fragments.TopUpFragment.class, "سبأفون فوري", true},
                {"731234567", null, 0, app.bill.ui.TopUpFragment.class, "ام تي ان فوري", true},
                {"701234567", null, 0, app.bill.ui2.TopUpFragment.class, "واي", true},
                {"771234567", null, 0, app.bill.fragments2.BillTopUpFragment.class, "يمن موبايل", false},
                {"01234567", "adsl", 1, billpayment.AdslTopUpFragment.class, "انترنت ADSL", false},
        };
        for (int i = 0; i < screens.length; i++) {
            Object[] s = screens[i];
            // Service ids run from 1 to 5, and class ids from service*10 to service*10+2, so the
            // third pass uses classes 30, 31 and 32.
            long service = i + 1;
            Catalogue.service(service, (String) s[4]);
            Catalogue.topUpClass(service * 10, service, 500, "فئة 500");
            Catalogue.topUpClass(service * 10 + 1, service, 1000, "فئة 1000");
            Catalogue.topUpClass(service * 10 + 2, service, 3000, "فئة 3000");

            Intent start = new Intent();
            // The ADSL row passes the Custom extra adsl to BillActivity; the other rows start it
            // without one.
            if (s[1] != null) {
                start.putExtra("Custom", (String) s[1]);
            }
            ActivityController<BillActivity> shown = Robolectric.buildActivity(BillActivity.class, start).setup();
            BillActivity bill = shown.get();
            ((EditText) bill.findViewById(R.id.etPhone)).setText((String) s[0]);
            // the pager builds the page next to the shown one too
            Class<? extends Fragment> type = (Class<? extends Fragment>) s[3];
            Wait.until(() -> Views.fragment(bill, type) != null && Views.fragment(bill, type).getView() != null);
            View page = Views.fragment(bill, type).getView();
            RecyclerView grid = page.findViewById(R.id.recyclerView);
            Wait.until(() -> grid.getAdapter().getItemCount() == 3);

            if ((boolean) s[5]) {
                EditText search = page.findViewById(R.id.edSearch);
                if (!search.isShown()) { // the search icon opens the field
                    assertTrue(page.findViewById(R.id.lav_search).isShown());
                    page.findViewById(R.id.lav_search).performClick();
                }
                assertTrue(search.isShown());
                search.setText("1000"); // 700..1700
                // Only the 1000 class lies in the searched range, leaving one cell.
                Wait.until(() -> grid.getAdapter().getItemCount() == 1);
            }
            // Only the MTN screen is checked for the paid type switch; pressing it makes the
            // Payment carry paid type 1.
            boolean mtn = type == app.bill.ui.TopUpFragment.class;
            if (mtn) {
                page.findViewById(R.id.btnPostPayed).performClick(); // paid type 1
            }
            // A layout pass binds view holders, so findViewHolderForAdapterPosition returns a view
            // to tap.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1000, 2000);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Wait.until(() -> shadowOf(bill).peekNextStartedActivity() != null);
            Intent confirm = shadowOf(bill).getNextStartedActivity();
            assertEquals(ConfirmPaymentActivity.class.getName(), confirm.getComponent().getClassName());
            Payment payment = (Payment) confirm.getSerializableExtra("Payment");
            assertEquals(s[4], payment.getTopupServiceName());
            assertEquals(s[0], payment.getSubscriberNumber());
            // Searching screens keep only the 1000 class, so position 0 is 1000. The others list
            // all three, so position 0 is 500.
            assertEquals((boolean) s[5] ? 1000.0 : 500.0, payment.getAmount(), 0.0);
            assertTrue(payment.isClass());
            assertEquals(1L, payment.getAccountId());
            if (mtn) {
                assertEquals("1", payment.getPaidType());
            }

            // a second tap, then a sync adds a class: no tap opens the confirmation again, and only
            // the latest list query refills the grid
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The second tap does start the confirmation. Taking its intent here leaves the later
            // assertNull to catch only starts caused by the sync.
            Wait.until(() -> shadowOf(bill).getNextStartedActivity() != null);
            int[] refills = Rows.refills(grid);
            Catalogue.topUpClass(service * 10 + 3, service, 1200, "فئة 1200");
            long settled = System.currentTimeMillis() + 1500;
            // Waits 1.5 seconds of wall time so any delayed refill or start has happened first.
            Wait.until(() -> System.currentTimeMillis() > settled);
            assertNull(shadowOf(bill).getNextStartedActivity());
            assertEquals(1, refills[0]);
            // The added 1200 class falls in the searched range, so searching screens show 2 cells
            // and the others show 4.
            assertEquals((boolean) s[5] ? 2 : 4, grid.getAdapter().getItemCount());
            shown.pause().stop().destroy(); // the user leaves the screen
        }
    }
}
