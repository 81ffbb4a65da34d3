// Stand-in for the yk ad SDK's pause-interstitial view: a frame holding the video container.
package com.yk.e.adview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yk.e.util.AdPlayer;

public class PauseInterstitialView extends FrameLayout {
    public AdPlayer player;
    public final ViewGroup videoContainer;
    public boolean voiceOn;

    public PauseInterstitialView(Context context) {
        super(context);
        videoContainer = new FrameLayout(context);
        addView(videoContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
