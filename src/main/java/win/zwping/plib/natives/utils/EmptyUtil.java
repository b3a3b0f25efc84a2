package win.zwping.plib.natives.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * description  判空. Empty means: null, a CharSequence of length 0, an empty Collection or Map, or
 * an array of length 0. Text is not trimmed and "null" is not empty; any other object is not empty.
 */
public final class EmptyUtil {

    private EmptyUtil() {
    }

    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
