package win.zwping.plib.natives.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * description  常用Intent
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    /**
     * 拨号界面 with the number filled in (no CALL permission needed).
     */
    public static Intent getDialIntent(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 应用详情设置页 of the given package.
     */
    public static Intent getLaunchAppDetailsSettingsIntent(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 用默认浏览器打开网址; a site written without a scheme ("www.a.example") gets "http://".
     */
    public static Intent openDefaultBrowser(String url) {
        String u = url.trim();
        if (!u.contains("://")) u = "http://" + u;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(u)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
