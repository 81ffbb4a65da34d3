// Stand-in for the yk ad SDK's InMobi native load timeout.
package ads.loader;

public class LoadTimeoutTask implements Runnable {
    public final InMobiNativeLoader owner;

    public LoadTimeoutTask(InMobiNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.loaded) {
            owner.fail("load ad time out!");
        }
    }
}
