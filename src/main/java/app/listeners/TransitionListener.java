package app.listeners;

import app.refresh.api.RefreshLayout;
import app.refresh.constant.RefreshState;

/**
 * Receives the layout together with both its previous and new state.
 */
public interface TransitionListener {
    void onTransition(RefreshLayout layout, RefreshState previousState, RefreshState newState);
}
