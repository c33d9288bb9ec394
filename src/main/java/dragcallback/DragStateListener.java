/*
 * Callbacks for the start and end of sliding-root motion.
 */
package dragcallback;

/** Told when a drag or settle of the sliding root starts and ends. */
public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
