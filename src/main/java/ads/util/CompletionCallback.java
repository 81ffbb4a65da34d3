/*
 * Single-method callback signalling that an operation has completed.
 */
package ads.util;

public interface CompletionCallback {
    void onComplete();
}
