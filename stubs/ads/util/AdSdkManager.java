// Stand-in for the yk ad SDK's own start-up (no SDK server here: it succeeds on the main looper).
package ads.util;

import android.content.Context;

import com.yk.e.inf.IComCallback;

import standin.AdStandIn;

public class AdSdkManager {
    public static volatile AdSdkManager instance;

    public void init(Context context, IComCallback callback) {
        AdStandIn.post(callback::onSuccess);
    }
}
