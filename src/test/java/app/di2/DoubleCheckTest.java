/*
 * Counts calls in an AtomicInteger to show that DoubleCheck.create calls the wrapped provider once
 * and returns that first object on every later get().
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

/** The wrapped provider runs once; a wrapper is not wrapped again. */
public class DoubleCheckTest {

    @Test
    public void getsOnce() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> once = DoubleCheck.create(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        Object first = once.get();
        assertSame(first, once.get());
        assertEquals(1, calls.get());
        // Wrapping a provider that DoubleCheck already returned gives back that same provider, not
        // a second layer.
        assertSame(once, DoubleCheck.create(once));
    }
}
