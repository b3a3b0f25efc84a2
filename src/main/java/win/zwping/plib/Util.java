package win.zwping.plib;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the library's utils; {@link win.zwping.plib.basis.BasisApplication} sets it.
 */
public final class Util {

    private static Application app;

    private Util() {
    }

    public static void init(Context context) {
        app = (Application) context.getApplicationContext();
    }

    public static Application getApp() {
        return app;
    }
}
