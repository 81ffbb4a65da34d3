/*
 * Runs each countdown tick of VideoAdController. While the countdown is positive, it decrements
 * the count and updates the skip label; at zero, it stops the timer, releases the player and
 * reports completion followed by close.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Message;

import com.yk.e.util.IDUtil;

public final class CountdownHandlerCallback implements Handler.Callback {
   public final VideoAdController owner;

   public CountdownHandlerCallback(VideoAdController c) {
      this.owner = c;
   }

   @Override
   public final boolean handleMessage(Message msg) {
      if (this.owner.countdown > 0) {
         this.owner.countdown = this.owner.countdown - 1;
         // The label shows the count after the decrement. For example, a tick at 3 displays the
         // skip text followed by " 2", and the tick that finds 0 ends the ad.
         this.owner.skipText.setText(IDUtil.getString(this.owner.activity, "main_skip") + " " + this.owner.countdown);
      } else {
         if (this.owner.timer != null) {
            this.owner.timer.cancel();
            // Nulling the field lets VideoSkipClickListener's null check skip a second cancel.
            this.owner.timer = null;
         }

         if (this.owner.player != null) {
            this.owner.player.release();
         }

         this.owner.listener.onAdComplete();
         this.owner.listener.onAdClose();
      }

      // Returning false lets the Handler's own handleMessage run after this callback.
      return false;
   }
}
