/*
 * Gives repositories a cleanup hook, onCleared, that does nothing by default.
 */
package ri;

/**
 * Base of the repositories the view models hold.
 */
public class BaseRepository {
    public void onCleared() {
    }
}
