/*
 * Handles the outcome of the video preload. A failure marks hasFailed and passes the message to
 * onVideoFailed. A success records videoAdsId as cached and posts an AdPlayStarter to the UI
 * thread; cancel is ignored.
 */
package ads.adapter;

import com.yk.e.pl.PreloadTask;
import com.yk.e.util.CoreUtils;

public final class VideoPreloadCallback implements PreloadTask.IPreloadCallback {
   public final VideoAdController owner;

   public VideoPreloadCallback(VideoAdController c) {
      this.owner = c;
   }

   @Override
   public final void onCancel(int t) {
   }

   @Override
   public final void onFailed(int code, String msg) {
      this.owner.hasFailed = true;
      this.owner.onVideoFailed(msg);
   }

   @Override
   public final void onSuccess(int t) {
      CoreUtils.addCacheVideoAdsID(this.owner.activity, this.owner.videoAdsId);
      this.owner.activity.runOnUiThread(new AdPlayStarter(this));
   }
}
