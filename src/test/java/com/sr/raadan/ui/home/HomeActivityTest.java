/*
 * Three tests open HomeActivity after a backend is set up and a user is signed in, then wait for
 * its asynchronous loads before asserting. The first reads the header, the balance and news texts,
 * switches the bottom navigation and checks the intent started by the bill button. The second
 * empties seven local tables and checks that opening home refills each to match the backend, then
 * that refresh picks up a newly added region. The third checks that the backend binds the uploaded
 * push token to the signed-in user. The count helper reads row counts directly from the app
 * database.
 */
package com.sr.raadan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.TokenStore;
import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.dao.AppDatabase;
import com.sr.raadan.ui.bill.activities.BillActivity;

import app.prefs2.PrefsUtils;
import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Firebase;
import testsupport.Server;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Header, balance by its sign, news, bottom navigation and the bill button. */
    @Test
    public void homeShowsAccountBalanceNewsAndNavigates() {
        Server.start();
        Server.signIn("customer");
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView balance = home.findViewById(R.id.txtBalance);
        TextView news = home.findViewById(R.id.txtNews);
        // Balance and news arrive after setup, so both must be non-empty before anything is
        // asserted.
        Wait.until(() -> balance.length() > 0 && news.length() > 0);

        assertEquals("100002", ((TextView) home.findViewById(R.id.txtAccountNumber)).getText().toString());
        assertEquals("عميل تجريبي", ((TextView) home.findViewById(R.id.txtDsiplayName)).getText().toString());
        // The balance text is trimmed before comparing, and for this customer it takes the owing
        // wording.
        assertEquals("عليكم 1200 ريال يمني", balance.getText().toString().trim());
        assertTrue(news.getText().toString().startsWith("تم إضافة باقات فورجي الجديدة من يمن موبايل   خدمة العملاء"));

        BottomNavigationView nav = home.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(R.id.nav_service);
        Wait.until(() -> true);
        assertEquals(R.id.nav_service,
                Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId());

        // getNextStartedActivity returns the intent the click asked to start, without launching
        // BillActivity.
        home.findViewById(R.id.btnBill).performClick();
        assertEquals(BillActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty local database is filled from the seven lists on opening; refresh fetches again. */
    @Test
    public void openingHomeSyncsReferenceListsAndRefreshSyncsAgain() {
        Backend backend = Server.start();
        Server.signIn("agent");
        Firebase.start();
        // Deleting every row first means only the sync triggered by opening home can make the
        // counts match.
        for (String table : new String[] {"TopUpClass", "TopUpServiceProviders", "Account", "TopUpService", "Offers",
                "OffersYM", "Regions"}) {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM " + table);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Local table names differ from the backend's, and the local Account table must hold one
        // row fewer than the backend's Accounts. For example, three backend accounts must give two
        // local rows.
        Wait.until(() -> count("TopUpClass") == backend.table("TopUpClasses").size()
                && count("TopUpServiceProviders") == backend.table("TopUpServiceProviders").size()
                && count("Account") == backend.table("Accounts").size() - 1
                && count("TopUpService") == backend.table("TopUpServices").size()
                && count("Offers") == backend.table("Offers").size()
                && count("OffersYM") == backend.table("OffersYM").size()
                && count("Regions") == backend.table("Regions").size());

        // This region is added after the first sync, so only the refresh click can bring the local
        // Regions count up to the backend's new size.
        JsonObject region = new JsonObject();
        region.addProperty("RegionName", "ذمار");
        backend.insert("Regions", region);
        home.findViewById(R.id.btnRefresh).performClick();
        Wait.until(() -> count("Regions") == backend.table("Regions").size());
    }

    /** Opening Home asks FCM for the token and uploads it; the server binds it to the signed-in user. */
    @Test
    public void openingHomeUploadsThePushToken() {
        Backend backend = Server.start();
        Server.signIn("agent");
        Firebase.start();
        // The token is stored before the activity is built, so it is there when home asks FCM for
        // it during setup.
        TokenStore.put("fcm-token-1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The IsTokenRegistered preference is polled as the sign that the upload finished. The
        // backend row for the token must carry user id 1, the agent's id.
        Wait.until(() -> (Boolean) PrefsUtils.get("IsTokenRegistered", false));
        assertEquals(1, backend.find("FirebaseTokens", "Token", "fcm-token-1").get("TheUserId").getAsLong());
    }

    private static long count(String table) {
        // try-with-resources closes the cursor. COUNT(*) yields exactly one row, hence moveToFirst
        // and column 0. Table names are concatenated into the SQL and are only ever the fixed
        // names above.
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }
}
