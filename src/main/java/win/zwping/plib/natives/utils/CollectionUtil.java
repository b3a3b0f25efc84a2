/*
 * Splits text on a literal separator into an array or a list, and turns a list back into an array.
 */
package win.zwping.plib.natives.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description  字符串与集合/数组的转换
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * 按分隔符(字面值)拆分, e.g. ("3,7", ",") gives {"3", "7"}; null or "" gives an empty array.
     */
    public static String[] split(String str, String separator) {
        if (str == null || str.isEmpty()) return new String[0];
        // Quoting makes regex characters such as '.' or '|' literal; trailing empty pieces are
        // dropped, so "a,," gives {"a"}.
        return str.split(java.util.regex.Pattern.quote(separator));
    }

    /**
     * 同 {@link #split} 但返回可修改的List
     */
    public static List<String> splitList(String str, String separator) {
        // Copied into an ArrayList because Arrays.asList has a fixed size.
        return new ArrayList<>(Arrays.asList(split(str, separator)));
    }

    public static String[] covStrings(List<String> list) {
        return list == null ? new String[0] : list.toArray(new String[0]);
    }
}
