/*
 * Forwards activity pause, resume and destroy to the MintegralNativeLoader's advanced handler.
 * These calls do nothing until ExpressSizeCallback has created the handler. Create, start and stop
 * are ignored.
 */
package ad.nativeads;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class LifeCycleListener implements LifeListener {
    public final MintegralNativeLoader owner;

    public LifeCycleListener(MintegralNativeLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreate(Bundle bundle) {}

    @Override
    public final void onDestroy() {
        // Destroy releases the handler but leaves the field set.
        if (owner.handler != null)
            owner.handler.release();
    }

    @Override
    public final void onPause() {
        if (owner.handler != null)
            owner.handler.onPause();
    }

    @Override
    public final void onResume() {
        if (owner.handler != null)
            owner.handler.onResume();
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}
}
