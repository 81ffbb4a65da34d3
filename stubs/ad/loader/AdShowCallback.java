// Stand-in for the yk ad SDK's shown callback.
package ad.loader;

public interface AdShowCallback {
    void onShow();
}
