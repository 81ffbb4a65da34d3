// Stand-in for the yk ad SDK's banner source loader.
package ad.loader;

import android.content.Context;

import ad.ui.BannerListener;
import ad.ui.BannerLoadListener;

public class BannerLoader extends AdResponse {
    public final Context context;
    public final String adName;
    public final BannerLoadListener loadListener;
    public BannerListener adListener;
    public int viewX;
    public int viewY;

    public BannerLoader(Context context, String adName, BannerLoadListener loadListener) {
        this.context = context;
        this.adName = adName;
        this.loadListener = loadListener;
    }
}
