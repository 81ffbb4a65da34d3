// Stand-in for the yk ad SDK's native adapter-to-host callback of the express loaders.
package loader;

import android.view.View;

import com.yk.e.object.AdInfo;

public interface SplashAdapterBase {
    void onAdLoaded(View view);

    void onAdShow(AdInfo info);

    void onAdClick();
}
