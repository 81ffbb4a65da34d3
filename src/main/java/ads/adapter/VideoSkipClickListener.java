/*
 * Handles a click on the video ad. It reports onAdClick, stops the countdown and releases the
 * player, passes the click to handleClick with 1, and after 1000 ms posts an AdCloseNotifier on
 * the main thread.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class VideoSkipClickListener implements View.OnClickListener {
   public final VideoAdController owner;

   public VideoSkipClickListener(VideoAdController c) {
      this.owner = c;
   }

   @Override
   public final void onClick(View v) {
      if (this.owner.listener != null) {
         this.owner.listener.onAdClick();
      }

      // Cancelling the timer stops further ticks from being scheduled, so no new tick can later
      // reach zero and report completion.
      if (this.owner.timer != null) {
         this.owner.timer.cancel();
         this.owner.timer = null;
      }

      if (this.owner.player != null) {
         this.owner.player.release();
      }

      this.owner.handleClick(this.owner.activity, 1);
      (new Handler(Looper.getMainLooper())).postDelayed(new AdCloseNotifier(this), 1000L);
   }
}
