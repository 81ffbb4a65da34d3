// Stand-in for the yk ad SDK's error logger.
package logging;

import com.yk.e.util.AdLog;

public class ErrorLogger {
    public static void log(Exception e, StringBuilder prefix, Exception cause) {
        AdLog.e(prefix.append(e.getMessage()).toString(), cause);
    }
}
