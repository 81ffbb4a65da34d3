/*
 * Holds a single logger named "ActionCallback", created when the class loads and returned by
 * getLogger.
 */
package dlna.callback;

import log.Logger2;

public abstract class ActionCallbacks {
    public static final Logger2 logger = Logger2.factory.create("ActionCallback");

    public static final Logger2 getLogger() {
        return logger;
    }
}
