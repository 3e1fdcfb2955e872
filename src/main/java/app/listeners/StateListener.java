package app.listeners;

import app.refresh.api.RefreshLayout;

/**
 * Notified with the RefreshLayout item whose state has changed.
 */
public interface StateListener {
    void onStateChanged(RefreshLayout item);
}
