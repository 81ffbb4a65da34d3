/*
 * Gives an activity a white status bar with light-mode icons; all the same-shaped entry points
 * just call init. A separate helper toggles fitsSystemWindows on the content root.
 */
package app.text;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.util.StatusBarUtils;

/** Screen setup: white status bar with dark icons. */
public final class ActivityHelper {

    public static void init(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        StatusBarUtils.setLightStatusBar(activity);
    }

    public static void initActivity(Activity activity) {
        init(activity);
    }

    public static void setup(Activity activity) {
        init(activity);
    }

    public static void setupActivity(Activity activity) {
        init(activity);
    }

    public static void prepare(Activity activity) {
        init(activity);
    }

    public static void register(Activity activity) {
        init(activity);
    }

    public static void track(Activity activity) {
        init(activity);
    }

    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        // The first child of the content frame is the layout given to setContentView; before that
        // it is null and nothing changes.
        View child = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (child != null) {
            child.setFitsSystemWindows(fits);
        }
    }
}
