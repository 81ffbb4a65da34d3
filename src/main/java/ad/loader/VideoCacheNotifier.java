/*
 * Runnable that tells the callback's video listener its video has been cached, calling
 * onAdVideoCache only when that listener is set.
 */
package ad.loader;

import ad.ui.VideoAdListener;
import ad.ui.VideoEventListener;

public final class VideoCacheNotifier implements Runnable {
    public final AdEventCallback owner;

    public VideoCacheNotifier(AdEventCallback callback) {
        owner = callback;
    }

    @Override
    public final void run() {
        VideoAdListener listener = owner.videoListener;
        if (listener != null) {
            listener.onAdVideoCache();
        }
        VideoEventListener eventListener = owner.handler.videoEventListener;
    }
}
