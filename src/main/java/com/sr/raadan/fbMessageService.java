/*
 * Firebase messaging service that turns each incoming data message into a system notification.
 * onMessageReceived reads title, body and click_action from the data map and passes them to
 * showNotification. That method builds an intent for the action and wraps it in a one-shot
 * PendingIntent. It then makes sure the notification channel exists on Android 8 and later and
 * posts the notification.
 */
package com.sr.raadan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sr.raadan.alsofi.R;

public class fbMessageService extends FirebaseMessagingService {


    /**
     * Display the notification
     */
    private void showNotification(String title, String text, String clickAction) {

        // clickAction becomes the intent action, so it must match an activity's intent filter.
        // Title and body travel along as extras.
        Intent intent = new Intent(clickAction);
        // CLEAR_TOP brings an existing instance of the target activity forward and closes the
        // activities above it. NEW_TASK is needed because the start comes from a service, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("body", text);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so tapping the notification
        // fires it a single time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);


        // Notification Channel is important for Oreo and Above
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id comes from a string resource and must match the id given to the
            // builder above; creating a channel whose id already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Notification id 0 is used for every message, so each new notification replaces the one
        // still shown rather than adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the data payload is read; any key missing from it gives null for that value.
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        String clickAction = remoteMessage.getData().get("click_action");
        // Whenever this check passes, showNotification runs, even if title, body or click_action
        // were absent and are null.
        if (remoteMessage.getData() != null) {
            showNotification(title, body, clickAction);
        }
    }
}
