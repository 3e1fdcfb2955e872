package app.network.card;

import app.wireless.WirelessManagerAdapter;

/** Listener that ignores actions on network items. */
public final class NoOpNetworkListener implements WirelessManagerAdapter.WirelessManagerListener {
    /**
     * One shared instance, and the private constructor prevents any others.
     */
    public static final NoOpNetworkListener INSTANCE = new NoOpNetworkListener();
    private NoOpNetworkListener() {}
}
