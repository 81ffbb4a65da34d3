// Stand-in for the yk ad SDK's MAX MREC lifecycle listener: refresh follows the activity; destroyed with it.
package ads2;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public class PreloadSuccessTask implements LifeListener {
    public final MaxMrecBanner banner;

    public PreloadSuccessTask(MaxMrecBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        banner.onResume();
    }

    @Override
    public void onPause() {
        if (banner.adView != null) {
            banner.adView.stopAutoRefresh();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        banner.destroyed = true;
    }
}
