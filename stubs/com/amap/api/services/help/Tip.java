// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** A suggestion: a() its point (null when unknown), b() its name, c() its district. */
public class Tip {
    private final LatLonPoint point;
    private final String name;
    private final String district;

    Tip(LatLonPoint point, String name, String district) {
        this.point = point;
        this.name = name;
        this.district = district;
    }

    public LatLonPoint a() {
        return point;
    }

    public String b() {
        return name;
    }

    public String c() {
        return district;
    }
}
