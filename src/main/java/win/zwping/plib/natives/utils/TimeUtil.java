/*
 * Wraps System.currentTimeMillis, Calendar and DateFormat so callers get the current time as
 * millis, as text or as single calendar fields, and convert between millis and text with a format
 * they pass in. Each field getter makes a fresh Calendar.getInstance(), so it reads the default
 * zone at call time.
 */
package win.zwping.plib.natives.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * description  时间. Formats and parses in the device's time zone.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间 as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowString() {
        // A new SimpleDateFormat on each call, so no instance of it is shared between callers or
        // threads.
        return getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    public static int getNowYearInteger() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getNowMonthInteger() {
        // Calendar.MONTH counts from 0, so January's 0 becomes 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getNowDayInteger() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 0 to 23.
     */
    public static int getNowHourInteger() {
        // HOUR_OF_DAY is the 24-hour field, unlike HOUR, which runs 0 to 11.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 0 to 59.
     */
    public static int getNowMinuteInteger() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * The result follows the format's own time zone; the one built in getNowString uses the device
     * default.
     */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Parses the text with the format; -1 when it is null or does not match (e.g. "2019/01/02"
     * with "yyyy-MM-dd").
     */
    public static long string2Millis(String time, DateFormat format) {
        if (time == null) return -1;
        try {
            // DateFormat.parse reads from the start of the text and can leave trailing text
            // unread, so "2019-01-02x" with "yyyy-MM-dd" still gives a time.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
