/*
 * Starts the native library through MainApplication, then answers the callback with whether
 * notifications may be posted. Below Android 13, or when the permission is already granted, it
 * answers true at once; otherwise the user's answer to a runtime request is passed on to the
 * callback.
 */
package ze;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.MainApplication;
import df.PreloadSuccessTask;

/**
 * Launch-screen presenter: starts the native media proxy (then the app config) and asks for the
 * notification permission, answering through the callback.
 */
public class AdErrorHandler {
    private final Activity activity;
    private final PreloadSuccessTask.PermissionCallback callback;

    public AdErrorHandler(Activity activity, PreloadSuccessTask.PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void init() {
        // Runs before the permission check, so the native start never waits on the user's answer.
        MainApplication.initNativeLib();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionResult(true);
        } else {
            ((ComponentActivity) activity).registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    callback::onPermissionResult).launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /** Work after the permission was granted: nothing more is needed at launch. */
    public void handle() {
    }
}
