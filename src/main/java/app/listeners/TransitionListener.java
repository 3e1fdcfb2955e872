package app.listeners;

import app.refresh.api.RefreshLayout;
import app.refresh.constant.RefreshState;

/**
 * Receives the node together with both its previous and new state.
 */
public interface TransitionListener {
    void onTransition(RefreshLayout node, RefreshState previousState, RefreshState newState);
}
