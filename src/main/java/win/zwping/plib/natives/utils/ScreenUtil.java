/*
 * Reports the screen height and the status and navigation bar heights in pixels, read from the
 * application context or the system resources, so no Activity is needed.
 */
package win.zwping.plib.natives.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import win.zwping.plib.Util;

/**
 * description  屏幕尺寸
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * 屏幕高度(px), the whole display including system bars.
     */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Util.getApp().getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager it falls back to the display metrics height, which can differ
        // from the real size read below.
        if (wm == null) return Util.getApp().getResources().getDisplayMetrics().heightPixels;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * 状态栏高度(px); 0 when the platform doesn't define it.
     */
    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    /**
     * 导航栏高度(px); 0 when the platform doesn't define it.
     */
    public static int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    /**
     * Looks the dimen up by name among the platform's own "android" resources.
     */
    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier gives 0 for an unknown name, and that case returns height 0 instead of a
        // lookup that would throw.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
