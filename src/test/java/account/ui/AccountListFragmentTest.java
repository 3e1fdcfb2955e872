/*
 * Checks the transfer history tab. A customer is signed in against the test backend and two
 * transfers are stored as SimpleTies rows. The history fragment hosted by MainTransferToAccount
 * must then list exactly one of them. That row's date cell must show only the day part of
 * DateCreated, and its texts must name the sending account.
 */
package account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import backend.Backend;

import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.account.activities.MainTransferToAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Server;
import testsupport.Rows;
import testsupport.Views;
import testsupport.Wait;

/** The "السجل" tab lists the account's transfers with their dates. */
@RunWith(RobolectricTestRunner.class)
public class AccountListFragmentTest {

    /**
     * Stores one transfer of 700 with a fixed statement in the backend's SimpleTies table. From
     * and to are the two account ids, and the names are the display names a list row shows.
     */
    static void tie(Backend backend, long from, long to, String fromName, String toName, String date) {
        JsonObject tie = new JsonObject();
        tie.addProperty("AccountId", from);
        tie.addProperty("ExchangeAccountId", to);
        tie.addProperty("FromAccount", fromName);
        tie.addProperty("ToAccount", toName);
        tie.addProperty("Amount", 700.0);
        tie.addProperty("Statement", "دفعة");
        tie.addProperty("DateCreated", date);
        backend.insert("SimpleTies", tie);
    }

    @Test
    public void listsTheAccountsTransfersWithDates() {
        Backend backend = Server.start();
        Server.signIn("customer");
        tie(backend, 1, 2, "وكيل تجريبي", "عميل تجريبي", "2026-12-01T08:30:00");
        tie(backend, 1, 3, "وكيل تجريبي", "محل النور", "2026-12-02T09:00:00");
        MainTransferToAccount activity = Robolectric.buildActivity(MainTransferToAccount.class).setup().get();
        RecyclerView list = Views.fragment(activity, AccountListFragment.class)
                .getView().findViewById(R.id.rv);

        // The list fills asynchronously, so the test polls until rows appear before counting them.
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = Rows.at(list, 0);
        // DateCreated carries a time after the T, and the cell is expected to keep only the part
        // before it.
        assertEquals("2026-12-01", ((TextView) row.findViewById(R.id.date)).getText().toString());
        // The collected texts are the failure message, so a mismatch shows what the row actually
        // held.
        assertTrue(Views.texts(row).toString(), Views.texts(row).contains(" من حساب : وكيل تجريبي"));
    }
}
