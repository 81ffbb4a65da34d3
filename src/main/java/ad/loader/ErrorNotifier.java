/*
 * Runnable that reports the error code and message with the callback's ad info through its
 * handler. It then forwards the same pair to the error listener's dispatcher when that listener is
 * non-null.
 */
package ad.loader;

import ad.ui.AdErrorListener;

public final class ErrorNotifier implements Runnable {
    public final AdCallback2 owner;
    public final int code;
    public final String message;

    public ErrorNotifier(AdCallback2 callback, int code, String message) {
        this.owner = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        AdCallback2 callback = this.owner;
        // Reporting comes first and does not depend on a listener being present.
        callback.handler.reportError(this.code, this.message, callback.adInfo);
        AdErrorListener errorListener = this.owner.handler.errorListener;
        if (errorListener != null) {
            int errorCode = this.code;
            String errorMessage = this.message;
            errorListener.dispatcher.dispatchError(errorCode, errorMessage);
        }
    }
}
