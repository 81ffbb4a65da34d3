/*
 * Keeps one process-wide floating view added to the WindowManager as an application overlay.
 * showBall checks the overlay permission and either adds the view at once or subscribes to a
 * permission request observed on the main thread. A grant then adds the view, and a refusal goes
 * to the permission-dialog path. The attached flag, the held view and the window manager are
 * shared by the add and remove steps. release removes the view and cancels pending requests.
 */
package ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 悬浮球管理类
 *
 */
public class FloatingBall {
    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls still create
     * only one instance.
     */
    private static FloatingBall instance;


    private WindowManager windowManager;
    private View ballView;

    /**
     * Becomes true only after addView succeeds; removeBall checks it before touching the window
     * manager.
     */
    private boolean attached = false;


    private CompositeDisposable disposables = new CompositeDisposable();

    private FloatingBall() {

    }

    public static synchronized FloatingBall getInstance() {
        if (instance == null) {
            instance = new FloatingBall();
        }
        return instance;
    }


    private void showPermissionDialog(Activity activity) {
        String title = "需要悬浮窗权限才能显示悬浮球";
        String goSetting = "去设置";
        String cancel = "取消";

        buildPermissionDialog(activity, title, goSetting, cancel);
    }

    private void handleDenied(Activity activity) {
    }


    /**
     * 显示悬浮球
     *
     * @param activity  activity
     * @param ballLayout 悬浮球布局
     */
    public void showBall(Activity activity, View ballLayout) {
        boolean hasPermission = OverlayPermissionUtil.canDrawOverlays(activity);

        if (hasPermission) {
            addBallView(activity, ballLayout);
        } else {
            requestOverlayAndAttach(activity, ballLayout);
        }
    }

    /**
     * 请求悬浮窗权限，获得后添加悬浮球
     */
    private void requestOverlayAndAttach(Activity activity, View ballView) {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here.
        Disposable disposable = OverlayPermissionUtil.requestOverlayPermission((FragmentActivity) activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        granted -> {
                            if (granted) {
                                addBallView(activity, ballView);
                            } else {
                                showPermissionDialog(activity);
                            }
                        },
                        throwable -> {
                            // Errors from the request are printed and routed to handleDenied
                            // instead of propagating out of the stream.
                            throwable.printStackTrace();
                            handleDenied(activity);
                        }
                );

        // Held in the composite so release can cancel a request still waiting for the user's
        // answer.
        disposables.add(disposable);
    }

    /**
     * 添加悬浮球，注意是WindowManager
     *
     * @param activity   上下文
     * @param ballLayout 布局
     */
    private void addBallView(Activity activity, View ballLayout) {
        // Removes an already attached ball before the new layout replaces the stored reference.
        if (attached) removeBall();

        ballView = ballLayout;
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26; older releases use
        // TYPE_PHONE.
        int layoutFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The window wraps its content and is not focusable, so key input keeps going to the
        // windows below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        params.x = 0;
        params.y = 0;

        try {
            // If addView throws, the error is printed and attached stays false.
            windowManager.addView(ballView, params);
            attached = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildPermissionDialog(Activity activity, String title, String goSetting, String cancel) {
    }

    /**
     * 释放资源
     */
    public void release() {
        removeBall();
        // Pending requests are cancelled, and the composite stays usable for a later showBall.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * 移除悬浮球
     */
    public void removeBall() {
        // Does nothing unless a view is attached; if removeView throws, all state is left as it
        // was so a later call can try again.
        if (attached && ballView != null && windowManager != null) {
            try {
                windowManager.removeView(ballView);
                attached = false;
                ballView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查悬浮球是否显示
     */
    public boolean isAttached() {
        return attached;
    }

}
