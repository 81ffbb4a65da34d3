// Stand-in for the yk ad SDK's adapter-to-host callback (native and full-screen).
package ad.loader;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface AdCallback {
    void onAdLoaded();

    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClick();

    void onAdClose();

    void onAdVideoStart();

    void onAdVideoComplete();
}
