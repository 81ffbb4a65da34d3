/*
 * Fails VideoAdController's video if the video is still unprepared when this runs: it sets
 * hasFailed and calls onVideoFailed with a fixed message. If the video is already prepared, it
 * does nothing.
 */
package ads.adapter;

public final class VideoCacheTimeoutTask implements Runnable {
   public final VideoAdController owner;

   public VideoCacheTimeoutTask(VideoAdController c) {
      this.owner = c;
   }

   @Override
   public final void run() {
      if (!this.owner.videoPrepared) {
         this.owner.hasFailed = true;
         this.owner.onVideoFailed("视频缓冲超时");
      }

   }
}
