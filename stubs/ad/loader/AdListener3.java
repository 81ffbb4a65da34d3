// Stand-in for the yk ad SDK's banner adapter callback.
package ad.loader;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface AdListener3 {
    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClick();

    void onAdClose();
}
