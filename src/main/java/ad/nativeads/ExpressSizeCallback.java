/*
 * Runs after the Mintegral SDK reports ready for a MintegralNativeLoader. It settles the express
 * view's width and height from the config ratio and the screen size, then creates the
 * MBNativeAdvancedHandler, configures it and starts loading. LifeCycleListener later pauses,
 * resumes and releases the handler stored here. An init failure is passed to the loader's fail as
 * code and message.
 */
package ad.nativeads;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;
import com.yk.e.util.ScreenUtil;

public final class ExpressSizeCallback implements IComCallback {
    public final Activity activity;

    public final MintegralNativeLoader host;

    public ExpressSizeCallback(MintegralNativeLoader host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onFailed(int code, String message) {
        host.fail(code + ", " + message);
    }

    @Override
    public final void onSuccess() {
        // Aspect ratio from the config, 1000x570 when none is set.
        int baseWidth = 1000;
        int baseHeight = 570;
        if (host.config != null && host.config.width != 0)
            baseWidth = host.config.width;
        if (host.config != null && host.config.height != 0)
            baseHeight = host.config.height;
        // With a 1000x570 base, width 0 and height 300 give width 300*1000/570 = 526. Width 600
        // and height 300 take the else branch and also yield 526, so height wins when both sizes
        // are set.
        if (host.width == 0) {
            host.width = host.height * baseWidth / baseHeight;
        } else if (host.height == 0) {
            host.height = host.width * baseHeight / baseWidth;
        } else {
            float scale = (float) host.height / baseHeight;
            host.width = (int) (baseWidth * scale);
        }
        int screenWidth = ScreenUtil.getScreenWidth(host.activity);
        // When both sizes are zero, the block above leaves them at zero, so they default to the
        // full screen width at the config ratio.
        if (host.width == 0 && host.height == 0) {
            host.width = screenWidth;
            host.height = screenWidth * baseHeight / baseWidth;
        }
        // Clamps to the screen: a width of 1200 on a 1080 screen becomes 1080, with height
        // 1080*570/1000 = 615.
        if (host.width >= screenWidth) {
            host.width = screenWidth;
            host.height = screenWidth * baseHeight / baseWidth;
        }
        int screenHeight = ScreenUtil.getScreenHeight(host.activity);
        if (host.height >= screenHeight) {
            host.height = screenHeight;
            host.width = screenHeight * baseWidth / baseHeight;
        }
        AdLog.d("expressWidth " + host.width);
        AdLog.d("expressHeight " + host.height);
        host.handler = new MBNativeAdvancedHandler(this.activity, host.unitId, host.placementId);
        host.handler.setNativeViewSize((int) (host.height * 1.28D), host.height);
        host.handler.setCloseButtonState(MBMultiStateEnum.negative);
        if (host.muted) {
            host.handler.setPlayMuteState(2);
        } else {
            host.handler.setPlayMuteState(1);
        }
        host.handler.autoLoopPlay(3);
        host.handler.setAdListener(host.adListener);
        host.handler.load();
    }
}
