/*
 * Holds one process-wide FloatingPlayer and forwards show, hide, pause, resume and release to it.
 * requestOverlayPermission returns a Single that checks the permission each time it is subscribed.
 * If the permission is held, it creates the player on first use, shows it and sets its title, then
 * emits true. Without the permission it emits false and does nothing else. The other methods do
 * nothing, or return false, when no player exists.
 */
package ui.overlay;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 浮层播放器管理类
 *
 */
public class FloatingPlayerManager {
    private static FloatingPlayerManager instance;

    private FloatingPlayer floatingPlayer;

    private CompositeDisposable disposables = new CompositeDisposable();

    private FloatingPlayerManager() {

    }


    public static synchronized FloatingPlayerManager getInstance() {
        if (instance == null) {
            instance = new FloatingPlayerManager();
        }
        return instance;
    }

    /**
     * Emits true only when the overlay permission is already held. Without it false is
     * emitted and the player is not shown.
     */
    private void showIfPermitted(Activity activity, String now, String current, SingleEmitter<Boolean> emitter) throws Exception {
        boolean hasPermission = OverlayPermissionUtil.canDrawOverlays(activity);
        if (hasPermission) {
            // Runs on the subscribing thread because Single.create schedules nothing, and the
            // window work inside belongs on the UI thread.
            showPlayer(activity, now, current);
            emitter.onSuccess(true);
        } else {
            emitter.onSuccess(false);
        }
    }

    private void showPlayer(Context context, String now, String current) {
        // Created once and reused, so the context from the first call stays with the player; later
        // calls only re-show it and set the title.
        if (floatingPlayer == null) {
            floatingPlayer = new FloatingPlayer(context);
            floatingPlayer.setListener(new FloatingPlayer.PositionListener() {
                @Override
                public void onPositionChanged(int x, int y) {
                }
            });
        }

        floatingPlayer.show();
        floatingPlayer.setTitle(now, current);
    }

    public void releasePlayer() {
        if (floatingPlayer != null) {
            floatingPlayer.release();
            // Dropping the reference makes the next show build a new player.
            floatingPlayer = null;
        }
    }

    public void destroy() {
        releasePlayer();
        if(disposables != null && !disposables.isDisposed()) {
            // dispose leaves the composite rejecting any later additions, unlike clear.
            disposables.dispose();
        }
    }

    public FloatingPlayer getPlayer() {
        return floatingPlayer;
    }

    /**
     * 隐藏播放器
     */
    public void hidePlayer() {
        if (floatingPlayer != null) {
            floatingPlayer.hide();
        }
    }

    /**
     * 播放器是否在播放
     */
    public boolean isPlayerEnabled() {
        return floatingPlayer != null && floatingPlayer.isPlaying();
    }

    /**
     * 是否在显示
     */
    public boolean isPlayerVisible() {
        return floatingPlayer != null && floatingPlayer.isVisible();
    }

    /**
     * 恢复播放
     */
    public void resumePlayer() {
        if (floatingPlayer != null) {
            floatingPlayer.resume();
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        if (floatingPlayer != null) {
            floatingPlayer.pause();
        }
    }

    /**
     * 有悬浮窗权限时显示播放器
     *
     * @param activity 上下文
     */
    public Single<Boolean> requestOverlayPermission(Activity activity, String now, String current) {
        return Single.create(emitter -> showIfPermitted(activity, now, current, emitter));
    }

    public void reset() {
        if (floatingPlayer != null) {
            // Unlike releasePlayer, the reference is kept, so the next showPlayer re-shows this
            // same released object instead of creating one.
            floatingPlayer.destroy();
        }
    }
}
