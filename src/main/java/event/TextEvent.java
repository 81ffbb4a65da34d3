/*
 * Carries one immutable boolean that is read back through getText().
 */
package event;

public class TextEvent {
    private final boolean text;

    public TextEvent(boolean text) {
        this.text = text;
    }

    public boolean getText() {
        return text;
    }
}
