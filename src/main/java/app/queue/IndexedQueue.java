package app.queue;

/**
 * Interface of a queue that has indexed access.
 */
public interface IndexedQueue<T> extends SimpleQueue<T> {

    /**
     * Returns the int value for the given index.
     *
     * @param index
     */
    int get(int index);
}
