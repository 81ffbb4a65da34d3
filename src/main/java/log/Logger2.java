/*
 * Every path, instance or static, ends in LogUtil.log with a tag and a message; an instance keeps
 * its tag, so its callers pass only the message.
 */
package log;

import app.text.LogUtil;

/** Tagged debug log (also imported as logging.Logger2, logger.Logger2, wh.Logger2; instances stand for logging.Logger). */
public class Logger2 {
    public static final Factory factory = new Factory();

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void log(String msg) {
        LogUtil.log(tag, msg);
    }

    public static class Factory {
        public Logger2 create(String tag) {
            return new Logger2(tag);
        }
    }

    public static void log(String tag, String msg) {
        LogUtil.log(tag, msg);
    }

    public static void d(String tag, String msg) {
        // d and debug behave exactly like the static log.
        LogUtil.log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogUtil.log(tag, msg);
    }
}
