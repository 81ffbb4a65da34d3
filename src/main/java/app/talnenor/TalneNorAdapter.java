/*
 * Loads interstitial, rewarded and banner ads through one AdRequestFactory built from the Unity
 * game ID. Each load method builds that format's ad from the shared factory, the placement info,
 * the inherited field d and the caller's listener, then hands the load to k_2.a as a Runnable.
 * Interstitial and rewarded ads are put into the inherited b under placementInfo.c() once loaded,
 * while banners are never stored.
 */
package app.talnenor;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;

import adconfig.AdConfig;
import adformats.BannerAd;
import adformats.InterstitialAd;
import adformats.RewardedAd;
import ads.request.AdRequestFactory;
import placement.AdLoadedListener;
import ads.query.QueryInfoGenerator;

public class TalneNorAdapter extends j_2 implements e_2 {

  public AdRequestFactory innerAdapter;

  public TalneNorAdapter(c_2 errorHandler,
                        String unityGameID) {
    super(errorHandler);
    // Created once per adapter and shared by the QueryInfoGenerator assigned to a and by every ad
    // built here.
    innerAdapter = new AdRequestFactory(new AdConfig(unityGameID));
    a = new QueryInfoGenerator(innerAdapter);
  }

  @Override public void d(Context context,
                          ib.c_2 placementInfo,
                          g_2 adListener) {
    InterstitialAd ad =
        new InterstitialAd(context, innerAdapter, placementInfo, d, adListener);
    k_2.a(new Runnable() {
      @Override public void run() { ad.load(new AdLoadedListener() {
        @Override public void onAdLoaded() {
          // Storing happens only in onAdLoaded, so a placement is recorded only after its load
          // completes.
          TalneNorAdapter.this.b.put(placementInfo.c(), ad);
        }
      });
      }
    });
  }

  @Override public void e(Context context,
                          ib.c_2 placementInfo,
                          h_2 adListener) {
    RewardedAd ad = new RewardedAd(context, innerAdapter, placementInfo,
        d, adListener);

    k_2.a(new Runnable() {
      @Override public void run() { ad.load(new AdLoadedListener() {
        @Override public void onAdLoaded() {
          TalneNorAdapter.this.b.put(placementInfo.c(), ad);
        }
      });
      }
    });
  }

  @Override public void f(Context context, RelativeLayout layout,
                          ib.c_2 placementInfo,
                          int bannerSize, int width, f_2 ins) {
    BannerAd ad =
        new BannerAd(context, layout, innerAdapter, placementInfo, bannerSize,
            width, d, ins);
    k_2.a(new Runnable() {
      // Passing null means nothing here reacts to the load finishing; ins is handed to BannerAd
      // instead.
      @Override public void run() { ad.load(null); }
    });
  }
}
