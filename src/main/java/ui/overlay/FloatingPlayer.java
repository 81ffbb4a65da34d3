/*
 * Manages a draggable video window added to the WindowManager as an overlay. The constructor
 * builds the layout params, inflates the layout with a touch listener that moves the window, then
 * applies the background. show and hide add or remove the view, guarded by the visible flag. play,
 * pause and release act on the ExoPlayer holder when one is set and keep the playing flag in step.
 * moveTo and resize update the live window only while it is visible, and drag positions go to an
 * optional PositionListener.
 */
package ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.text.DisplayUtils;

import com.pritafen.carparking.R;

import java.util.HashMap;
import java.util.Map;

import app.text.LogUtil;

import androidx.media3.exoplayer.ExoPlayer;

import video.mod.models.media.MediaInfo;
import androidx.media3.ui.PlayerView;

/**
 * 悬浮播放器
 *
 */
public class FloatingPlayer {

    private WindowManager windowManager;

    private WindowManager.LayoutParams layoutParams;
    private View playerView;
    private Activity activity;

    private boolean ready = false;
    private boolean visible = false;
    private boolean playing = false;


    /**
     * Initial pixel size; createLayoutParams overwrites both with 280×160 dp in pixels, and the
     * drag clamp reads these fields.
     */
    private int width = 300;
    private int height = 200;


    private int initialX = 100;
    private int initialY = 100;
    private String title;
    private String subtitle;
    private PositionListener listener;
    private ExoPlayer playerHolder;
    private PlayerView background;
    private View secondaryView;
    private long lastTime;
    private MediaInfo mediaInfo;
    private Map<String, Long> timestamps = new HashMap<>();
    private Context appContext;

    public FloatingPlayer(Context context) {
        // The context must be an Activity or this cast throws ClassCastException; the Activity
        // inflates the layout and converts dp.
        this.activity = (Activity) context;
        this.appContext = context.getApplicationContext();
        // appContext must be set first because createLayoutParams reads it, and layoutParams must
        // exist before the drag listener uses it.
        createLayoutParams();
        createView();
        applyBackground();
    }

    /**
     * 创建布局参数
     */
    private void createLayoutParams() {
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        int layoutFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;


        width = DisplayUtils.dp2px(280f, appContext);
        height = DisplayUtils.dp2px(160f, appContext);


        // Not focusable so keys reach the windows beneath; FLAG_LAYOUT_NO_LIMITS lets the window
        // extend past screen edges.
        layoutParams = new WindowManager.LayoutParams(
                width, height,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT
        );

        // START|TOP gravity makes x and y offsets from the top-left corner, which the drag
        // arithmetic relies on.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = initialX;
        layoutParams.y = initialY;

    }

    /**
     * 创建视图
     */
    private void createView() {

        // Inflated without a parent, so the root's own layout attributes are ignored and the
        // window size comes from layoutParams.
        playerView = LayoutInflater.from(activity).inflate(R.layout.layout_floating_player, null);
        setupDrag();


    }

    /**
     * 设置拖动监听
     */
    private void setupDrag() {
        playerView.setOnTouchListener(new View.OnTouchListener() {
            private int startX;
            private int startY;
            private float touchX;
            private float touchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Records the window position and raw touch point at press; each move is
                        // measured from these, not from the previous event.
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:

                        int moveX = (int) (event.getRawX() - touchX);
                        int moveY = (int) (event.getRawY() - touchY);

                        int newX = startX + moveX;
                        int newY = startY + moveY;

                        // 限制在屏幕范围内
                        newX = Math.max(0, Math.min(newX, computeScreenWidth() - width));
                        // Clamped to [0, screen − size]: a 1080 px screen and an 840 px window cap
                        // x at 240; a window wider than the screen stays at 0.
                        newY = Math.max(0, Math.min(newY, computeScreenHeight() - height));

                        layoutParams.x = newX;
                        layoutParams.y = newY;
                        windowManager.updateViewLayout(playerView, layoutParams);

                        if (listener != null) {
                            listener.onPositionChanged(newX, newY);
                        }
                        return true;

                }
                return false;
            }
        });
    }

    private void onDetached() {
    }

    private void releaseInternal() {
        release();
    }

    private int computeScreenHeight() {
        return DisplayUtils.getScreenHeight();
    }

    private int computeScreenWidth() {
        return DisplayUtils.getScreenWidth(appContext);
    }

    private void applyBackground() {
        try {
            if (background != null) {
                int savedBackground = R.drawable.bg_floating_player_bg;
                background.setBackgroundResource(savedBackground);

                // A 16 dp radius in pixels; any exception in this block is logged instead of
                // escaping the constructor.
                float radius = DisplayUtils.dp2px(16f, activity);
                applyRoundCorners(background, radius);
            }
        } catch (Exception e) {
            LogUtil.log("efefefefefg", e.toString());
        }
    }

    /**
     * 应用圆角
     */
    @RequiresApi
    private void applyRoundCorners(View view, float radius) {
        // Clipping to the outline cuts children to the rounded rectangle too, and the outline uses
        // the view's size at each query.
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    private void onAttached() {
    }

    /**
     * 显示播放器
     */
    public void show() {
        // The visible guard prevents adding the same view twice; visible turns true only after
        // addView succeeds.
        if (!visible && playerView != null) {
            try {
                windowManager.addView(playerView, layoutParams);
                visible = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void play() {
        if (playerHolder != null) {
            playerHolder.play();
            // playing is set only when a player holder exists; otherwise the call has no effect.
            playing = true;
        }
    }

    public void destroy() {
        release();
    }

    public void release() {
        // Removes the window first, then releases and drops the player; playing is cleared even
        // when no player was set.
        hide();
        if (playerHolder != null) {
            playerHolder.release();
            playerHolder = null;
        }
        playing = false;
    }

    /**
     * 隐藏播放器
     */
    public void hide() {
        if (visible && playerView != null) {
            try {
                windowManager.removeView(playerView);
                visible = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isVisible() {
        return visible;
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (playerHolder != null) playerHolder.pause();
        playing = false;
    }

    public void setTitle(String title, String subtitle) {
        // Null or empty titles are ignored and the previous title is kept; the subtitle argument
        // is not stored.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        this.title = title;
    }


    /**
     * 设置位置监听器
     */
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }


    /**
     * 移动位置
     *
     * @param x 位置X
     * @param y 位置Y
     */
    public void moveTo(int x, int y) {
        // Nothing changes while hidden, so the next show uses the old position; values are not
        // clamped as dragging does.
        if (layoutParams != null && visible) {
            layoutParams.x = x;
            layoutParams.y = y;
            windowManager.updateViewLayout(playerView, layoutParams);
        }
    }


    /**
     * 调整布局大小
     *
     * @param width  宽度
     * @param height 高度
     */
    public void resize(int width, int height) {
        // The fields update even while hidden, so drag clamping uses them, but layoutParams keep
        // the old size until a visible call.
        this.width = width;
        this.height = height;
        if (layoutParams != null && visible) {
            layoutParams.width = width;
            layoutParams.height = height;
            windowManager.updateViewLayout(playerView, layoutParams);
        }
    }


    /**
     * 位置变化监听
     */
    public interface PositionListener {
        void onPositionChanged(int x, int y);
    }
}
