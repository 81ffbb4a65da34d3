/*
 * Completion callback for the InMobi load step: on success it builds the adapter's
 * InMobiInterstitial and starts its load, on failure it reports the message through the adapter.
 */
package adapter;

import com.inmobi.ads.InMobiInterstitial;
import com.yk.e.inf.IComCallback;

/**
 * InMobi 加载回调
 *
 * <p>用于在成功时创建插屏广告实例并请求广告，失败时上报错误。
 */
public final class InMobiLoadCallback implements IComCallback {

    /**
     * 适配器外部类实例的引用。
     */
    public final InMobiLoader owner;

    /**
     * 构造 InMobi 加载回调实例。
     *
     * @param owner 适配器实例
     */
    public InMobiLoadCallback(InMobiLoader owner) {
        this.owner = owner;
    }

    /**
     * 失败回调。
     */
    @Override
    public final void onFailed(int code, String message) {
        owner.adapter.reportError(message);
    }

    /**
     * 成功回调。
     */
    @Override
    public final void onSuccess() {
        // The adapter's listener is passed in here, so load and show events go to
        // InterstitialEventListener.
        owner.adapter.interstitialAd = new InMobiInterstitial(owner.activity, owner.adapter.loadTimeout, owner.adapter.listener);
        owner.adapter.interstitialAd.load();
    }

}
