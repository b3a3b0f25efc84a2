package win.zwping.plib.natives.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import win.zwping.plib.Util;

/**
 * description  类型转换. The cov* methods never throw: null or text that is not a number gives 0
 * (or "" for the String ones).
 */
public final class ConversionUtil {

    private ConversionUtil() {
    }

    /**
     * "12" and " 12 " give 12, "0905" gives 905, a decimal gives its integer part ("1200.50" gives
     * 1200); null, "", "abc" and values beyond int give 0. A Number gives its int value.
     */
    public static int covInteger(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(text(o));
        } catch (NumberFormatException e) {
            try {
                return integerPart(o).intValueExact();
            } catch (NumberFormatException | ArithmeticException e2) {
                return 0;
            }
        }
    }

    /**
     * As {@link #covInteger} for long.
     */
    public static long covLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return Long.parseLong(text(o));
        } catch (NumberFormatException e) {
            try {
                return integerPart(o).longValueExact();
            } catch (NumberFormatException | ArithmeticException e2) {
                return 0L;
            }
        }
    }

    public static double covDouble(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(text(o));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static float covFloat(Object o) {
        if (o instanceof Number) return ((Number) o).floatValue();
        try {
            return Float.parseFloat(text(o));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * A number as plain decimal text, never in E notation: "1.5E3" gives "1500", "120.50" stays
     * "120.50". null, "" and non-numbers give "".
     */
    public static String covBigDecimal(Object o) {
        try {
            return new BigDecimal(text(o)).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * null gives "", anything else its String.valueOf.
     */
    public static String covString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * dp to px for this device's density, rounded.
     */
    public static int dp2px(float dp) {
        float density = Util.getApp().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 两个经纬度之间的距离(米), great-circle on a 6378137 m sphere.
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat1 - lat2;
        double dLng = Math.toRadians(longitude1) - Math.toRadians(longitude2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2)));
        return s * 6378137.0;
    }

    private static BigDecimal integerPart(Object o) {
        return new BigDecimal(text(o)).setScale(0, RoundingMode.DOWN);
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o).trim();
    }
}
