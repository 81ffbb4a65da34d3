/*
 * Base for banner ads: subclasses implement loadBanner, size themselves through expressWidth and
 * expressHeight, and may override the no-op show and resume hooks.
 */
package ads2;

import android.app.Activity;

import ad.loader.AdBase;
import ad.loader.AdListener3;

public abstract class BannerAd2 extends AdBase {
    public int expressWidth;
    public int expressHeight;

    public abstract void loadBanner(Activity activity, AdListener3 listener);

    public void onShow() {
    }

    public void onResume() {
    }
}
