package app.di;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What CacheServiceFactory builds: the context together with its two clocks, kept in the order
 * they are given.
 */
public final class CacheService {
    final Context context;
    final Clock firstClock;
    final Clock secondClock;

    CacheService(Context context, Clock firstClock, Clock secondClock) {
        this.context = context;
        this.firstClock = firstClock;
        this.secondClock = secondClock;
    }
}
