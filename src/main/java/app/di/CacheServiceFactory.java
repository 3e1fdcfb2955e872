/*
 * Builds CacheService objects for Dagger-style injection. The factory holds one Provider for each
 * constructor argument, and get() asks each provider for a value and hands the values to
 * newInstance. A Context and two Clock values are needed. The static create and newInstance
 * methods let generated code build either the factory or the service directly.
 */
package app.di;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class CacheServiceFactory implements Factory<CacheService> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock> firstProvider;
    private final Provider<Clock> secondProvider;

    public CacheServiceFactory(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CacheServiceFactory create(Provider<Context> contextProvider, Provider<Clock> firstProvider, Provider<Clock> secondProvider) {
        return new CacheServiceFactory(contextProvider, firstProvider, secondProvider);
    }

    /**
     * The two Clock arguments share a type, so swapping first and second still compiles. Their
     * order must match the constructor.
     */
    public static CacheService newInstance(Context context, Clock first, Clock second) {
        return new CacheService(context, first, second);
    }

    @Override
    public CacheService get() {
        // Nothing is cached here, so each call to get() builds a new CacheService.
        return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
