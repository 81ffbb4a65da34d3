/*
 * Runs after Mintegral SDK setup for a MintegralLoader. It resolves the express ad size from the
 * configured design size and the owner's requested size, and fits that size to the screen. It then
 * creates the advanced native handler, configures it and starts the load. Setup failures report
 * the code and the message to the loader.
 */
package ads3;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.ScreenUtil;

import config.AdConfig3;

public final class MintegralCallback implements IComCallback {

    public final MintegralLoader owner;
    public final Activity activity;

    public MintegralCallback(MintegralLoader loader, Activity activity) {
        this.owner = loader;
        this.activity = activity;
    }

    @Override
    public void onFailed(int code, String msg) {
        owner.fail(code + ", " + msg);
    }

    @Override
    public void onSuccess() {
        int DEFAULT_EXPRESS_WIDTH = 264 * 4;
        // 264 * 4 is 1056, and 1056 / 2.27 truncates to 465, so the fallback design size is 1056
        // by 465.
        int DEAFULT_EXPRESS_HEIGHT = (int) (DEFAULT_EXPRESS_WIDTH / 2.27f);
        AdConfig3 config = owner.adConfig;
        int designWidth = config == null || config.width == 0 ? DEFAULT_EXPRESS_WIDTH : config.width;
        int designHeight = config == null || config.height == 0 ? DEAFULT_EXPRESS_HEIGHT : config.height;
        // Derive the missing dimension from the design aspect ratio, then clamp to the screen
        if (owner.expressWidth == 0) {
            owner.expressWidth = owner.expressHeight * designWidth / designHeight;
        } else if (owner.expressHeight == 0) {
            owner.expressHeight = owner.expressWidth * designHeight / designWidth;
        } else {
            // With both sizes given, height is kept and width is rescaled to the design ratio,
            // e.g. height 300 with 1056x465 gives (int)(1056 * 300 / 465f) = 681.
            owner.expressWidth = (int) (designWidth * ((float) owner.expressHeight / designHeight));
        }

        int screenWidth = ScreenUtil.getScreenWidth(owner.activity);
        // This covers the case where both requested sizes were 0, because the branch above then
        // also derives 0.
        if (owner.expressWidth == 0 && owner.expressHeight == 0) {
            owner.expressWidth = screenWidth;
            owner.expressHeight = screenWidth * designHeight / designWidth;
        }

        // The width clamp runs before the height clamp, so a later height clamp can shrink the
        // width again.
        if (owner.expressWidth >= screenWidth) {
            owner.expressWidth = screenWidth;
            owner.expressHeight = screenWidth * designHeight / designWidth;
        }

        int screenHeight = ScreenUtil.getScreenHeight(owner.activity);
        if (owner.expressHeight >= screenHeight) {
            owner.expressHeight = screenHeight;
            owner.expressWidth = screenHeight * designWidth / designHeight;
        }

        AdLog.d("expressWidth " + owner.expressWidth);
        AdLog.d("expressHeight " + owner.expressHeight);

        owner.handler = new MBNativeAdvancedHandler(activity, owner.placementId, owner.unitId);

        int height = owner.expressHeight;

        // The width given to the SDK is 1.28 times the height, not the ratio-derived expressWidth.
        owner.handler.setNativeViewSize((int) (height * 1.28), height);
        owner.handler.setCloseButtonState(MBMultiStateEnum.negative);
        owner.handler.setPlayMuteState(1);
        owner.handler.autoLoopPlay(3);
        owner.handler.setAdListener(owner.adListener);
        owner.handler.load();
    }
}
