// Stand-in for the yk ad SDK's preload success step: the loader becomes ready unless it already ended.
package ads;

public class PreloadSuccessRunnable implements Runnable {
    public final PreloadCallback owner;

    public PreloadSuccessRunnable(PreloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner.adapter) {
            if (owner.adapter.state != 0) {
                return;
            }
        }
        MintegralLoader.cancelTimeout(owner.adapter);
        owner.adapter.onReady();
    }
}
