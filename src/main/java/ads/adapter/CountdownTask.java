/*
 * On each run, sends an empty message with what=1 to the controller's countdownHandler, which
 * moves every tick from the Timer thread onto the handler's thread.
 */
package ads.adapter;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
   public final VideoAdController owner;

   public CountdownTask(VideoAdController c) {
      this.owner = c;
   }

   @Override
   public final void run() {
      this.owner.countdownHandler.sendEmptyMessage(1);
   }
}
