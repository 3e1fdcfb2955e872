package app.prefs2;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    /**
     * The device's ANDROID_ID. It is sent with login and register requests and as the DeviceId
     * header.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
