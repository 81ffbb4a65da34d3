package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LogHelper {
    // Type 4 logs as info, any other type as a warning
    public static void log(int type, String tag, String msg) {
        // The same tag always resolves to the same java.util.logging Logger.
        Logger localLogger = Logger.getLogger(tag);
        if (type != 4) {
            localLogger.log(Level.WARNING, msg);
            return;
        }
        localLogger.log(Level.INFO, msg);
    }

}
