/*
 * Formats epoch milliseconds as a yyyy-MM-dd day in the device's default time zone and locale.
 */
package app.text;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    /** The day of a time in milliseconds, as yyyy-MM-dd. */
    public static String formatDate(Long millis) {
        // A null Long fails when unboxed.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
