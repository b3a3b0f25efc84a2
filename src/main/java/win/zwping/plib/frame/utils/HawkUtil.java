package win.zwping.plib.frame.utils;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import win.zwping.plib.Util;

/**
 * description  本地键值存储 over Hawk (values kept through Gson in SharedPreferences, so a bean
 * comes back as the class it was put as). {@link Util#init} builds the store for the application;
 * the methods build it on first use if that has not run.
 */
public final class HawkUtil {

    private HawkUtil() {
    }

    public static void init(Context context) {
        Hawk.init(context.getApplicationContext()).build();
    }

    public static <T> boolean put(String key, T value) {
        ensure();
        return Hawk.put(key, value);
    }

    /**
     * The stored value, or null when there is none.
     */
    public static <T> T get(String key) {
        ensure();
        return Hawk.get(key);
    }

    /**
     * The stored String, or "" when there is none.
     */
    public static String getString(String key) {
        ensure();
        return Hawk.get(key, "");
    }

    /**
     * The stored boolean, or false when there is none.
     */
    public static boolean getBoolean(String key) {
        ensure();
        return Hawk.get(key, false);
    }

    public static boolean delete(String key) {
        ensure();
        return Hawk.delete(key);
    }

    private static void ensure() {
        if (!Hawk.isBuilt() && Util.getApp() != null) init(Util.getApp());
    }
}
