/*
 * onReceive does nothing unless the broadcast carries a "referrer" string. In that case it writes
 * the referrer together with is_first_install set to true, and records the current wall-clock time
 * in milliseconds as install_timestamp. Both writes use apply, so they are queued asynchronously
 * and the receiver returns without waiting for the disk.
 */
package ve.cli.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Keeps the "referrer" extra of a broadcast in "app_links_prefs" (read by AppLinkTracker), and the time it arrived in "install_prefs".
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    private static final String TAG = "InstallReferrerReceiver";

    private void saveReferrer(Context context, String referrer) {
        SharedPreferences prefs = context.getSharedPreferences("app_links_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("install_referrer", referrer);
        // Every stored referrer sets this flag to true, and nothing here clears it.
        editor.putBoolean("is_first_install", true);
        editor.apply();
    }

    private void saveInstallTimestamp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("install_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        long installTimestamp = System.currentTimeMillis();

        editor.putLong("install_timestamp", installTimestamp);
        editor.apply();
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) return;
        String referrer = intent.getStringExtra("referrer");
        if (referrer == null) return;
        saveReferrer(context, referrer);
        saveInstallTimestamp(context);
	}
}
