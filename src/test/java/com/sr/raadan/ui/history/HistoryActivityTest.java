/*
 * Reaches the operations log from Home's services grid and checks that it lists three operations.
 * Its print button is expected to send them as one text. Home is built first to capture the intent
 * its grid item starts, and HistoryActivity is then built from that intent. The printed output is
 * read from PrinterDevice's record of print jobs.
 */
package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import printer.device.PrinterDevice;
import testsupport.Rows;
import testsupport.Firebase;
import testsupport.Server;
import testsupport.Wait;

/** The services grid's log lists the account's operations and its print button prints them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsTheOperationsAndPrintsThem() {
        Server.start();
        Server.signIn("agent");
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_service);
        // The services page is created after the bottom-navigation switch, so the test waits until
        // its grid is laid out.
        Wait.until(() -> HistoryFragmentTest.current(home).getView() != null
                && HistoryFragmentTest.current(home).getView().findViewById(R.id.rv) != null);
        // Position 7 in the grid opens the log; the started intent carries what HistoryActivity
        // needs.
        Rows.at(HistoryFragmentTest.current(home).getView().findViewById(R.id.rv), 7).performClick();
        Intent log = shadowOf(home).getNextStartedActivity();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, log).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv);
        // The list fills asynchronously; printing before all three rows arrive would print fewer
        // lines.
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.fab).performClick();
        // One tab-separated line per operation (date, service, number, amount), and only the last
        // print job is compared.
        assertEquals("2026-12-15\tسبأفون فوري\t711222333\t500.0\n"
                        + "2026-12-14\tباقات ام تي ان\t733456789\t2000.0\n"
                        + "2026-12-14\tيمن موبايل\t771234567\t1000.0\n",
                PrinterDevice.getPrinted().get(PrinterDevice.getPrinted().size() - 1));
    }
}
