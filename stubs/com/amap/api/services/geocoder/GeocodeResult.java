// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.geocoder;

/** The answer to an address-to-point search; the app makes none. */
public class GeocodeResult {
}
