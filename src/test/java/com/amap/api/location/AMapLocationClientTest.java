package com.amap.api.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The punch clock takes its position from the platform's LocationManager through this client. */
@RunWith(RobolectricTestRunner.class)
public class AMapLocationClientTest {

    private Application app;
    private LocationManager manager;
    private final List<AMapLocation> heard = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(String provider, double lat, double lon) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsTheLastKnownFixThenNewFixesUntilStopped() {
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 31.23, 121.47));
        AMapLocationClient client = new AMapLocationClient(app);
        client.a(heard::add);

        client.a();
        idle();
        assertEquals(1, heard.size());
        assertEquals(0, heard.get(0).c());
        assertEquals(31.23, heard.get(0).getLatitude(), 1e-9);
        assertEquals(121.47, heard.get(0).getLongitude(), 1e-9);

        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 31.24, 121.48));
        idle();
        assertEquals(2, heard.size());
        assertEquals(31.24, heard.get(1).getLatitude(), 1e-9);

        client.b();
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 31.25, 121.49));
        idle();
        assertEquals(2, heard.size());
    }

    @Test
    public void gpsFixComesBeforeTheNetworkOne() {
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 1, 1));
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 2, 2));
        AMapLocationClient client = new AMapLocationClient(app);
        client.a(heard::add);

        client.a();
        idle();
        assertEquals(2, heard.get(0).getLatitude(), 1e-9);
    }

    @Test
    public void noFixIsReportedAsAnErrorCode() {
        AMapLocationClient client = new AMapLocationClient(app);
        client.a(heard::add);

        client.a();
        idle();
        assertEquals(1, heard.size());
        assertEquals(13, heard.get(0).c());
    }
}
