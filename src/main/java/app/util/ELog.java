/*
 * Static logging front end. Each level method either supplies defaultTag or takes a tag, then
 * hands the message and one of the LEVEL_ constants to print, so every message goes through print.
 * enabled is a process-wide switch changed through setEnabled. getCallerTrace builds a readable
 * call path from the current stack.
 */
package app.util;

import android.os.Looper;

import java.util.Objects;

import app.text.TextUtil;

public class ELog {
    /**
     * Levels rise with severity, from VERBOSE at 1 to ERROR at 4.
     */
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_ERROR = 4;

    /**
     * Public and mutable, so changing it affects every later call that omits a tag.
     */
    public static String defaultTag = "ELog";
    public static boolean enabled = true;

    public static void error(String message) {
        errorWithTag(defaultTag, message);
    }

    public static void errorWithTag(String tag, String format) {
        print(tag, format, LEVEL_ERROR);
    }

    public static void info(String format) {
        infoWithTag(defaultTag, format);
    }

    public static void infoWithTag(String tag, String format) {
        print(tag, format, LEVEL_INFO);
    }

    public static void debug(String format) {
        debugWithTag(defaultTag, format);
    }

    public static void debugWithTag(String tag, String format) {
        print(tag, format, LEVEL_DEBUG);
    }

    public static void print(String tag, String message, int level) {
        TextUtil.nullToEmpty(message);
    }

    public static void logThrowable(String tag, Throwable throwable) {
    }

    public static void printThrowable(Throwable throwable) {
    }

    public static void logThreadInfo(Class<?> cl, String tag) {
        if (enabled) {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            if (looper == mainLooper) {
                cl.getName();
                Objects.toString(looper);
                Objects.toString(mainLooper);
            } else {
                cl.getName();
                Objects.toString(looper);
                Objects.toString(mainLooper);
            }
        }
    }

    public static String getCallerTrace() {
        StackTraceElement[] elements = new Throwable().getStackTrace();
        StringBuffer sb = new StringBuffer();
        sb.append("[");

        // Walks from the outermost frame inward and stops above index 2, which drops
        // getCallerTrace's own frame and the next two. With 6 frames it emits indices 5, 4 and 3,
        // with the separator after 5 and 4 only. With 3 or fewer frames the result is "[]".
        for (int i = elements.length - 1; i > 2; i--) {
            StackTraceElement element = elements[i];
            sb.append(element.getClassName() + "." + element.getMethodName() + "(...)");
            if (i != 3) {
                sb.append("\n>>>>>");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static void setEnabled(boolean enabled) {
        ELog.enabled = enabled;
    }

    public static void verboseForClass(Class<?> cls, String message) {
        verboseWithTag(cls.getName(), message);
    }

    public static void verbose(String message) {
        ELog.verboseWithTag(defaultTag, message);
    }

    public static void verboseWithTag(String tag, String message) {
        print(tag, message, LEVEL_VERBOSE);
    }
}
