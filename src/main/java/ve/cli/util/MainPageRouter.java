/*
 * Starts the SplashHost activity from the given activity; nothing here finishes the caller, so it
 * stays on the back stack.
 */
package ve.cli.util;

import android.app.Activity;
import android.content.Intent;

import ve.cli.player.SplashHost;

/** Opens the main host with its tabs. */
public class MainPageRouter {

    public static void openMainPage(Activity activity) {
        activity.startActivity(new Intent(activity, SplashHost.class));
    }
}
