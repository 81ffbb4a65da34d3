/*
 * Builds an unlock prompt without showing it; the caller shows it. Closing it with back or a tap
 * outside runs neither runnable, because no cancel listener is set.
 */
package app.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.pritafen.carparking.R;

/** The full-content unlock prompt: Cancel runs onCancel, Confirm runs onUnlock; either closes it. */
public final class UnlockDialogFactory {

    public static Dialog create(Activity activity, Runnable onCancel, Runnable onUnlock) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.s2_movies)
                .setMessage(R.string.s2_full_unlock_message)
                .setNegativeButton(R.string.s2_cancel, (dialog, which) -> onCancel.run())
                .setPositiveButton(R.string.s2_confirm, (dialog, which) -> onUnlock.run())
                .create();
    }
}
