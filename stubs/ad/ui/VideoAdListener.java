// Stand-in for the yk ad SDK's reward video listener.
package ad.ui;

public interface VideoAdListener {
    void onAdVideoCache();
}
