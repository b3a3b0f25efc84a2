// Stand-in for the AMap location SDK (com.amap.api.location), a device: fixes come from the
// platform LocationManager and addresses from the platform Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * a() starts: the listener hears, on the main thread, the LocationManager's last known fix (GPS
 * first, then network) or an error when there is none, and then every new fix the providers
 * report, until b() stops it. c() stops it for good.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started) report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Sets the listener. */
    public void a(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    /** Starts locating. */
    public void a() {
        if (started) return;
        started = true;
        handler.post(this::firstFix);
    }

    /** Stops locating. */
    public void b() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        LocationManager manager = manager();
        if (manager != null) manager.removeUpdates(updates);
    }

    /** Stops locating and lets go of the listener. */
    public void c() {
        b();
        listener = null;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void firstFix() {
        if (!started) return;
        LocationManager manager = manager();
        if (manager == null) {
            error(13, "no location service");
            return;
        }
        try {
            Location fix = lastKnown(manager, LocationManager.GPS_PROVIDER);
            if (fix == null) fix = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
            if (fix != null) report(fix);
            else error(13, "no location fix");
            if (!started) return;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    // The option's interval becomes the platform's minimum time between updates,
                    // with no minimum distance, so a fix can arrive even when the device has not
                    // moved; this stub reads no other option setting, so the time-out, the kept
                    // flags and the mode change nothing here, unlike the AMap SDK, whose network
                    // positioning uses its HTTP time-out.
                    manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            error(12, "location permission missing");
        }
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void report(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        location.setAddress(addressOf(fix));
        if (listener != null) listener.onLocationChanged(location);
    }

    private void error(int code, String message) {
        if (listener != null) listener.onLocationChanged(new AMapLocation(LocationManager.GPS_PROVIDER, code, message));
    }

    @SuppressWarnings("deprecation")
    private String addressOf(Location fix) {
        if (!Geocoder.isPresent()) return "";
        try {
            List<Address> list = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (list == null || list.isEmpty()) return "";
            Address a = list.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(a.getAddressLine(i));
            return sb.toString();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }
}
