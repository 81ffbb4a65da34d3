package ad.nativeads;

import render.VideoPlayListener;

public final class VideoEventForwarder implements VideoPlayListener {
    public final VideoNativeLoader loader;

    public VideoEventForwarder(VideoNativeLoader loader) {
        this.loader = loader;
    }

    public final void onVideoPlay() {
        loader.callback.onAdVideoStart();
        // The click is reported later, after onAdVideoStart. callback is checked again because it
        // may have changed by then.
        loader.post(() -> {
            if (loader.callback != null) {
                loader.callback.onAdClick();
            }
        });
    }
}
