// Stand-in for the yk ad SDK's full-screen adapter base (load with an AdCallback, then show).
package ads;

import android.app.Activity;

import ad.loader.AdBase;
import ad.loader.AdCallback;

public abstract class AdInitCallback extends AdBase {
    public abstract void load(Activity activity, AdCallback callback);

    public abstract void show();
}
