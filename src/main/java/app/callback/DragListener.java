/*
 * Callback interface a drag source calls as the item moves, changes state and finishes.
 */
package app.callback;

public interface DragListener {


    void onMove(int position, float distance, int friction);

    void onStateChanged(int status);

    void onFinish(int position);


}
