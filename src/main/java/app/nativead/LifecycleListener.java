/*
 * Passes activity lifecycle events to the Mintegral adapter's native handler.
 */
package app.nativead;

import android.os.Bundle;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.object.LifeListener;

public final class LifecycleListener implements LifeListener {
    public final MintegralNativeAdapter owner;

    public LifecycleListener(MintegralNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResume() {
        // The field is read on each event, so a handler set after this listener was registered is
        // still reached. A null handler is skipped.
        MBNativeAdvancedHandler nativeHandler = owner.nativeHandler;
        if (nativeHandler != null) {
            nativeHandler.onResume();
        }
    }

    @Override
    public void onPause() {
        MBNativeAdvancedHandler nativeHandler = owner.nativeHandler;
        if (nativeHandler != null) {
            nativeHandler.onPause();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        MBNativeAdvancedHandler nativeHandler = owner.nativeHandler;
        if (nativeHandler != null) {
            // On destroy the handler is released; onCreate, onStart and onStop do nothing.
            nativeHandler.release();
        }
    }
}
