// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.core;

/** A place: a() its id, b() its title, c() its address, d() its point. */
public class PoiItem {
    private final String id;
    private final String title;
    private final String snippet;
    private final LatLonPoint point;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String a() {
        return id;
    }

    public String b() {
        return title;
    }

    public String c() {
        return snippet;
    }

    public LatLonPoint d() {
        return point;
    }
}
