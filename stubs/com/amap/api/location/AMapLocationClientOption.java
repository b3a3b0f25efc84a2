// Stand-in for the AMap location SDK (com.amap.api.location), a device: fixes come from the
// platform LocationManager and addresses from the platform Geocoder.
package com.amap.api.location;

/** Settings of a location client; the interval (a(long)) sets how often new fixes are asked for. */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000L;
    private long httpTimeOut = 30000L;
    private boolean flagA;
    private boolean flagD;
    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;

    /** Interval between fixes, in ms. */
    public AMapLocationClientOption a(long interval) {
        this.interval = interval;
        return this;
    }

    /** Network time-out, in ms; kept only (the stand-in asks no server). */
    public AMapLocationClientOption b(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    /** Kept only. */
    public AMapLocationClientOption a(boolean value) {
        this.flagA = value;
        return this;
    }

    /** Kept only. */
    public AMapLocationClientOption d(boolean value) {
        this.flagD = value;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    long getInterval() {
        return interval;
    }
}
