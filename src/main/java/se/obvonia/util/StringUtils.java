/*
 * Joins strings and formats millisecond times as date-time text in a chosen or default time zone.
 */
package se.obvonia.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class StringUtils {
    /** dateToText format: date and time to the minute. */
    public static final int FORMAT_DATE_TIME = 1420;
    /** dateToText format: date and time to the second. */
    public static final int FORMAT_DATE_TIME_SECONDS = 1422;

    public static String join(String[] parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // The separator goes only between parts, so an empty array gives "" and a single part
            // comes back unchanged.
            if (i > 0) sb.append(separator);
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    /** A time (ms) as text in this device's time zone. */
    public static String dateToText(long time, int format) {
        return dateToText(time, format, TimeZone.getDefault());
    }

    /** A time (ms) as text in the given time zone; format is FORMAT_DATE_TIME or FORMAT_DATE_TIME_SECONDS. */
    public static String dateToText(long time, int format, TimeZone timeZone) {
        // Any format other than FORMAT_DATE_TIME_SECONDS gets the minute pattern. A new
        // SimpleDateFormat is built on each call because the class is not thread-safe. Locale.ROOT
        // keeps the output independent of the device locale.
        SimpleDateFormat f = new SimpleDateFormat(format == FORMAT_DATE_TIME_SECONDS ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm", Locale.ROOT);
        f.setTimeZone(timeZone);
        return f.format(new Date(time));
    }
}
