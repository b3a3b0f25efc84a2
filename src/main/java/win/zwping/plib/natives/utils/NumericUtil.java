package win.zwping.plib.natives.utils;

import java.util.regex.Pattern;

/**
 * description  数字校验
 */
public final class NumericUtil {

    private static final Pattern INTEGER = Pattern.compile("-?\\d+");
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)");

    private NumericUtil() {
    }

    /**
     * 是否整数: digits with an optional leading '-', so Long.valueOf reads it (within range):
     * "120", "-5" yes; "", "1.5", "1,000", " 1" no.
     */
    public static boolean isNumeric(String str) {
        return str != null && INTEGER.matcher(str).matches();
    }

    /**
     * 是否小数(含整数), so Double.parseDouble reads it: "6", "6.5", "-3", and "6." while it is
     * still being typed, yes; "", ".", "-", "abc", "1e3", "NaN" no.
     */
    public static boolean isDouble(String str) {
        return str != null && DECIMAL.matcher(str).matches();
    }
}
