/*
 * Initialises Util with the application context as soon as the application is created.
 */
package win.zwping.plib.basis;

import android.app.Application;

import win.zwping.plib.Util;

public class BasisApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Util.init(getApplicationContext());
    }
}
