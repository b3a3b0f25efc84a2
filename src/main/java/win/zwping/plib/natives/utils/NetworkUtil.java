package win.zwping.plib.natives.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import win.zwping.plib.Util;

/**
 * description  网络状态
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * 网络是否可用. Callers run it on the main thread (to choose between a "server error" and a
     * "no network" message), so instead of sending a ping to a fixed outside address it asks the
     * system whether the active network is connected. Needs ACCESS_NETWORK_STATE.
     */
    @SuppressWarnings("deprecation")
    public static boolean isAvailableByPing() {
        ConnectivityManager cm = (ConnectivityManager) Util.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
