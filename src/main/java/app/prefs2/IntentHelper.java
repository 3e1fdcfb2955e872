/*
 * Starts outside activities: a direct phone call, and a WhatsApp chat opened through its web URL.
 */
package app.prefs2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Utility to create and start intents for common actions.
 */
public class IntentHelper {

    public static void callPhone(Context ctx, String phone) {
        String uri = "tel:" + phone;
        // ACTION_CALL dials at once and needs the CALL_PHONE permission. Exceptions from
        // startActivity here reach the caller.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(uri));
        ctx.startActivity(intent);
    }

    public static void openWhatsApp(Context ctx, String phone, String message) {
        try {
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            // The number gets a fixed +967 prefix and the message is appended as is. Any failure,
            // such as no app to open the URL, is only printed.
            String url = "http://api.whatsapp.com/send?phone=+967" + phone + "&text=" + message;
            whatsappIntent.setData(Uri.parse(url));
            ctx.startActivity(whatsappIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
