// Stand-in for the yk ad SDK's splash/app-open adapter callback.
package ad.loader;

import com.yk.e.object.AdInfo;

public interface AdEventListener {
    void onAdLoaded();

    void onAdShow(AdInfo info);

    void onAdClick();

    void onAdClose();

    void onAdComplete();
}
