/*
 * Defines a single-callback interface; PlayerManager.Events implements it to pass each value on to
 * its registered listeners.
 */
package listener;

import org.fourthline.cling.support.lastchange.EventedValue;

/** Receives the evented state (transport state, URI, duration...) of the renderer being cast to. */
public interface PlayerEventListener {
    void onEventChanged(EventedValue value);
}
