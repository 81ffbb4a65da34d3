// Stand-in for the yk ad SDK's shown listener of its own native ad.
package widget;

public interface AdLifecycleListener {
    void onAdShown();
}
