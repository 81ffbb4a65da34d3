// Stand-in for the yk ad SDK's listener hub of one ad: the UI listeners and the error report.
package ad.loader;

import com.yk.e.util.AdLog;

import ad.ui.AdCloseListener;
import ad.ui.AdErrorListener;
import ad.ui.AdViewListener;
import ad.ui.BannerAdListener;
import ad.ui.InterstitialAdListener;
import ad.ui.VideoEventListener;

public class AdErrorHandler {
    public AdCloseListener closeListener;
    public AdErrorListener errorListener;
    public BannerAdListener bannerListener;
    public InterstitialAdListener interstitialListener;
    public AdViewListener viewListener;
    public VideoEventListener videoEventListener;
    public boolean errorReported;

    public void reportError(int code, String msg, Object adInfo) {
        AdLog.d("ad error " + code + ": " + msg + " (" + adInfo + ")");
    }
}
