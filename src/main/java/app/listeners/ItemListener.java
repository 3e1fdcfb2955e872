package app.listeners;

import app.refresh.api.RefreshLayout;

/**
 * Called with the RefreshLayout item that has just been selected.
 */
public interface ItemListener {
     void onItemSelected(RefreshLayout item);
}
