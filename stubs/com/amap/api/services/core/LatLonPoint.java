// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.core;

/** A point: b() its latitude, a() its longitude. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() {
        return longitude;
    }

    public double b() {
        return latitude;
    }
}
