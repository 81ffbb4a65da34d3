/*
 * After Mintegral init succeeds, builds an interstitial handler for the adapter's unit and
 * placement ids, sets the mute mode from videoMuted, attaches the adapter's video listener and
 * starts loading; failures are reported as "code, message".
 */
package ads;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.yk.e.inf.IComCallback;

public final class MintegralLoadCallback implements IComCallback {

	public final Activity activity;
	public final MintegralInterstitialAdapter adapter;

	public MintegralLoadCallback(MintegralInterstitialAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		// Each successful init replaces any earlier handler with a new one.
		adapter.handler = new MBNewInterstitialHandler(activity, adapter.unitId, adapter.placementId);
		// 配置
		if (adapter.videoMuted) {
			adapter.handler.playVideoMute(2);
		} else {
			adapter.handler.playVideoMute(1);
		}
		adapter.handler.setInterstitialVideoListener(adapter.videoListener);
		adapter.handler.load();
	}

	@Override
	public void onFailed(int responseCode, String errorMsg) {
		adapter.fail(responseCode + ", " + errorMsg);
	}
}
