/*
 * Runnable that carries one error code and message from a banner host to its handler and banner
 * listener. The listener receives the error on every run, while reporting is gated by the
 * handler's shared flag.
 */
package ad.loader;

import ad.ui.BannerAdListener;

// Reports the error only once per handler, then notifies the banner listener.
public final class FailureNotifier implements Runnable {
    public final BannerAdHost owner;
    public final int code;
    public final String message;

    public FailureNotifier(BannerAdHost host, int code, String message) {
        this.owner = host;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        BannerAdHost host = this.owner;
        AdErrorHandler errorHandler = host.handler;
        if (!errorHandler.errorReported) {
            // The flag is set before reporting, so a later runnable on the same handler skips
            // reportError.
            errorHandler.errorReported = true;
            errorHandler.reportError(this.code, this.message, host.adInfo);
        }
        BannerAdListener listener = this.owner.handler.bannerListener;
        if (listener != null) {
            int errorCode = this.code;
            String errorMessage = this.message;
            listener.dispatcher.dispatchError(errorCode, errorMessage);
        }
    }
}
