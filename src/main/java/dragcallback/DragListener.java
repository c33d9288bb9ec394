/*
 * Callback for the sliding root's drag progress, called on every position change.
 */
package dragcallback;

/** Receives the drag progress of the sliding root (0 closed, 1 open). */
public interface DragListener {
    void onDrag(float progress);
}
