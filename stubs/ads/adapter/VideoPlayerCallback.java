// Stand-in for the yk ad SDK's own video splash player callback.
package ads.adapter;

import com.yk.e.pl.BaseAdPlayer;

public class VideoPlayerCallback implements BaseAdPlayer.IPlayerCallback {
    public final VideoAdController owner;

    public VideoPlayerCallback(VideoAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayComplete() {
        owner.playing = false;
    }

    @Override
    public void onPlayError(String msg) {
        owner.hasFailed = true;
        owner.onVideoFailed(msg);
    }
}
