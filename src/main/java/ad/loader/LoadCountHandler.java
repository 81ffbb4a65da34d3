/*
 * Handler that counts messages of any content on its AdBase and marks it ready after two.
 */
package ad.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LoadCountHandler extends Handler {
    public final AdBase owner;

    public LoadCountHandler(AdBase base, Looper looper) {
        super(looper);
        owner = base;
    }

    @Override
    public final void handleMessage(Message message) {
        // onReady runs when the count reaches exactly 2. Later messages push it past 2 and trigger
        // nothing.
        synchronized (this.owner.lock) {
            AdBase base = this.owner;
            // Becomes ready once the second message has arrived.
            if (++base.readyCount == 2) {
                base.ready = true;
                base.onReady();
            }
        }
    }
}
