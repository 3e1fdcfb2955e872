package app.di;

import android.content.Context;

/**
 * Each get() reads all three providers again and builds a new CacheService. Nothing is cached
 * here.
 */
public final class CacheServiceFactory implements h2.b_2<CacheService> {
    private final m9.a_2<Context> contextProvider;
    private final m9.a_2<o2.a_2> firstProvider;
    private final m9.a_2<o2.a_2> secondProvider;

    public CacheServiceFactory(m9.a_2<Context> contextProvider, m9.a_2<o2.a_2> firstProvider, m9.a_2<o2.a_2> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CacheServiceFactory create(m9.a_2<Context> contextProvider, m9.a_2<o2.a_2> firstProvider, m9.a_2<o2.a_2> secondProvider) {
        return new CacheServiceFactory(contextProvider, firstProvider, secondProvider);
    }

    /**
     * The two o2.a_2 arguments share a type, so swapping first and second still compiles. Their
     * order must match the constructor.
     */
    public static CacheService newInstance(Context context, o2.a_2 first, o2.a_2 second) {
        return new CacheService(context, first, second);
    }

    @Override
    public CacheService get() {
        return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
