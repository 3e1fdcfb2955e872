package app.queue;

/**
 * Interface for a simple queue.
 */
public interface SimpleQueue<T> {

    /**
     * Offer item to the queue.
     *
     * @param item
     */
    boolean offer(T item);

    /**
     * Poll item from the queue.
     */
    T poll();

    /**
     * Checks if the queue is empty.
     *
     * @return True when the queue is empty, false otherwise.
     */
    boolean isEmpty();

    /**
     * Clear the queue.
     */
    void clear();
}
