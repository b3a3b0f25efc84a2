package com.oa.sihongyj.view.activity.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oa.sihongyj.model.model.LoginBean;
import com.oa.sihongyj.model.model.UserInfoBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import server.OaServer;
import win.zwping.plib.frame.utils.HawkUtil;

/**
 * What the punch-clock tests share: the backend stand-in with a signed-in account, a device
 * location (the platform LocationManager's fix, and a Geocoder that names the place), and waiting
 * for the screens to settle.
 */
public final class PunchTestSupport {

    /** The office: the centre of the test template. */
    public static final double LAT = 31.2304, LON = 121.4737;
    /** What the Geocoder calls any point. */
    public static final String PLACE = "人民广场", ADDRESS = "上海市黄浦区人民大道200号";

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private PunchTestSupport() {
    }

    /**
     * A Geocoder that knows one place near every point asked about: PLACE at ADDRESS, a few metres
     * north of the point.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName(PLACE);
            a.setAddressLine(0, ADDRESS);
            a.setLocality("上海市");
            a.setLatitude(latitude + 0.0001);
            a.setLongitude(longitude);
            List<Address> list = new ArrayList<>();
            list.add(a);
            return list;
        }
    }

    /**
     * Starts the stand-in, registers and signs in a new account, and keeps its login and profile
     * where the app keeps them. Returns the session token.
     */
    public static String signIn() throws Exception {
        OaServer.start(0);
        System.setProperty("oa.server", OaServer.url());
        String mobile = "13900000001";
        post("login/verify_code", "phone", mobile, "type", "1");
        assertEquals("200", post("login/register", "user", mobile, "pass", "pw", "code", OaServer.lastSmsCode(mobile)).get("code").getAsString());
        JsonObject login = post("login/login", "user", mobile, "pass", "pw");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        post("my_information/edit", "token", token, "name", "王五");
        login.getAsJsonObject("data").getAsJsonObject("info").addProperty("name", "王五");
        HawkUtil.put("USER_LOGIN_BEAN", new Gson().fromJson(login, LoginBean.class));
        HawkUtil.put("USER_INFO_KEY", new Gson().fromJson(post("my_information/index", "token", token), UserInfoBean.class));
        HawkUtil.put("COMPANY_NAME", "示例建设有限公司");
        return token;
    }

    public static void tearDown() {
        System.clearProperty("oa.server");
        OaServer.stop();
    }

    /** Posts a form to the stand-in as the app does. */
    public static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(HTTP.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** A one-shift template (09:00 to 18:00) centred on the office, 200 m wide, for everyone. */
    public static void addOfficeTemplate(String token) throws Exception {
        assertEquals("200", post("workrecord/sample_edit", "token", token, "action", "add", "title", "总部考勤",
                "type", "1", "up_time_1", "09:00", "end_time_1", "18:00", "longitude", String.valueOf(LON),
                "latitude", String.valueOf(LAT), "address", ADDRESS, "ranger", "200").get("code").getAsString());
    }

    /** Grants the location, camera and storage permissions the punch screens ask for. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The device's last known fix, found by the next location request. */
    public static void standAt(double lat, double lon) {
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lon));
    }

    /** A new fix, heard by the location requests running. */
    public static void moveTo(double lat, double lon) {
        standAt(lat, lon);
        shadowOf(locationManager()).simulateLocation(fix(lat, lon));
    }

    /**
     * Runs the main thread, its clock going on 20 ms a turn (layout passes wait for the next frame),
     * and lets the HTTP threads answer, until the condition holds; 10 s at most.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Lets the main thread's clock run on (for delayed posts and the punch screens' clock). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether some TextView under the view shows text containing the given string. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
