/*
 * If the video loader has not loaded when this runs, it marks the loader timed out and reports a
 * buffering-timeout video error.
 */
package ad.nativeads;

public final class BufferTimeoutTask implements Runnable {
    public final VideoNativeLoader loader;

    public BufferTimeoutTask(VideoNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (!loader.loaded) {
            loader.timedOut = true;
            loader.onVideoError("视频缓冲超时");
        }
    }
}
