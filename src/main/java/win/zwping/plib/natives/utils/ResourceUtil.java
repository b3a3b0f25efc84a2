/*
 * Resolves colour resources against the application context that Util.getApp() returns, through
 * ContextCompat.
 */
package win.zwping.plib.natives.utils;

import android.support.v4.content.ContextCompat;

import win.zwping.plib.Util;

/**
 * description  资源读取
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Util.getApp(), colorRes);
    }
}
