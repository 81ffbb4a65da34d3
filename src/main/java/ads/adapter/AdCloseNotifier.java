/*
 * When run, reports an ad close to the listener of the controller reached through the
 * VideoSkipClickListener it was built with.
 */
package ads.adapter;

public final class AdCloseNotifier implements Runnable {
    public final VideoSkipClickListener owner;

    public AdCloseNotifier(VideoSkipClickListener videoSkipClickListener) {
        this.owner = videoSkipClickListener;
    }

    @Override
    public final void run() {
        this.owner.owner.listener.onAdClose();
    }
}
