// Stand-in for the yk ad SDK's own video native ad.
package ad.nativeads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yk.e.object.MainParams;
import com.yk.e.pl.BaseAdPlayer;
import com.yk.e.util.AdPlayer;

import ad.loader.AdCallback;
import ads.util.AdInfoFactory;

public class VideoNativeLoader extends BaseNativeLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public MainParams params = new MainParams();
    public AdCallback callback;
    public AdPlayer player;
    public boolean loaded;
    public boolean timedOut;

    @Override
    public void loadAd(Activity activity, AdCallback callback) {
        this.callback = callback;
        FrameLayout frame = new FrameLayout(activity);
        handler.postDelayed(new BufferTimeoutTask(this), Math.max(timeout, 5000));
        player = new AdPlayer();
        player.init(activity, frame, params.videoUrl);
        player.setViewOnClickListener(v -> callback.onAdClick());
        player.setIPreparedCallback(() -> {
            if (timedOut) {
                return;
            }
            loaded = true;
            callback.onAdLoaded(frame);
            callback.onAdShow(AdInfoFactory.create(null, slotId));
            callback.onAdVideoStart();
        });
        player.setIPlayerCallback(new BaseAdPlayer.IPlayerCallback() {
            @Override
            public void onPlayComplete() {
                callback.onAdVideoComplete();
            }

            @Override
            public void onPlayError(String msg) {
                onVideoError(msg);
            }
        });
        player.play(activity.getApplicationContext(), params.videoUrl, true);
        player.noVoice();
    }

    public void onVideoError(String msg) {
        destroyAd();
        fail(msg);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    @Override
    public void destroyAd() {
        if (player != null) {
            player.release();
        }
    }
}
