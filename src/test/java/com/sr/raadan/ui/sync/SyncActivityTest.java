/*
 * Empties five local tables, presses each of the sync screen's three refresh buttons, and waits
 * until local row counts equal the matching backend table sizes. The first button must fill three
 * tables at once. Names differ between the two sides: TopUpClass against TopUpClasses,
 * TopUpService against TopUpServices.
 */
package com.sr.raadan.ui.sync;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.dao.AppDatabase;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    /**
     * The same database instance the app writes to, so counts here see its inserts.
     */
    private static SupportSQLiteDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    private static long count(String table) {
        // COUNT(*) always yields one row, so moveToFirst lands on it; the cursor is closed on
        // every poll.
        try (Cursor c = db().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** Each of the sync screen's three buttons fetches its lists and stores them. */
    @Test
    public void eachButtonStoresItsLists() {
        Backend backend = Server.start();
        Server.signIn("agent");
        for (String table : new String[] {"TopUpClass", "TopUpServiceProviders", "TopUpService", "Offers", "Regions"}) {
            // Emptying first means a matching count can only come from the sync, except for an
            // empty backend table, where zero matches at once.
            db().execSQL("DELETE FROM " + table);
        }
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        sync.findViewById(R.id.btnRefershTopUpClasses).performClick();
        Wait.until(() -> count("TopUpClass") == backend.table("TopUpClasses").size()
                && count("TopUpServiceProviders") == backend.table("TopUpServiceProviders").size()
                && count("Regions") == backend.table("Regions").size());
        sync.findViewById(R.id.btnRefershOffers).performClick();
        Wait.until(() -> count("Offers") == backend.table("Offers").size());
        sync.findViewById(R.id.btnRefershTopUpService).performClick();
        Wait.until(() -> count("TopUpService") == backend.table("TopUpServices").size());
    }
}
