package win.zwping.plib.natives.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import win.zwping.plib.Util;

/**
 * description  应用信息
 */
public final class AppUtil {

    private AppUtil() {
    }

    /**
     * 版本名, as the manifest's versionName; "" if it can't be read.
     */
    public static String getAppVersionName() {
        try {
            String name = Util.getApp().getPackageManager()
                    .getPackageInfo(Util.getApp().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否是debug包 (the application is debuggable)
     */
    public static boolean isAppDebug() {
        ApplicationInfo info = Util.getApp().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
