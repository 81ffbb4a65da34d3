/*
 * Relays Pangle interstitial show, click and dismiss events to the adapter's AdCallback after the
 * base class handles each, and routes show failures to the adapter's fail as "code, message".
 */
package ads;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

import ads.util.AdInfoFactory;

public final class PangleInteractionCallback extends PAGInterstitialAdInteractionCallback {

	public final PangleInterstitialAdapter adapter;

	public PangleInteractionCallback(PangleInterstitialAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAdShowed() {
		super.onAdShowed();
		// The show info is built from the adapter's info with a null first argument, as the other
		// networks' listeners do.
		adapter.callback.onAdShow(AdInfoFactory.create(null, adapter.info));
	}

	@Override
	public void onAdClicked() {
		super.onAdClicked();
		adapter.callback.onAdClick();
	}

	@Override
	public void onAdDismissed() {
		super.onAdDismissed();
		adapter.callback.onAdClose();
	}

	@Override
	public void onAdShowFailed(PAGErrorModel model) {
		super.onAdShowFailed(model);
		adapter.fail(model.getErrorCode() + ", " + model.getErrorMessage());
	}
}
