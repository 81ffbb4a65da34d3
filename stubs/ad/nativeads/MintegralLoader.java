// Stand-in for the yk ad SDK's pause-interstitial video prepared callback: the ad is ready.
package ad.nativeads;

import com.yk.e.pl.BaseAdPlayer;

public class MintegralLoader implements BaseAdPlayer.IPreparedCallback {
    public final PlayVideoTask owner;

    public MintegralLoader(PlayVideoTask owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared() {
        owner.owner.owner.onReady();
    }
}
