// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.geocoder;

/** The address found for a point: b() its city ("" when unknown). */
public class RegeocodeAddress {
    private final String city;

    RegeocodeAddress(String city) {
        this.city = city;
    }

    public String b() {
        return city;
    }
}
