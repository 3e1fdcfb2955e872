/*
 * Memoizes a Provider. The first get calls the wrapped provider once under a lock and caches its
 * result, and later calls return the cached value without locking.
 */
package app.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    /**
     * A sentinel rather than null marks a value that is not yet computed, so a null result is
     * cached like any other. volatile lets the unlocked read in get see a fully published value.
     */
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        Preconditions.checkNotNull(delegate);
        // Wrapping an existing DoubleCheck again would only add a second lock, so it is returned
        // unchanged.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    @Override
    public T get() {
        T result = (T) this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) this.instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // If provider.get re-entered this get on the same thread (the monitor is
                    // reentrant), instance is already set. reentrantCheck keeps it when the same
                    // object came back and throws otherwise. Clearing provider afterwards lets it
                    // be collected.
                    this.instance = reentrantCheck(this.instance, result);
                    provider = null;
                }
            }
        }
        return result;
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean alreadyInitialized = (currentInstance != UNINITIALIZED);
        if (alreadyInitialized && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentInstance + " & " + newInstance + ". This is likely "
                    + "due to a circular dependency.");
        }
        return newInstance;
    }
}
