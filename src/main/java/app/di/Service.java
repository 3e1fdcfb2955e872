package app.di;

import android.content.Context;

/**
 * What ServiceFactory builds: the context together with the CacheService it depends on.
 */
public final class Service {
    final Context context;
    final CacheService cacheService;

    Service(Context context, CacheService cacheService) {
        this.context = context;
        this.cacheService = cacheService;
    }
}
