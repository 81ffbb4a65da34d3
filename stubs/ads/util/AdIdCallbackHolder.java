// Stand-in for the yk ad SDK's GAID request (context and listener).
package ads.util;

import android.content.Context;

public class AdIdCallbackHolder {
    public final Context context;
    public final AdEventListener listener;

    public AdIdCallbackHolder(Context context, AdEventListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
