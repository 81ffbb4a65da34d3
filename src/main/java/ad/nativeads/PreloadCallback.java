/*
 * Handles the video preload result for AdInitCallback. Success posts a PlayVideoTask to the UI
 * thread, failure sets done and fails the owner, and cancel is ignored.
 */
package ad.nativeads;

import com.yk.e.pl.PreloadTask;

public final class PreloadCallback implements PreloadTask.IPreloadCallback {
    public final AdInitCallback owner;

    public PreloadCallback(AdInitCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(int code) {}

    @Override
    public final void onFailed(int code, String message) {
        owner.done = true;
        owner.fail(message);
    }

    @Override
    public final void onSuccess(int code) {
        owner.activity.runOnUiThread(new PlayVideoTask(this));
    }
}
