/*
 * Runs the history tab inside HomeActivity in two tests. The first waits for the payment list to
 * fill, checks status labels on two rows and asks a row's transaction status through its menu. It
 * then rebinds two existing row holders to each other's positions. The second test visits the tab
 * twice and compares the home lifecycle's observer count after each visit. Both tests use current
 * to poll the navigation host until the expected fragment is shown.
 */
package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.service.ServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Popups;
import testsupport.Rows;
import testsupport.Firebase;
import testsupport.Server;
import testsupport.Wait;

/** The bottom navigation's history lists the account's payments with their status; a row's menu asks its status. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Test
    public void listsPaymentsAndAsksATransactionStatus() {
        Server.start();
        Server.signIn("agent");
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_history);
        // The tab change does not take effect inside setSelectedItemId, so the test polls
        // current(home) instead of reading it once.
        Wait.until(() -> current(home) instanceof HistoryFragment);
        RecyclerView list = current(home).getView().findViewById(R.id.rv);

        // The list fills from the server after the fragment appears, so the test waits for all
        // three rows before reading any of them.
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        View newest = Rows.at(list, 0);
        assertEquals("العملية فشلت", ((TextView) newest.findViewById(R.id.statusDescription)).getText().toString());
        assertEquals("تمت العملية بنجاح", ((TextView) Rows.at(list, 2).findViewById(R.id.statusDescription)).getText().toString());

        // The row's options button opens a popup, and Popups.click picks its status item there;
        // the resulting toast joins the failure text with a reason.
        newest.findViewById(R.id.img_options).performClick();
        Popups.click(R.id.transction_status);
        Wait.until(() -> "العملية فشلت: الرقم غير صحيح".equals(ShadowToast.getTextOfLatestToast()));

        // Holders are read only after the status request, so each is the live child at that
        // position.
        BaseViewHolder failed = (BaseViewHolder) list.getChildViewHolder(Rows.at(list, 0));
        BaseViewHolder succeeded = (BaseViewHolder) list.getChildViewHolder(Rows.at(list, 2));
        // The success row's colour is recorded before any rebinding, because the failed holder
        // must match it afterwards.
        TextView label = succeeded.itemView.findViewById(R.id.statusDescription);
        int textColor = label.getCurrentTextColor();

        // The two row views swap payments, as rows do when the list scrolls.
        PaymentHistoryAdapter adapter = (PaymentHistoryAdapter) list.getAdapter();
        // Each holder is bound to the other one's position, as happens to recycled holders when
        // the list scrolls.
        adapter.onBindViewHolder(failed, 2);
        adapter.onBindViewHolder(succeeded, 0);
        assertEquals(View.VISIBLE, succeeded.itemView.findViewById(R.id.img_options).getVisibility());
        label = failed.itemView.findViewById(R.id.statusDescription);
        assertEquals("تمت العملية بنجاح", label.getText().toString());
        // The holder that showed the failure must drop its background and take the success colour;
        // an alpha above zero rules out transparent text.
        assertEquals(null, label.getBackground());
        assertEquals(textColor, label.getCurrentTextColor());
        assertTrue(Color.alpha(label.getCurrentTextColor()) > 0);
    }

    @Test
    public void aLeftHistoryKeepsNoObserverOnHome() {
        Server.start();
        Server.signIn("agent");
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigation);
        // One observer count per visit, indexed by visit.
        int[] observers = new int[2];
        for (int visit = 0; visit < 2; visit++) {
            navigation.setSelectedItemId(R.id.nav_history);
            Wait.until(() -> current(home) instanceof HistoryFragment);
            RecyclerView list = current(home).getView().findViewById(R.id.rv);
            Wait.until(() -> list.getAdapter().getItemCount() == 3);
            navigation.setSelectedItemId(R.id.nav_service);
            Wait.until(() -> current(home) instanceof ServiceFragment);
            // The count is read after leaving the tab. If a visit added an observer to home's
            // lifecycle and left it there, the second count would be higher.
            observers[visit] = ((LifecycleRegistry) home.getLifecycle()).getObserverCount();
        }
        assertEquals(observers[0], observers[1]);
    }

    /**
     * The host's child manager tracks the destination shown in nav_host_fragment as its primary
     * navigation fragment.
     */
    static Fragment current(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
