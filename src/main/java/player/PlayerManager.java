/*
 * Process-wide holder of the current ActionInvoker and a single Events hub. Events implements the
 * listener interface itself, so one registration can feed every listener that screens add and
 * remove.
 */
package player;

import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.lastchange.EventedValue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dlna.callback.ActionInvoker;
import listener.PlayerEventListener;

/** The DLNA player of the device being cast to (null while none is connected) and its event listeners. */
public class PlayerManager {
    /**
     * DlnaPlayer reads this type to find each device's AVTransport service.
     */
    public static ServiceType controlService = new UDAServiceType("AVTransport");
    private static PlayerManager instance;
    private final Events events = new Events();
    private ActionInvoker player;

    /**
     * A lazy singleton, synchronized so that two first calls cannot create two instances.
     */
    public static synchronized PlayerManager getInstance() {
        if (instance == null) instance = new PlayerManager();
        return instance;
    }

    public ActionInvoker getPlayer() {
        return player;
    }

    public void setPlayer(ActionInvoker player) {
        this.player = player;
    }

    public Events getEvents() {
        return events;
    }

    public static class Events implements PlayerEventListener {
        /**
         * Copy-on-write iterates a snapshot, so listeners may add or remove themselves during
         * dispatch without a ConcurrentModificationException.
         */
        private final List<PlayerEventListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(PlayerEventListener listener) {
            // Null and duplicate listeners are ignored, so each listener gets exactly one call per
            // value.
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }

        public void removeListener(PlayerEventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onEventChanged(EventedValue value) {
            for (PlayerEventListener l : listeners) l.onEventChanged(value);
        }
    }
}
