/*
 * Runs after Mintegral SDK init for a MintegralAdController. On success it builds the splash
 * handler from the controller's unit and placement ids, sets up zoom-out, the load time-out, the
 * load and show listeners and the orientation, then preloads. On failure it fails the controller
 * with "code, message".
 */
package ads.adapter;

import android.app.Activity;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.ZoomOutTypeEnum;
import com.yk.e.inf.IComCallback;

import ads.util.AdInfoFactory;

public final class MBSplashCallback implements IComCallback {
    public final MintegralAdController owner;
    public final Activity activity;

    public MBSplashCallback(MintegralAdController mintegralAdController, Activity activity) {
        this.owner = mintegralAdController;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int i, String str) {
        MintegralAdController mintegralAdController = this.owner;
        mintegralAdController.fail(i + ", " + str);
    }

    @Override
    public final void onSuccess() {
        MintegralAdController mintegralAdController = this.owner;
        // The handler is stored on the controller, where MBSplashLifeListener reads it for
        // lifecycle forwarding.
        mintegralAdController.splashHandler = new MBSplashHandler(mintegralAdController.unitId, this.owner.placementId);
        this.owner.splashHandler.setSupportZoomOut(true);
        this.owner.splashHandler.createZoomOutByType(ZoomOutTypeEnum.BigView);
        this.owner.splashHandler.setLoadTimeOut(this.owner.loadTimeout);
        // Both listeners are attached before preLoad, so load results and show events reach the
        // controller.
        this.owner.splashHandler.setSplashLoadListener(this.owner.loadListener);
        this.owner.splashHandler.setSplashShowListener(this.owner.showListener);
        boolean isLandscape = AdInfoFactory.isLandscape(this.activity);
        this.owner.splashHandler.setOrientation(isLandscape ? 2 : 1);
        // preLoad is the last step, so every setting above is in place when loading starts.
        this.owner.splashHandler.preLoad();
    }
}
