/*
 * Sends the user to the Play Store page for this app's own package name, starting it from the
 * given activity. When no installed app can open that address, resolveActivity returns null and
 * nothing happens.
 */
package app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Looks for a newer version of the app: opens the app's page in the Play Store.
 */
public class UpdateChecker {
    public void check(Activity activity, Context context, boolean manual) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
