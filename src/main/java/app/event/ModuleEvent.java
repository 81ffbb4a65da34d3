/*
 * An immutable event carrying a single jumpType value, fixed at construction.
 */
package app.event;

public class ModuleEvent {
    public final int jumpType;

    public ModuleEvent(int jumpType) {
        this.jumpType = jumpType;
    }
}
