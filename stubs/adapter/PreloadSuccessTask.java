// Stand-in for the yk ad SDK's own-video reward adapter base (callback, video cache state).
package adapter;

import ad.loader.AdEventCallback;

public abstract class PreloadSuccessTask extends AdAdapterBase {
    public AdEventCallback callback;
    public boolean loaded;
    public boolean timedOut;

    public void onFailure(String msg) {
        reportError(msg);
    }
}
