package win.zwping.plib.natives.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import win.zwping.plib.Util;

/**
 * description  Toast. A new toast replaces the one still showing; calls from other threads are
 * posted to the main thread.
 */
public final class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showShort(text));
            return;
        }
        if (toast != null) toast.cancel();
        toast = Toast.makeText(Util.getApp(), text == null ? "" : text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
