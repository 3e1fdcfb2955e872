/*
 * Passes a data-only RemoteMessage straight to the app's messaging service and checks the
 * notification it posts. The title and text come from the data map. The content intent's saved
 * Intent carries click_action as its action and the title as an extra.
 */
package com.sr.raadan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class fbMessageServiceTest {

    /** A data message becomes a notification whose tap carries its action, title and body. */
    @Test
    public void dataMessagePostsNotification() {
        fbMessageService service = Robolectric.setupService(fbMessageService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "إيداع رصيد");
        data.put("body", "تم إيداع 20000 ريال في حسابكم");
        data.put("click_action", "OPEN_NOTIFICATIONS");
        service.onMessageReceived(new RemoteMessage.Builder("0@fcm.googleapis.com").setData(data).build());

        // getNotification(0) looks the notification up by id 0, so the check holds only if the
        // service posts with that id.
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("إيداع رصيد", shadowOf(notification).getContentTitle().toString());
        assertEquals("تم إيداع 20000 ريال في حسابكم", shadowOf(notification).getContentText().toString());
        // The PendingIntent's shadow exposes the Intent it wraps, so the tap target can be read
        // without sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("OPEN_NOTIFICATIONS", tap.getAction());
        assertEquals("إيداع رصيد", tap.getStringExtra("title"));
    }
}
