// Stand-in for the yk ad SDK's deferred task.
package ads.util;

public abstract class BigoNativeSlot {
    public abstract void execute();
}
