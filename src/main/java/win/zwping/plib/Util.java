package win.zwping.plib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.IntentUtil;

/**
 * Holds the application for the library's utils; {@link win.zwping.plib.basis.BasisApplication} sets it.
 */
public final class Util {

    private static Application app;

    private Util() {
    }

    public static void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (application == app) return;
        app = application;
        // The activity stack and the Hawk store belong to this application.
        ActivityUtil.register(application);
        HawkUtil.init(application);
    }

    public static Application getApp() {
        return app;
    }

    /**
     * 长按视图打开本应用的系统详情页(权限、存储等设置)
     */
    public static void toAppDetails(View view) {
        view.setOnLongClickListener(v -> {
            Intent intent = IntentUtil.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName());
            v.getContext().startActivity(intent);
            return true;
        });
    }
}
