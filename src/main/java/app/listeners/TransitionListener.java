package app.listeners;

import app.state.ItemState;
import app.tree.TreeItem;

/**
 * Receives the node together with both its previous and new state.
 */
public interface TransitionListener {
    void onTransition(TreeItem node, ItemState previousState, ItemState newState);
}
