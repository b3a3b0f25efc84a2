package win.zwping.plib.natives.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * description  主线程Handler
 */
public final class HandlerUtil {

    private HandlerUtil() {
    }

    /**
     * Runs r on the main thread after delayMillis.
     */
    public static void runOnUiThreadDelay(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
