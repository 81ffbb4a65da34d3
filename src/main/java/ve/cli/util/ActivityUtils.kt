/*
 * Tells whether a Context may still be used: an Activity, or one directly wrapped by a
 * ContextWrapper, counts as dead once it is finishing or destroyed, and any other context counts
 * as alive.
 */
package ve.cli.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Activity Utils
 */
object ActivityUtils {

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        return if (context is Activity) {
            !isActivityAlive(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                !isActivityAlive(context.baseContext as Activity)
            } else {
                true
            }
        } else true
    }

    /**
     * Returns true for null, finishing or destroyed, which is why the caller negates it.
     */
    private fun isActivityAlive(activity: Activity?): Boolean {
        return if (activity == null) {
            true
        } else activity.isFinishing || activity.isDestroyed
    }
}
