package guard;

import android.app.Activity;

import network.NetworkUtils;

public final class RequestGuard {

    /**
     * A screen may send a request while it is not finishing and the device is online.
     */
    public static boolean canRequest(Activity activity) {
        return !activity.isFinishing() && NetworkUtils.isNetworkAvailable(activity);
    }
}
