/*
 * Eagerly created singleton holding one int mode; each init call overwrites the previous value.
 */
package ve.mod.m12.p001;

/** Launch mode the splash screens set before their base onCreate. */
public class InMobiNativeSlot {
    private static final InMobiNativeSlot INSTANCE = new InMobiNativeSlot();
    private int mode;

    public static InMobiNativeSlot getInstance() {
        return INSTANCE;
    }

    public void init(int mode) {
        this.mode = mode;
    }
}
