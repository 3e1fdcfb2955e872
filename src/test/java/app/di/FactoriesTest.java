/*
 * Checks that CacheServiceFactory fills a CacheService's first and second clock from its second
 * and third providers in that order, that each get() builds a new instance, and that
 * ServiceFactory hands the provided cache to Service.
 */
package app.di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.datatransport.runtime.time.Clock;

import org.junit.Test;

/** Each factory builds a new service from its providers, the clocks in their order. */
public class FactoriesTest {

    @Test
    public void buildsFromProviders() {
        Clock wall = () -> 1L;
        Clock uptime = () -> 2L;
        CacheServiceFactory caches = CacheServiceFactory.create(() -> null, () -> wall, () -> uptime);
        CacheService cache = caches.get();
        assertSame(wall, cache.firstClock);
        assertSame(uptime, cache.secondClock);
        assertNotSame(cache, caches.get());

        Service service = ServiceFactory.create(() -> null, () -> cache).get();
        assertSame(cache, service.cacheService);
    }
}
