// Stand-in for the yk ad SDK's video ad player: an android VideoView in the given container.
package com.yk.e.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.yk.e.object.LifeListener;
import com.yk.e.pl.BaseAdPlayer;

public class AdPlayer {
    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    private boolean voice = true;
    private BaseAdPlayer.IPlayerCallback playerCallback;
    private BaseAdPlayer.IPreparedCallback preparedCallback;

    public void init(Context context, ViewGroup container, String url) {
        videoView = new VideoView(context);
        container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewOnClickListener(View.OnClickListener listener) {
        videoView.setOnClickListener(listener);
    }

    public void setIPlayerCallback(BaseAdPlayer.IPlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setIPreparedCallback(BaseAdPlayer.IPreparedCallback callback) {
        this.preparedCallback = callback;
    }

    /** Pauses and resumes with the activity, released when it is destroyed. */
    public void addFragmentLife(Activity activity) {
        Constant.addFragmentListener(activity, new LifeListener() {
            @Override
            public void onCreate(android.os.Bundle bundle) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onResume() {
                if (videoView != null) {
                    videoView.start();
                }
            }

            @Override
            public void onPause() {
                if (videoView != null) {
                    videoView.pause();
                }
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
                release();
            }
        });
    }

    public void play(Context context, String url, boolean autoPlay) {
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applyVoice();
            if (preparedCallback != null) {
                preparedCallback.onPrepared();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (playerCallback != null) {
                playerCallback.onPlayComplete();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (playerCallback != null) {
                playerCallback.onPlayError("video error " + what + "/" + extra);
            }
            return true;
        });
        videoView.setVideoPath(url);
        if (autoPlay) {
            videoView.start();
        }
    }

    public void hasVoice() {
        voice = true;
        applyVoice();
    }

    public void noVoice() {
        voice = false;
        applyVoice();
    }

    public void release() {
        if (videoView != null) {
            videoView.stopPlayback();
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView = null;
        }
        mediaPlayer = null;
    }

    private void applyVoice() {
        if (mediaPlayer != null) {
            float volume = voice ? 1f : 0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
