// Stand-in for Unity Ads' SCAR load listener.
package placement;

public interface AdLoadedListener {
    void onAdLoaded();
}
