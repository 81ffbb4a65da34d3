/*
 * Fits an InMobi interstitial into the shared full-screen adapter flow. Load records the activity
 * and listener, parses the configured ad id and posts initialisation to the UI thread. Show
 * displays the interstitial only after checking its state. SDK events come back through
 * InMobiInterstitialListener, which calls this adapter's listener or fail.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiInterstitial;
import com.yk.e.util.AdLog;

import ad.loader.AdEventListener;

public final class InMobiInterstitialAdapter extends FullScreenAdapterBase {
    public Activity activity;
    public String adId;
    public AdEventListener listener;
    public InMobiInterstitial interstitial;
    /**
     * Holds adId parsed as a long. InMobiLoadCallback passes this value to the InMobiInterstitial
     * constructor as the placement id.
     */
    public long timeoutMillis;
    /**
     * Created once in the constructor and passed to the interstitial that InMobiLoadCallback
     * builds.
     */
    public final InMobiInterstitialListener interstitialListener;
    public final String tag;

    public InMobiInterstitialAdapter() {
        tag = "";
        adId = "";
        timeoutMillis = 0L;
        interstitialListener = new InMobiInterstitialListener(this);
    }


    @Override
    public final void load(Activity activity, ViewGroup root, AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        try {
            this.adId = this.adConfig.adId;
            // The InMobi placement id is the ad id; one that is not a number throws here and is
            // reported as a load error. In that case init never starts.
            this.timeoutMillis = Long.parseLong(this.adId);
            // SplashInitTask runs on the UI thread. InMobiLoadCallback, tied to that task, builds
            // and loads the interstitial when init succeeds.
            activity.runOnUiThread(new SplashInitTask(this, activity));
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // A missing config or a failed parse goes to reportLoadError, not fail.
            this.reportLoadError(e);
        }
    }




    @Override
    public final void show() {
        // The checks run in order: live activity, non-null interstitial, then ready. The first
        // check that fails reports its message through fail and returns without showing.
        try {
            Activity activity = this.activity;
            if (activity == null || activity.isFinishing()) {
                this.fail("SplashAD activity is finish!");
                return;
            }
            InMobiInterstitial interstitial = this.interstitial;
            if (interstitial == null) {
                this.fail("SplashAd is null!");
                return;
            }

            if (!interstitial.isReady()) {
                this.fail("SplashAd is not ready!");
                return;
            }

            interstitial.show();
        } catch (Exception e) {
            // Any exception raised by the checks or by show goes here.
            this.reportShowError(e);
        }

    }
}
