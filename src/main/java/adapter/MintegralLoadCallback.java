package adapter;

import android.app.Activity;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.yk.e.inf.IComCallback;

/**
 * Mintegral 激励视频加载回调
 *
 * <p>用于在成功时创建激励视频处理器并请求广告，失败时上报错误。
 */
public final class MintegralLoadCallback implements IComCallback {

    /**
     * Mintegral 激励视频广告的 Activity 上下文引用。
     */
    public final Activity activity;

    /**
     * 外部类实例的引用。
     */
    public final MintegralRewardAdapter owner;

    /**
     * 构造 Mintegral 激励视频加载回调实例。
     *
     * @param activity Mintegral 激励视频广告的 Activity 上下文
     * @param owner 外部类实例
     */
    public MintegralLoadCallback(MintegralRewardAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * 失败回调。
     */
    @Override
    public final void onFailed(int code, String message) {
        // Reported as "<code>, <message>".
        owner.reportError(code + ", " + message);
    }

    /**
     * 成功回调。
     */
    @Override
    public final void onSuccess() {
        // The handler is created only after init succeeds, from the owner's unitId and appId, and
        // each success replaces any previous handler.
        owner.rewardVideo = new MBRewardVideoHandler(activity, owner.unitId, owner.appId);
        // The listener is set before load() so load results reach it.
        owner.rewardVideo.setRewardVideoListener(owner.listener);
        owner.rewardVideo.playVideoMute(2);
        // Loading comes last, after the listener and mute setting are applied.
        owner.rewardVideo.load();
    }

}
