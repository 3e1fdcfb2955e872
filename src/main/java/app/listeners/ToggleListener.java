/*
 * A single callback that sets an enabled state from a checked flag, with a force option.
 */
package app.listeners;

public interface ToggleListener {
    void setEnabledState(boolean checked, boolean force);
}
