/*
 * Forwards host lifecycle events to the owner's Mintegral handler. Resume and pause pass straight
 * through, destroy releases the handler, and the other events do nothing. Each call reads
 * owner.handler fresh and skips it while null, because MintegralCallback assigns the handler only
 * after SDK setup succeeds.
 */
package ads3;

import android.os.Bundle;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.object.LifeListener;

public final class MintegralLifeListener implements LifeListener {

    public final MintegralLoader owner;

    public MintegralLifeListener(MintegralLoader loader) {
        this.owner = loader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        MBNativeAdvancedHandler handler = owner.handler;
        if (handler != null) {
            handler.onResume();
        }
    }

    @Override
    public void onPause() {
        MBNativeAdvancedHandler handler = owner.handler;
        if (handler != null) {
            handler.onPause();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        MBNativeAdvancedHandler handler = owner.handler;
        if (handler != null) {
            handler.release();
        }
    }
}
