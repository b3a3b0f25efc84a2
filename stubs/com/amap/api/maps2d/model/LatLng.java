// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d). The registry serves com.amap.api:map2d
// 6.0.0, but it cannot be used here: its classes carry the published member names (onCreate,
// getMap, moveCamera, LatLng.latitude) while the app calls them by other names (a(Bundle), b(),
// a(CameraUpdate), LatLng.a), and it draws map tiles fetched from the map vendor's servers, which
// neither Robolectric nor this network reaches. So this is a plain stand-in: a view that keeps the
// camera and the markers, draws them on a blank grid, pans by touch and tells the camera listener.
package com.amap.api.maps2d.model;

/** A point: a its latitude, b its longitude. */
public final class LatLng {
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
