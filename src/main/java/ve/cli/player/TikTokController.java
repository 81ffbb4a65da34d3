/*
 * Provides a tap-to-toggle overlay for the video player. The overlay inflates a thumbnail, play
 * button, title, skip button and loading image. attach stores the ControlWrapper, and that wrapper
 * drives both play toggling on click and starting or stopping progress as playback states arrive.
 * onPlayStateChanged switches element visibility for each state. onTouchEvent turns a
 * press-and-release that stays within the system touch slop into a click. attach must be called
 * before the first tap or state change, because mediaController is used without a null check.
 */
package ve.cli.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;

import app.util.ELog;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class TikTokController extends FrameLayout implements IControlComponent {

    private final ImageView thumbView;
    private final ImageView playButton;
    private final TextView titleView;
    private final TextView skipView;
    private final ImageView loadingView;

    /**
     * Set only by attach, and null until then.
     */
    private ControlWrapper mediaController;
    private final int touchSlop;
    /**
     * Records the ACTION_DOWN point, which ACTION_UP uses to measure movement.
     */
    private int touchDownX;
	
	  private int touchDownY;
    private boolean flag;
    
   
    public TikTokController(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mediaController = controlWrapper;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * The inflate call uses attachToRoot true, so the layout's children become children of this
     * view and findViewById can find them right away.
     */
    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        titleView = findViewById(R.id.tv_title);
        skipView  = findViewById(R.id.bt_skip);
        loadingView = findViewById(R.id.iv_loading);
        // Glide loads the loading drawable into loadingView once, and later states only show or
        // hide it.
        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingView);
        
     
    // A tap anywhere on the overlay toggles play or pause through the attached wrapper.
    setOnClickListener(new OnClickListener() {
    @Override
    public void onClick(View v) {
    	mediaController.togglePlay();
    }
	});
    
    
        // Uses the device-scaled distance below which a finger movement still counts as a tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        
    }

    /**
     * Runs the same setup as the two-argument constructor, and also passes defStyleAttr to the
     * superclass.
     */
    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        titleView = findViewById(R.id.tv_title);
        skipView  = findViewById(R.id.bt_skip);
        loadingView = findViewById(R.id.iv_loading);
        Glide.with(getContext()).load(R.drawable.ic_small_video_loading).into(loadingView);
        
        
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	mediaController.togglePlay();
            }
        });
        
        
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playbackState) {
        switch (playbackState) {
            // Playing hides the thumbnail, play button and loading image, shows the title and skip
            // button, and starts progress updates.
            case 3:
                //正在播放
            	ELog.debug("STATE_PLAYING");
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                titleView.setVisibility(VISIBLE);
                skipView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                mediaController.startProgress();
                break;
            // Paused only shows elements and hides nothing, so the thumbnail and loading image
            // keep their previous visibility.
            case 4:
                //暂停播放
            	ELog.debug("STATE_PAUSED");
                playButton.setVisibility(VISIBLE);
                titleView.setVisibility(VISIBLE);
                skipView.setVisibility(VISIBLE);
                break;
            case 2:
                //准备播放完成
            	ELog.debug("STATE_PREPARED");
                titleView.setVisibility(GONE);
                break;
            // On error the title is hidden, a toast shows the player library's error string, and
            // progress stops.
            case -1:
                //播放错误

                ELog.debug("STATE_ERROR" + this.hashCode());
                titleView.setVisibility(GONE);
                Toast.makeText(getContext(), xyz.doikki.videocontroller.R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                mediaController.stopProgress();
                break;
            // The initial state falls through to completed, so both show the thumbnail and loading
            // image again and hide the title.
            case 0:
                //初始化状态
            case 5:
                //播放完成

            	ELog.debug("STATE_PLAYBACK_COMPLETED");
                titleView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                thumbView.setVisibility(VISIBLE);
                break;
            // Buffering falls through to buffered, so both stop progress. Playing restarts it
            // later. Any state not listed leaves the views unchanged.
            case 6:
                //正在缓冲
            case 7:
                //播放缓冲ok
                mediaController.stopProgress();
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int upx = (int) event.getX();
                int upy = (int) event.getY();
                // Both axes must move less than touchSlop. With a slop of 8, a down at (100,200)
                // and up at (105,203) clicks, but an up at (100,215) does not, because 15 is not
                // below 8.
                if (Math.abs(upx - touchDownX) < touchSlop && Math.abs(upy - touchDownY) < touchSlop) {
                    performClick();
                   
                }
                break;
        }
        return false;
    }
    
}
