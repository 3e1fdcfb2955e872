/*
 * Signed in as the agent, opens WirelessActivity and checks that the WirelessNetworkFragment list
 * holds exactly one network. Tapping that row's options icon must start ActivityMyWirelessManager
 * with the network's id, 2, in the "Id" extra.
 */
package app.network.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.wireless.activities.ActivityMyWirelessManager;
import com.sr.raadan.ui.wireless.activities.WirelessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** The "شبكتي" tab lists the account's own networks; a row's options open its manager. */
@RunWith(RobolectricTestRunner.class)
public class WirelessNetworkFragmentTest {

    @Test
    public void listsOwnNetworksAndOpensTheManager() {
        Server.start();
        Server.signIn("agent");
        WirelessActivity activity = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        RecyclerView list = Views.fragment(activity, WirelessNetworkFragment.class).getView().findViewById(R.id.rv);

        // Waiting only for a non-empty list, then asserting exactly 1, turns a wrong count into a
        // failed assertion rather than a timeout.
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        Rows.at(list, 0).findViewById(R.id.img_options).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMyWirelessManager.class.getName(), opened.getComponent().getClassName());
        // 0 is returned only when the extra is missing, so it can't pass for the expected 2.
        assertEquals(2L, opened.getLongExtra("Id", 0));
    }
}
