package store;

/**
 * Stand-in for the outside app store, which is no part of this app: UpdateChecker asks it for the
 * latest published version code of the app. It answers latestVersionCode, which is 0 (no newer
 * version) unless a test sets it.
 */
public final class AppStore {

    public static volatile int latestVersionCode;

    public static int getLatestVersionCode(String packageName) {
        return latestVersionCode;
    }
}
