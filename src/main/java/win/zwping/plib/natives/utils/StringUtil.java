package win.zwping.plib.natives.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * description  字符串格式化
 */
public final class StringUtil {

    private static final Pattern PLAIN_NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private StringUtil() {
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().contentEquals(b);
    }

    /**
     * 金额千分位, the decimals kept as written: "1234567.5" gives "1,234,567.5", "-1200" gives
     * "-1,200". null gives ""; text that is not a plain number is returned unchanged.
     */
    public static String niceMoney(String money) {
        if (money == null) return "";
        String m = money.trim();
        if (!PLAIN_NUMBER.matcher(m).matches()) return money;
        boolean negative = m.startsWith("-");
        if (negative) m = m.substring(1);
        int dot = m.indexOf('.');
        String intPart = dot == -1 ? m : m.substring(0, dot);
        String frac = dot == -1 ? "" : m.substring(dot);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            if (i > 0 && (intPart.length() - i) % 3 == 0) sb.append(',');
            sb.append(intPart.charAt(i));
        }
        return (negative ? "-" : "") + sb + frac;
    }

    /**
     * 金额显示: any number the server sends (also "1.2E7") with thousands separators and two
     * decimals, rounded half up: "1234567.5" gives "1,234,567.50". null and "" give "" (so the
     * caller can show a dash); other text is returned unchanged.
     */
    public static String niceBigMoney(String money) {
        if (money == null) return "";
        try {
            BigDecimal d = new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP);
            return niceMoney(d.toPlainString());
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * 手机号分段 3-4-4: "13812345678" gives "138 1234 5678". Other text is returned unchanged,
     * null gives "".
     */
    public static String changeNicePhone(String phone) {
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * 手机号脱敏: "13812345678" gives "138****5678". Other text is returned unchanged, null gives "".
     */
    public static String changeSafetyPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
