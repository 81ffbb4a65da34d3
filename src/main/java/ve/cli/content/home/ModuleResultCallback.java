/*
 * Receives the data of one request together with where it came from.
 */
package ve.cli.content.home;

/** Result of a BaseFeedFragment request; fromFallback is true when the network gave nothing usable. */
public interface ModuleResultCallback<T> {
    void onResult(T data, boolean fromFallback);
}
