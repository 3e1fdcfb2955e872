package com.sr.raadan.ui.history;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.home.HomeActivity;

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

/** J26: the bottom navigation's history lists the account's payments with their status; a row's menu asks its status. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Test
    public void listsPaymentsAndAsksATransactionStatus() {
        Server.start();
        Server.signIn("agent");
        Firebase.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_history);
        Wait.until(() -> current(home) instanceof HistoryFragment);
        RecyclerView list = current(home).getView().findViewById(R.id.rv);

        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        View newest = Rows.at(list, 0);
        assertEquals("العملية فشلت", ((TextView) newest.findViewById(R.id.statusDescription)).getText().toString());
        assertEquals("تمت العملية بنجاح", ((TextView) Rows.at(list, 2).findViewById(R.id.statusDescription)).getText().toString());

        newest.findViewById(R.id.img_options).performClick();
        Popups.click(R.id.transction_status);
        Wait.until(() -> "العملية فشلت: الرقم غير صحيح".equals(ShadowToast.getTextOfLatestToast()));
    }

    static Fragment current(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
