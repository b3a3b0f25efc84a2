// Stand-in for the AMap location SDK (com.amap.api.location), a device: fixes come from the
// platform LocationManager and addresses from the platform Geocoder.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix with its address. c() is the error code (0 for a fix; 12 when the location permission is
 * missing; 13 when the device has no fix), d() its message, g() the address ("" when the Geocoder
 * has none).
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public int c() {
        return errorCode;
    }

    public String d() {
        return errorInfo;
    }

    public String g() {
        return address;
    }
}
