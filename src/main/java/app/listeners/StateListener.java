package app.listeners;

import app.tree.TreeItem;

/**
 * Notified with the tree item whose state has changed.
 */
public interface StateListener {
    void onStateChanged(TreeItem item);
}
