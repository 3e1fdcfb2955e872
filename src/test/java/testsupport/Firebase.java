package testsupport;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * What the platform does at process start and Robolectric does not: create the manifest's FirebaseInitProvider,
 * which sets up the default FirebaseApp from the app's resources (Home's push setup needs it).
 */
public final class Firebase {
    public static void start() {
        if (FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.sr.raadan.alsofi.firebaseinitprovider");
        }
    }
}
