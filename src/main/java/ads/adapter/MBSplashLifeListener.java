/*
 * Relays host lifecycle callbacks to the controller's Mintegral splash handler. Destroy, pause and
 * resume are forwarded; create, start and stop do nothing.
 */
package ads.adapter;

import android.os.Bundle;

import com.mbridge.msdk.out.MBSplashHandler;
import com.yk.e.object.LifeListener;

public final class MBSplashLifeListener implements LifeListener {
    public final MintegralAdController owner;

    public MBSplashLifeListener(MintegralAdController mintegralAdController) {
        this.owner = mintegralAdController;
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onDestroy() {
        // The handler stays null until MBSplashCallback creates it after init succeeds. Each
        // forward checks for null, so calls made before then are skipped.
        MBSplashHandler mBSplashHandler = this.owner.splashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onDestroy();
        }
    }

    @Override
    public final void onPause() {
        MBSplashHandler mBSplashHandler = this.owner.splashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onPause();
        }
    }

    @Override
    public final void onResume() {
        MBSplashHandler mBSplashHandler = this.owner.splashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onResume();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
