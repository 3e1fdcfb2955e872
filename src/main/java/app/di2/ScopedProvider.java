/*
 * Marker type: a Provider that declares no members of its own.
 */
package app.di2;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
