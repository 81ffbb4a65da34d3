// Stand-in for the yk ad SDK's countdown: ticks the holder's seconds down, then completes.
package ads.util;

public class TimeoutTask implements Runnable {
    public final AdStateHolder holder;

    public TimeoutTask(AdStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.state <= 0) {
            holder.listener.onComplete();
            return;
        }
        holder.state--;
        holder.mainHandler.postDelayed(this, 1000);
    }
}
