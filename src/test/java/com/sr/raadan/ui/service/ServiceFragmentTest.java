/*
 * Checks the service tab's grid for two seed users. Each run signs the user in, opens the home
 * screen, switches the bottom navigation to the service tab and taps every grid row in turn. Each
 * tap's started intent is popped from the home activity's shadow, so the collected class names
 * come out in grid order. The agent list has eight entries and the customer list seven, differing
 * only by the customers manager in third place.
 */
package com.sr.raadan.ui.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.account.activities.AccountSheet;
import com.sr.raadan.ui.account.activities.MainTransferToAccount;
import com.sr.raadan.ui.bill.activities.CheckInternetActivityYM;
import com.sr.raadan.ui.bill.activities.WholesaleBillingActivity;
import com.sr.raadan.ui.customers.activities.CustomersManagerActivity;
import com.sr.raadan.ui.history.HistoryActivity;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.sim.activities.SIMActivity;
import com.sr.raadan.ui.wireless.activities.WirelessActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Rows;
import testsupport.Firebase;
import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    /** The screen each grid item opens, in grid order, for a user of that name. */
    private static List<String> opened(String user) {
        // The login has to be stored before the home screen is built; signIn also resets the
        // backend through Server.start.
        Server.signIn(user);
        // Creates the default FirebaseApp that the home screen needs, once per process.
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_service);
        // A condition that already holds still idles the main looper once, so the fragment change
        // posted by the navigation runs before the grid is looked up.
        Wait.until(() -> true);
        RecyclerView grid = home.findViewById(R.id.nav_host_fragment).findViewById(R.id.rv);
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // getNextStartedActivity pops the intent, so each tap's screen is read exactly once; a
            // tap that starts nothing fails here on a null intent.
            Rows.at(grid, i).performClick();
            screens.add(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        return screens;
    }

    private static String name(Class<?> screen) {
        return screen.getName();
    }

    /** Each item opens its screen; the customers item shows only for an agent. */
    @Test
    public void eachItemOpensItsScreenAndCustomersOnlyForAgents() {
        // The agent's list is expected to include the customers manager between transfer and
        // account sheet.
        assertEquals(Arrays.asList(name(WirelessActivity.class), name(MainTransferToAccount.class),
                name(CustomersManagerActivity.class), name(AccountSheet.class), name(WholesaleBillingActivity.class),
                name(SIMActivity.class), name(CheckInternetActivityYM.class), name(HistoryActivity.class)), opened("agent"));
        assertEquals(Arrays.asList(name(WirelessActivity.class), name(MainTransferToAccount.class),
                name(AccountSheet.class), name(WholesaleBillingActivity.class),
                name(SIMActivity.class), name(CheckInternetActivityYM.class), name(HistoryActivity.class)), opened("customer"));
    }
}
