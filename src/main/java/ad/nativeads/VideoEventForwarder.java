/*
 * Relays the renderer's video play event to VideoNativeLoader's callback as a video start.
 */
package ad.nativeads;

import render.VideoPlayListener;

public final class VideoEventForwarder implements VideoPlayListener {
    public final VideoNativeLoader loader;

    public VideoEventForwarder(VideoNativeLoader loader) {
        this.loader = loader;
    }

    public final void onVideoPlay() {
        loader.callback.onAdVideoStart();
    }
}
