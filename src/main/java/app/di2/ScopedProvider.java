package app.di2;

import app.inject.Provider;

/**
 * Marker type that adds nothing to Provider.
 */
public interface ScopedProvider<T> extends Provider<T> {}
