// Stand-in for Unity Ads' SCAR signal-collection listener.
package jb;

public interface b_2 {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
