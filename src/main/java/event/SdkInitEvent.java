/*
 * Holds one String code that never changes and is read back through getType().
 */
package event;

/** Ad SDK init result: type "0" when the SDK is ready, else the error code. */
public class SdkInitEvent {
    private final String type;

    public SdkInitEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
