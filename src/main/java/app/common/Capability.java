package app.common;

/**
 * Marker for a type that offers an extra capability; it declares no members.
 */
public interface Capability {
}
