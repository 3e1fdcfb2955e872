package app.prefs2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports the outcome to a callback. The context must be the
 * activity on screen (a fragment's requireContext() is). The answer comes back through the
 * activity's result registry, so the activity needs no onRequestPermissionsResult of its own.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static final AtomicInteger nextKey = new AtomicInteger();

    public static void requestPermission(Context context, String permission, PermissionCallback callback) {
        requestPermissions(context, new String[]{permission}, callback);
    }

    /**
     * onGranted runs at once when every permission is already granted; otherwise only the missing
     * ones are asked for, and onGranted runs if all of them are granted, onDenied if any is not.
     */
    public static void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // Registered without a lifecycle owner, so it can be done at any time; it is unregistered
        // once its single answer has arrived.
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) context).getActivityResultRegistry().register(
                "PermissionHelper#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    if (result.containsValue(Boolean.FALSE) || result.size() < missing.size()) {
                        callback.onDenied();
                    } else {
                        callback.onGranted();
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
