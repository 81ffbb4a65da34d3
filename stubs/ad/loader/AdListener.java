// Stand-in for the yk ad SDK's native adapter callback.
package ad.loader;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface AdListener {
    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClick();

    void onAdClose();
}
