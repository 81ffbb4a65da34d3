/*
 * Static helpers around the overlay permission: a live check, a jump to the system settings screen
 * under a fixed request code, a matcher for that screen's result, and an Rx request.
 */
package ui.overlay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * 浮层权限工具类
 *
 */
public class OverlayPermissionUtil {
    private static final int REQUEST_CODE = 1001;

    /**
     * 判断是否拥有SYSTEM_ALERT_WINDOW权限
     *
     * @param context 上下文
     * @return 是否拥有权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Both branches end in Settings.canDrawOverlays, which exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Settings.canDrawOverlays(context);
        }
        return canDrawOverlaysLegacy(context);
    }

    /**
     * 低版本的权限检查
     *
     * @param context 上下文
     * @return 权限是否允许
     */
    private static boolean canDrawOverlaysLegacy(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 跳转悬浮窗权限设置页
     */
    public static void requestPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        // REQUEST_CODE links this launch to handleActivityResult, so the caller's onActivityResult
        // must pass its code through.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 接受Activity返回的结果
     *
     * @return 授予权限
     */
    public static boolean handleActivityResult(int requestCode, Context activity) {
        // Any other request code yields false; for this code the permission is checked again live
        // rather than read from a result.
        if (requestCode == REQUEST_CODE) {
            return canDrawOverlays(activity);
        }
        return false;
    }

    private static Observable<Boolean> falseObservable(Activity activity) {
        return Observable.create(emitter -> {
            emitter.onNext(false);
            emitter.onComplete();
        });
    }

    /**
     * 请求悬浮窗权限
     *
     * @param activity FragmentActivity
     * @return Observable<Boolean> - true显示悬浮球，否则拒绝
     */
    public static Observable<Boolean> requestOverlayPermission(FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);

        // From API 26 the observable emits a single false and completes without prompting; below
        // that RxPermissions requests SYSTEM_ALERT_WINDOW.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            return falseObservable(activity);
        } else {


            return rxPermissions.request(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
    }
}
