package app.listeners;

import app.tree.TreeItem;

/**
 * Called with the tree item that has just been selected.
 */
public interface ItemListener {
     void onItemSelected(TreeItem item);
}
