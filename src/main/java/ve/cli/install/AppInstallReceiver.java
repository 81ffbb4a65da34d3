/*
 * Stores one install-parameter string in a private preferences file and passes it to this app's
 * launch activity once. saveInstallParams writes the string. getInstallParams reads it and leaves
 * it in place. onReceive consumes it: on a package-added broadcast naming this app, it removes the
 * stored value and starts the launcher activity with the value in the "install_params" extra.
 */
package ve.cli.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppInstallReceiver extends BroadcastReceiver {
	private static final String TAG = "AppInstallReceiver";
	private static final String PREFS_NAME = "AppInstallPrefs";
	private static final String KEY_PARAMS = "install_params";
	public static String getInstallParams(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return prefs.getString(KEY_PARAMS, null);
	}
	public static void saveInstallParams(Context context, String params) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		prefs.edit().putString(KEY_PARAMS, params).apply();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			Uri data = intent.getData();
			String packageName = data.getSchemeSpecificPart();
			// Broadcasts for other packages are ignored, and the stored value stays until this
			// app's own package is reported.
			if (context.getPackageName().equals(packageName)) {
				SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
				String installParams = prefs.getString(KEY_PARAMS, null);
				if (installParams != null) {

					// The value is removed before the launch, so a repeated broadcast finds
					// nothing and starts no second launch.
					prefs.edit().remove(KEY_PARAMS).apply();
					Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
					if (launchIntent != null) {
						launchIntent.putExtra("install_params", installParams);

						// A receiver's context is not an activity, so the new-task flag is needed
						// to start one from here.
						launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(launchIntent);
					}
				}
			}
		}
	}

}
