/*
 * Hands a link to whatever installed app views it, and shows short toast messages. Both methods
 * keep no state and do nothing on a null context or empty input.
 */
package ve.cli.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.text.ToastUtils;

/** Opens a link outside the app (browser or the app that handles it), and shows short messages. */
public class ItemOpener {

    public static void open(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        // The url is trimmed before parsing so leading or trailing spaces do not end up in the
        // Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app handles the Uri, the exception is swallowed and the user sees nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can handle this link
        }
    }

    public static void show(Context context, String message) {
        // A null or empty message shows no toast; the context argument is not used.
        if (!TextUtils.isEmpty(message)) ToastUtils.show(message);
    }
}
