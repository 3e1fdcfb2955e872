/*
 * Generic callback that receives one value together with its integer index.
 */
package app.callback;

public interface IndexedCallback<T> {
    void accept(T value, int index);
}
