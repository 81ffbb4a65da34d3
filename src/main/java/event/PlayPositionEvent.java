/*
 * Carries a single int position that is fixed at construction.
 */
package event;

public class PlayPositionEvent {
    public final int position;

    public PlayPositionEvent(int position) {
        this.position = position;
    }
}
