// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.core;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The thread the searches run on, the main-thread hand-back, and the result codes. */
public final class ServiceWorker {

    /** The code of an answered search. */
    public static final int CODE_OK = 1000;
    /** The code when the Geocoder is missing or failed (any code but 1000 is a failure). */
    public static final int CODE_FAILED = 1900;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ServiceWorker() {
    }

    public static void run(Runnable work) {
        EXECUTOR.execute(work);
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    /** All the address lines of an address, joined. */
    public static String fullAddress(Address a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(a.getAddressLine(i));
        return sb.toString();
    }

    /** The address's place name, else its first address line, else "". */
    public static String name(Address a) {
        if (a.getFeatureName() != null) return a.getFeatureName();
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
    }

    /** The address's city (locality, else its province), or "". */
    public static String city(Address a) {
        if (a.getLocality() != null) return a.getLocality();
        return a.getAdminArea() != null ? a.getAdminArea() : "";
    }
}
