// Stand-in for the yk ad SDK's pause-interstitial (material) source loader.
package ad.loader;

import android.content.Context;

import ad.ui.AdTaskHolder;
import ad.ui.InMobiNativeSlot;

public class MaterialLoader extends AdResponse {
    public final Context context;
    public final String adName;
    public final InMobiNativeSlot loadListener;
    public AdTaskHolder adListener;
    public int viewX;
    public int viewY;
    public boolean muteEnabled;
    public boolean autoPlayEnabled;

    public MaterialLoader(Context context, String adName, InMobiNativeSlot loadListener) {
        this.context = context;
        this.adName = adName;
        this.loadListener = loadListener;
    }
}
