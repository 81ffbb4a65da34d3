// Stand-in for the yk ad SDK's own video splash.
package ads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yk.e.object.MainParams;
import com.yk.e.util.AdPlayer;

import java.util.Timer;

import ad.loader.AdEventListener;
import ads.util.AdInfoFactory;

public class VideoAdController extends FullScreenAdapterBase {
    public Activity activity;
    public ViewGroup container;
    public AdEventListener listener;
    public MainParams adInfo = new MainParams();
    public String videoAdsId = "";
    public AdPlayer player;
    public VideoSkipClickListener clickListener;
    public TextView skipText;
    public Timer timer;
    public Handler countdownHandler;
    public int countdown = 5;
    public boolean withVoice;
    public boolean started;
    public boolean playing;
    public boolean prepared;
    public boolean videoPrepared;
    public boolean hasFailed;

    @Override
    public void load(Activity activity, ViewGroup container, AdEventListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        videoAdsId = adInfo.adsId;
        clickListener = new VideoSkipClickListener(this);
        new Handler(Looper.getMainLooper()).postDelayed(new VideoCacheTimeoutTask(this), Math.max(loadTimeoutMillis, 5000));
        new VideoPreloadCallback(this).onSuccess(0);
    }

    public void playIfReady() {
        if (prepared && !hasFailed && !videoPrepared) {
            videoPrepared = true;
            listener.onAdLoaded();
        }
    }

    @Override
    public void show() {
        if (!videoPrepared) {
            onVideoFailed("video is not ready");
            return;
        }
        skipText = new TextView(activity);
        skipText.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (player != null) {
                player.release();
            }
            listener.onAdClose();
        });
        container.addView(skipText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        countdownHandler = new Handler(Looper.getMainLooper(), new CountdownHandlerCallback(this));
        timer = new Timer();
        timer.schedule(new CountdownTask(this), 0, 1000);
        listener.onAdShow(AdInfoFactory.create(null, adTag));
    }

    public void handleClick(Activity activity, int type) {
        if (adInfo.clickUrl == null || adInfo.clickUrl.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adInfo.clickUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void onVideoFailed(String msg) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        fail(msg);
    }
}
