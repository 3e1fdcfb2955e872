package app.prefs2;

import android.widget.Toast;

import com.sr.raadan.MyApplication;

/**
 * Short toasts shown through the application context, so callers need no Context. Call from the
 * main thread.
 */
public final class ToastUtils {

    public static void show(String message) {
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
