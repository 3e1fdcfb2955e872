/*
 * Runs the same scenario on the Sabafon and MTN bundle pages of BillActivity, one loop pass each,
 * against one backend whose account 1 pays for both purchases. Each pass seeds a service with
 * three prepaid bundles in two categories plus one bundle of the other paid type. It then checks
 * grouping, amount search, the Payment handed to the confirmation screen and the recorded
 * purchase. It also checks that a repeated tap and a later catalogue change do not reopen the
 * confirmation. Finally, it checks that a recreated activity still knows the typed number.
 */
package app.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Payment;
import com.sr.raadan.ui.bill.Catalogue;
import com.sr.raadan.ui.bill.activities.BillActivity;
import com.sr.raadan.ui.bill.activities.ConfirmPaymentActivity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bill.fragments.OffersFragment;
import app.bill.ui.BillOffersFragment;
import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** Sabafon and MTN bundles of the paid type, grouped by category, amount search, tap opens the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    @Test
    public void bundlesGroupSearchAndOpenConfirmation() {
        Backend backend = Server.start();
        Server.signIn("agent");
        // Each row gives the subscriber number, the page class, the service name, and the intent
        // extra key under which the page passes its Payment.
        Object[][] screens = {
                {"711234567", OffersFragment.class, "باقات سبأفون", "SB_Offers"},
                {"731234567", BillOffersFragment.class, "باقات ام تي ان", "MTN_Offers"},
        };
        for (int i = 0; i < screens.length; i++) {
            Object[] s = screens[i];
            // Service ids are 20 and 21, and offer ids run from service*10 to service*10+3, so the
            // first pass's offers are 200 to 203.
            long service = 20 + i;
            Catalogue.service(service, (String) s[2]);
            Catalogue.offer(service * 10, service, 0, 500, "يومية", "نت");
            Catalogue.offer(service * 10 + 1, service, 0, 1000, "اسبوعية", "نت");
            Catalogue.offer(service * 10 + 2, service, 0, 2500, "شهرية", "مكالمات");
            // This fourth offer has paid type 1, so it must stay off the prepaid list.
            Catalogue.offer(service * 10 + 3, service, 1, 900, "فوترة", "نت");

            ActivityController<BillActivity> shown = Robolectric.buildActivity(BillActivity.class).setup();
            BillActivity bill = shown.get();
            ((EditText) bill.findViewById(R.id.etPhone)).setText((String) s[0]);
            // the pager builds the page next to the shown one too
            Class<? extends Fragment> type = (Class<? extends Fragment>) s[1];
            Wait.until(() -> Views.fragment(bill, type) != null && Views.fragment(bill, type).getView() != null);
            View page = Views.fragment(bill, type).getView();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            // two category headers + three prepaid bundles
            Wait.until(() -> list.getAdapter().getItemCount() == 5);

            ((EditText) page.findViewById(R.id.edSearch)).setText("2000"); // 1400..3400
            // Only the 2500 bundle lies in the searched range, so the list keeps it plus its
            // category header.
            Wait.until(() -> list.getAdapter().getItemCount() == 2);
            // Without a layout pass no view holders are bound, and
            // findViewHolderForAdapterPosition would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            assertEquals("مكالمات", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.text)).getText().toString());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Wait.until(() -> shadowOf(bill).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the recorded intent, so later checks see only starts
            // after this one.
            Intent confirm = shadowOf(bill).getNextStartedActivity();
            Payment payment = (Payment) confirm.getSerializableExtra((String) s[3]);
            assertEquals(2500.0, payment.getAmount(), 0.0);
            assertEquals(service * 10 + 2, payment.getOfferId());
            assertEquals("Add", payment.getOfferAction());
            assertEquals(s[0], payment.getSubscriberNumber());

            // bought through the confirmation: the offers request, recorded and debited
            Robolectric.buildActivity(ConfirmPaymentActivity.class, confirm).setup().get()
                    .findViewById(R.id.btnPayment).performClick();
            Wait.until(() -> backend.find("Payments", "SubscriberNumber", s[0]) != null);
            assertEquals(service * 10 + 2, backend.find("Payments", "SubscriberNumber", s[0]).get("OfferId").getAsLong());
            // Account 1 is debited 2500 per pass, leaving 47500 after the first and 45000 after
            // the second, because the one backend persists between passes.
            assertEquals(50000.0 - 2500 * (i + 1), backend.find("Accounts", "Id", 1).get("Balance").getAsDouble(), 0.001);

            // a second tap, then a sync adds a bundle: no tap opens the confirmation again, and
            // only the search refills the list
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Wait.until(() -> shadowOf(bill).getNextStartedActivity() != null);
            int[] refills = Rows.refills(list);
            // The new 3000 bundle falls inside the still active range of 1400 to 3400, so the
            // search result grows by one row.
            Catalogue.offer(service * 10 + 4, service, 0, 3000, "شهرية بلس", "مكالمات");
            // Waits 1.5 seconds of wall time so any delayed refill or start has happened before
            // the checks.
            long settled = System.currentTimeMillis() + 1500;
            Wait.until(() -> System.currentTimeMillis() > settled);
            assertNull(shadowOf(bill).getNextStartedActivity());
            assertEquals(1, refills[0]);
            assertEquals(3, list.getAdapter().getItemCount()); // the header and two bundles

            // the system recreates the screen, as on rotation: the page still pays for the number
            shown.recreate();
            BillActivity again = shown.get();
            Wait.until(() -> Views.fragment(again, type) != null && Views.fragment(again, type).getView() != null);
            RecyclerView relist = Views.fragment(again, type).getView().findViewById(R.id.recyclerView);
            Wait.until(() -> relist.getAdapter().getItemCount() > 1);
            relist.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            relist.layout(0, 0, 1000, 2000);
            relist.findViewHolderForAdapterPosition(1).itemView.performClick();
            Wait.until(() -> shadowOf(again).peekNextStartedActivity() != null);
            Payment kept = (Payment) shadowOf(again).getNextStartedActivity().getSerializableExtra((String) s[3]);
            assertEquals(s[0], kept.getSubscriberNumber());
            // Closes this screen before the next pass builds its own BillActivity.
            shown.pause().stop().destroy(); // the user leaves the screen
        }
    }
}
