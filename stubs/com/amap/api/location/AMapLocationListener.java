// Stand-in for the AMap location SDK (com.amap.api.location), a device: fixes come from the
// platform LocationManager and addresses from the platform Geocoder.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
