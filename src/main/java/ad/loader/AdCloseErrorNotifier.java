/*
 * Runnable that reports an error through the host's handler with the host's ad info, then passes
 * the same code and message to the close listener's dispatcher if a close listener is set.
 */
package ad.loader;

import ad.ui.AdCloseListener;

public final class AdCloseErrorNotifier implements Runnable {
    public final AdHost owner;
    public final int code;
    public final String message;

    public AdCloseErrorNotifier(AdHost host, int code, String message) {
        this.owner = host;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        AdHost host = this.owner;
        // Reporting happens even when no close listener is registered.
        host.handler.reportError(this.code, this.message, host.adInfo);
        AdCloseListener listener = this.owner.handler.closeListener;
        if (listener != null) {
            int errorCode = this.code;
            String errorMessage = this.message;
            listener.dispatcher.dispatchError(errorCode, errorMessage);
        }
    }
}
