/*
 * Opens the notification list as the agent and waits for two rows. It checks that the deposit
 * notice comes before the price update, then checks the screen title.
 */
package com.sr.raadan.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.raadan.alsofi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Rows;
import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    /** The signed-in user's notifications, newest first. */
    @Test
    public void listsTheUsersNotifications() {
        Server.signIn("agent");
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Rows load after setup, so the test waits for exactly two before reading them.
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        // Views.texts gathers a row's texts, so each assertion only needs its phrase among them.
        assertTrue(Views.texts(Rows.at(list, 0)).contains("إيداع رصيد"));
        assertTrue(Views.texts(Rows.at(list, 1)).contains("تم تحديث أسعار باقات سبأفون"));
        assertEquals("الاشعارات", ((android.widget.TextView) screen.findViewById(R.id.txt_title)).getText().toString());
    }
}
