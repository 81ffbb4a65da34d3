// Stand-in for the yk ad SDK's reward adapter with a load timeout (LoadTimeoutTask).
package adapter;

public abstract class BigoStateListener extends AdAdapterBase {
    public boolean loaded;
    public boolean timedOut;
}
