package ve.cli.content.home;

import io.reactivex.SingleEmitter;

import app.MainApplication;
import ve.cli.util.HttpPoster;

/**
 * Routes the local server's resolved URL through the emitter. An empty answer or any failure
 * degrades to the raw discover URL instead of erroring; relative answers are made absolute
 * against the local server.
 */
public class EpisodeUrlCallback implements HttpPoster.ResponseCallback {
    public final SingleEmitter<String> emitter;
    public final String url;

    public EpisodeUrlCallback(SingleEmitter<String> emitter, String url) {
        this.emitter = emitter;
        this.url = url;
    }

    @Override
    public void onSuccess(String s) {
        // The subscriber is gone, so nothing is emitted.
        if (emitter.isDisposed()) {
            return;
        }
        if (s == null || s.isEmpty()) {
            s = url;
        } else if (!s.startsWith("http")) {
            s = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/" + s;
        }
        emitter.onSuccess(s);
    }

    @Override
    public void onError(Exception e) {
        if (!emitter.isDisposed()) {
            // Failures still succeed, with the unresolved URL.
            emitter.onSuccess(url);
        }
    }
}
