/*
 * Checks two drawer entries of HomeActivity as a signed-in agent. The first row must start
 * NotificationListActivity, and the fourth must log out. Logging out must set the isLoggedOut
 * preference and start LoginActivity with the task cleared. A splash screen opened afterwards must
 * also route to login.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.activity.WelComeActivity;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.login.LoginActivity;
import com.sr.raadan.ui.notification.NotificationListActivity;

import app.prefs2.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Rows;
import testsupport.Firebase;
import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuAdapterTest {

    /** The drawer opens the notifications; log out marks it, goes to login, and the splash stays there. */
    @Test
    public void drawerOpensNotificationsAndLogsOut() {
        Server.signIn("agent");
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.nav_view).findViewById(R.id.rv);
        // Entries are picked by position in the drawer list, so reordering the menu changes which
        // entries this test clicks.
        Rows.at(drawer, 0).performClick();
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Rows.at(drawer, 3).performClick();
        assertTrue((Boolean) PrefsUtils.get("isLoggedOut", false));
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the home screen from the task, so going back from login
        // cannot return to it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        WelComeActivity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // A lambda cannot assign a local variable, so a one-element array carries the intent out
        // of the polling condition. The wait is there because the splash does not start its next
        // screen at once.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
