/*
 * Shows a small video window over other apps through WindowManager and plays a URL delivered by
 * intent. onCreate sizes the window, inflates and adds the view, and wires its buttons and drag
 * handling. It creates the player only after that, so the player can be bound to the PlayerView
 * already found. onDestroy removes the window and releases the player. onStartCommand passes URLs
 * to playVideo and sets whether the controller shows. Dragging moves the window through
 * layoutParams, clamped to the screen, and on release snaps it to a side edge; a quick tap without
 * movement toggles play and pause. Positions are screen pixels, with x measured from the right
 * because of Gravity.END.
 */
package ve.cli.extra.floatplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.pritafen.carparking.R;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import media.PlayerPoolManager;

/**
 * FloatingPlayerService —— 悬浮窗 Service（最小化播放器载体）
 *
 * 核心功能：
 *  1. 弹出可拖动的悬浮 View（使用 WindowManager，Android 8.0+ 为 TYPE_APPLICATION_OVERLAY）
 *  2. 通过 Intent 传入视频 URL，启动播放器自动播放
 *  3. 支持点击播放/暂停、点击关闭按钮关闭
 *  4. 支持拖动移动位置、拖动结束后自动吸附到左/右边缘
 *  5. 通过 onStartCommand 更新播放内容或显示/隐藏控制栏
 */
public class FloatingPlayerService extends Service {

    // ----------------------------- 常量区 ----------------------------------

    /** 悬浮窗默认宽度（dp） */
    private static final int PLAYER_WIDTH = 280;
    /** 悬浮窗默认高度（dp） */
    private static final int PLAYER_HEIGHT = 160;

    // ----------------------------- 成员变量 --------------------------------

    private Activity activity;
    private Context context;

    private WindowManager windowManager;
    private View floatingView;

    private ExoPlayer player;
    private PlayerView playerView;

    // 悬浮窗参数
    private WindowManager.LayoutParams layoutParams;
    /**
     * Window size in pixels, computed once in onCreate from the dp constants.
     */
    private int viewWidth;
    private int viewHeight;

    // 拖动相关
    private float touchDownRawX, touchDownRawY;
    /**
     * The window position and raw touch point captured on ACTION_DOWN. Moves are applied relative
     * to them rather than step by step.
     */
    private int viewStartX, viewStartY;
    /**
     * Set once movement passes the 10 px threshold. On ACTION_UP it decides between snapping and
     * treating the touch as a tap.
     */
    private boolean dragging = false;

    // 按下时间
    private long lastTouchTime;

    // -------------------------- 核心方法：创建/销毁悬浮窗 -------------------

    @Override
    public void onCreate() {
        super.onCreate();
        // 计算像素尺寸
        viewWidth = dpToPx(PLAYER_WIDTH);
        // At density 2.75, 280 by 160 dp becomes 770 by 440 px. dpToPx truncates, so density 2.625
        // gives 735 by 420.
        viewHeight = dpToPx(PLAYER_HEIGHT);

        // 获取 WindowManager 系统服务
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // 创建悬浮窗视图
        createFloatingView();

        // 初始化播放器
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除悬浮窗
        if (floatingView != null && windowManager != null) {
            // Removal is wrapped in a try because addView may have failed in createFloatingView,
            // leaving the view unattached.
            try { windowManager.removeView(floatingView); } catch (Exception e) { e.printStackTrace(); }
        }
        // 释放播放器
        releasePlayer();
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    // ----------------------------- 播放器初始化 ----------------------------

    /** 初始化播放器 */
    private void initPlayer() {
        // 通过播放器工厂创建播放器
        player = PlayerPoolManager.create(this, new DefaultRenderersFactory(this),
                new DefaultTrackSelector(this), new DefaultLoadControl());

        // 绑定播放器到悬浮窗 View
        if (playerView != null) {
            // onStartCommand can turn the built-in controller back on through its show_controls
            // extra, which defaults to false.
            playerView.setPlayer(player);
            // 悬浮窗中隐藏控制栏，用自定义按钮控制
            playerView.setUseController(false);
        }
    }

    /** 释放播放器资源 */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            // Nulling the field makes later playVideo and icon updates return early.
            player = null;
        }
    }

    // -------------------------- 悬浮窗视图创建与控制 -----------------------

    /** 创建悬浮窗视图并添加到 WindowManager */
    private void createFloatingView() {
        // 通过 LayoutInflater 加载悬浮窗布局（使用已有的 layout_floating_player_2）
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout size is ignored; the window size
        // comes from layoutParams instead.
        floatingView = inflater.inflate(R.layout.layout_floating_player_2, null);

        // 获取 PlayerView 引用（layout_floating_player_2 中自带 FloatingPlayerView）
        playerView = floatingView.findViewById(R.id.floating_player_view);

        // 绑定按钮事件
        bindControls();

        // 创建 WindowManager 布局参数
        createLayoutParams();

        // 添加悬浮窗到窗口
        try {
            // layoutParams must exist before this call, which is why createLayoutParams runs
            // first. If adding fails, the service shows a toast and asks to stop itself, and the
            // drag setup below still runs on the unattached view.
            windowManager.addView(floatingView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法创建悬浮窗，请检查权限", Toast.LENGTH_LONG).show();
            stopSelf();
        }

        // 设置拖动事件
        setupTouchDrag();
    }

    /** 绑定 UI 按钮事件 */
    private void bindControls() {
        // 关闭按钮
        ImageButton btnClose = floatingView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> onCloseClicked());

        // 播放/暂停按钮
        ImageButton btnPlayPause = floatingView.findViewById(R.id.btn_play_pause);
        btnPlayPause.setOnClickListener(v -> onPlayPauseClicked(btnPlayPause));

        // 悬浮窗点击区域 → 切换按钮显隐
        playerView.setOnClickListener(v -> onPlayerTapped(v));
    }

    @SuppressLint("ClickableViewAccessibility")
    /** 设置悬浮窗拖动触摸事件 */
    private void setupTouchDrag() {
        View.OnTouchListener dragListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_DOWN keeps the following MOVE and UP events coming to
                // this listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的位置
                        viewStartX = layoutParams.x;
                        viewStartY = layoutParams.y;
                        touchDownRawX = event.getRawX();
                        touchDownRawY = event.getRawY();
                        lastTouchTime = System.currentTimeMillis();
                        dragging = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // 计算移动偏移量
                        float dx = event.getRawX() - touchDownRawX;
                        float dy = event.getRawY() - touchDownRawY;
                        // 移动距离超过 10px 视为拖动
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            dragging = true;
                            // 更新窗口位置
                            layoutParams.x = viewStartX - (int) dx;
                            layoutParams.y = viewStartY + (int) dy;
                            // 限制在屏幕内
                            clampToScreen();
                            // 刷新位置
                            windowManager.updateViewLayout(floatingView, layoutParams);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // A tap needs no drag and less than 200 ms between press and release. A
                        // slow press without movement neither toggles nor snaps.
                        long touchDuration = System.currentTimeMillis() - lastTouchTime;
                        // 如果不是拖动且按下时间短 → 点击事件（播放/暂停的快捷操作）
                        if (!dragging && touchDuration < 200) {
                            // 单击切换播放/暂停
                            if (player != null) {
                                // Toggles playWhenReady rather than the actual playing state, then
                                // refreshes the icon from the new value.
                                boolean isPlaying = player.getPlayWhenReady();
                                player.setPlayWhenReady(!isPlaying);
                                updatePlayPauseIcon();
                                // 快捷切换后自动显示按钮3秒
                                ImageButton btnPP = floatingView.findViewById(R.id.btn_play_pause);
                                btnPP.setVisibility(View.VISIBLE);
                                // Pending hides from earlier taps are not cancelled, so after
                                // several quick taps the button disappears 3000 ms after the first
                                // one.
                                btnPP.postDelayed(() -> {
                                    if (btnPP != null) btnPP.setVisibility(View.GONE);
                                }, 3000);
                            }
                        } else if (dragging) {
                            // 拖动结束 → 自动吸附到左/右边缘
                            snapToEdge();
                        }
                        // Reset on every release, so the next gesture starts as a possible tap.
                        dragging = false;
                        return true;
                }
                return false;
            }
        };
        // The root and the drag handle share this one listener instance, and so share one set of
        // drag fields.
        floatingView.setOnTouchListener(dragListener);

        // 拖动手柄的触摸事件交给悬浮窗根 View 的拖动监听
        ImageView dragHandle = floatingView.findViewById(R.id.drag_handle);
        dragHandle.setOnTouchListener(dragListener);
    }

    // -------------------------- 布局参数配置 --------------------------------

    /** 创建 WindowManager 布局参数 */
    private void createLayoutParams() {
        // 判断 API 版本确定窗口类型
        int layoutType;
        // Devices before Android O get TYPE_PHONE. Both window types need the permission to draw
        // over other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 使用 TYPE_APPLICATION_OVERLAY
            layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //  Android 8.0 以下使用 TYPE_PHONE
            layoutType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams = new WindowManager.LayoutParams(
                viewWidth,                                      // 窗口宽度
                viewHeight,                                     // 窗口高度
                layoutType,                                     // 窗口类型：悬浮窗
                // 标志位：不可获取焦点（不影响底层 Activity 操作）
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // 标志位：窗口外的触摸事件交给下层窗口
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // 标志位：允许窗口超出屏幕（方便拖出边缘）
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT                         // 透明背景
        );
        layoutParams.gravity = Gravity.TOP | Gravity.END;       // 初始位于右上角
        layoutParams.x = dpToPx(16);                            // 距离右边缘 16dp
        layoutParams.y = dpToPx(100);                           // 距离顶部 100dp
    }

    // -------------------------- UI 事件处理 ----------------------------------

    /** 关闭按钮点击 → 停止悬浮窗服务 */
    private void onCloseClicked() {
        stopSelf();
    }

    /** 播放/暂停按钮点击 */
    private void onPlayPauseClicked(ImageButton btn) {
        if (player != null) {
            // The old state picks the icon for the new one: if playback was on, it is now paused
            // and the play icon is shown.
            boolean isPlaying = player.getPlayWhenReady();
            player.setPlayWhenReady(!isPlaying);
            btn.setImageResource(isPlaying ?
                    android.R.drawable.ic_media_play :
                    android.R.drawable.ic_media_pause);
        }
    }

    /** 悬浮窗被点击 → 切换控制按钮显隐 */
    private void onPlayerTapped(View v) {
        ImageButton btnPlayPause = floatingView.findViewById(R.id.btn_play_pause);
        // A tap while the button is visible hides it at once; otherwise the button shows for 3000
        // ms.
        if (btnPlayPause.getVisibility() == View.VISIBLE) {
            btnPlayPause.setVisibility(View.GONE);
        } else {
            btnPlayPause.setVisibility(View.VISIBLE);
            // 3秒后自动隐藏
            btnPlayPause.postDelayed(() -> {
                if (btnPlayPause != null) btnPlayPause.setVisibility(View.GONE);
            }, 3000);
        }
    }

    /** 更新播放/暂停图标状态 */
    private void updatePlayPauseIcon() {
        if (player == null || floatingView == null) return;
        ImageButton btn = floatingView.findViewById(R.id.btn_play_pause);
        btn.setImageResource(player.getPlayWhenReady() ?
                android.R.drawable.ic_media_pause :
                android.R.drawable.ic_media_play);
    }

    // --------------------------- 拖动吸附逻辑 -------------------------------

    /** 拖动结束后自动吸附到屏幕左/右边缘 */
    private void snapToEdge() {
        // 获取屏幕尺寸
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;

        // 判断靠左还是靠右
        // With Gravity.END, x and centerX count from the right edge.
        int centerX = layoutParams.x + viewWidth / 2;
        // Example: screen 1080 px and viewWidth 840 px. At x = 100, the centre 520 from the right
        // is below 540, so x becomes 0. At x = 200, the centre 620 is not, so x becomes 1080 − 840
        // = 240.
        if (centerX < screenWidth / 2) {
            // 吸附到右边缘
            layoutParams.x = 0;
        } else {
            // 吸附到左边缘
            layoutParams.x = screenWidth - viewWidth;
        }
        // 限制 Y 坐标
        layoutParams.y = Math.max(0, Math.min(layoutParams.y, screenHeight - viewHeight));
        // 刷新布局
        windowManager.updateViewLayout(floatingView, layoutParams);
    }

    /** 限制悬浮窗坐标在屏幕范围内 */
    private void clampToScreen() {
        // x may range from 20 px less than the negative window width up to 20 px short of the
        // screen width. With a 770 px window on a 1080 px screen that is −750 to 1060, which keeps
        // at least 20 px of the window visible at either side.
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        // 允许部分出界但至少保留 20px 可见
        layoutParams.x = Math.max(-viewWidth + 20, Math.min(layoutParams.x, screenWidth - 20));
        // Vertically the whole window must stay on screen, so y runs from 0 to the screen height
        // minus the window height.
        layoutParams.y = Math.max(0, Math.min(layoutParams.y, screenHeight - viewHeight));
    }

    // ------------------------------ 对外 API --------------------------------

    /**
     * 播放指定 URL 的视频
     * 通过 Intent 传入 URL，Service 的 onStartCommand 接收后更新播放器数据源
     *
     * @param videoUrl 视频地址
     */
    public void playVideo(String videoUrl) {
        // Does nothing before initPlayer or after releasePlayer.
        if (player == null) return;

        // 通过 DataSourceFactory 和 MediaSource.Factory 构建媒体源
        String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        // A new data source factory is built for each call, with the app name in the user agent.
        DefaultDataSourceFactory df = new DefaultDataSourceFactory(this, userAgent);

        android.net.Uri uri = android.net.Uri.parse(videoUrl);
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(df);
        MediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(uri));

        // 设置媒体源并自动播放
        player.prepare(mediaSource, true, true);
        // The prepare call above passes both reset flags as true, resetting position and state, so
        // the previous item is replaced. Playback then starts as soon as the new item is ready.
        player.setPlayWhenReady(true);
        updatePlayPauseIcon();
    }

    // ----------------------------- 工具方法 ---------------------------------

    /** dp 转 px */
    private int dpToPx(int dp) {
        // Truncates toward zero, unlike the rounding dpToPx in the placeholder views: 16 dp at
        // density 2.625 is 42 px, and 100 dp gives 262.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    // ------------------------- onStartCommand 入口 -------------------------

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent, which is ignored apart from returning
        // the flag.
        if (intent != null) {
            // 从 Intent 中获取视频 URL
            String videoUrl = intent.getStringExtra("video_url");
            // A missing or empty URL leaves whatever is already playing.
            if (videoUrl != null && !videoUrl.isEmpty()) {
                playVideo(videoUrl);
            }

            // 可选：设置是否显示控制栏
            boolean showControls = intent.getBooleanExtra("show_controls", false);
            // A non-null intent without show_controls hides the controller again.
            if (playerView != null) {
                playerView.setUseController(showControls);
            }
        }
        // 如果 Service 被系统杀掉后，以 null Intent 重启（START_STICKY）
        return START_STICKY;
    }
}
