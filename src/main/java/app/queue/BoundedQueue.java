package app.queue;

import app.common.Capability;

/**
 * A queue with indexed access that is also a {@link Capability}.
 */
public interface BoundedQueue<T> extends IndexedQueue<T>, Capability {
}
