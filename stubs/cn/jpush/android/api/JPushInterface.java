// Stand-in for the JPush push SDK (cn.jpush.android.api), a push service: no push server is
// reached; the alias the app registers is kept in the SharedPreferences file "jpush" (key "alias").
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putBoolean("inited", true).apply();
    }

    /** Registers the alias under which pushes would reach this device; sequence is kept with it. */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit()
                .putString("alias", alias).putInt("sequence", sequence).apply();
    }

    /** Removes the app's notifications from the status bar. */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }
}
