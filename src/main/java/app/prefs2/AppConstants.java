package app.prefs2;

/**
 * Constants shared across the app.
 */
public final class AppConstants {

    /**
     * The tag of the app's debug log lines.
     */
    public static final String TAG = "SR_TEST";
}
