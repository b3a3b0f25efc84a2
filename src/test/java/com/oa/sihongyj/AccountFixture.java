package com.oa.sihongyj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.google.gson.Gson;
import com.oa.sihongyj.model.model.LoginBean;
import com.oa.sihongyj.model.model.UserInfoBean;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import server.OaServer;
import win.zwping.plib.frame.utils.HawkUtil;

/**
 * Shared setup of the account and Me tests: the backend stand-in in this process, accounts made
 * and signed in on it as the login screen would leave them, and running the main looper while the
 * stand-in answers.
 */
public final class AccountFixture {

    private AccountFixture() {
    }

    public static void startServer() throws Exception {
        OaServer.start(0);
        System.setProperty("oa.server", OaServer.url());
    }

    public static void stopServer() {
        // Lets ButterKnife's click debounce (a static flag, re-armed by a posted message) re-arm
        // before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        OaServer.stop();
        System.clearProperty("oa.server");
    }

    /** Runs steps while the app's server setting points at a closed loopback port, so their requests fail. */
    public static <T> T outOfReach(Supplier<T> steps) {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String server = System.getProperty("oa.server");
        System.setProperty("oa.server", "http://127.0.0.1:" + closedPort);
        try {
            return steps.get();
        } finally {
            System.setProperty("oa.server", server);
        }
    }

    /** Posts a form to the stand-in (key, value, ...) and returns the reply's text. */
    public static String post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body();
    }

    public static void register(String mobile, String password) throws Exception {
        post("login/verify_code", "phone", mobile, "type", "1");
        post("login/register", "user", mobile, "pass", password, "code", OaServer.lastSmsCode(mobile));
    }

    /** True when the stand-in accepts this mobile and password. */
    public static boolean canLogin(String mobile, String password) throws Exception {
        return post("login/login", "user", mobile, "pass", password).contains("\"code\":\"200\"");
    }

    /**
     * Registers and signs in: the login reply, the user info and the phone are stored as the login
     * flow leaves them. Returns the session token.
     */
    public static String signIn(String mobile, String password) throws Exception {
        register(mobile, password);
        LoginBean bean = new Gson().fromJson(post("login/login", "user", mobile, "pass", password), LoginBean.class);
        String token = bean.getData().getToken();
        HawkUtil.put("USER_LOGIN_BEAN", bean);
        HawkUtil.put("USER_INFO_KEY", new Gson().fromJson(post("my_information/index", "token", token), UserInfoBean.class));
        HawkUtil.put("USER_PHONE", mobile);
        return token;
    }

    /**
     * Clicks the view and runs what is due on the main looper, as a real tap would; ButterKnife's
     * debounce drops a second click until then.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock too) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper for the given app time. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws a pattern through the given cells (0..8, row by row) with one finger. */
    public static void draw(PatternLockerView view, int... cells) {
        float side = Math.min(view.getWidth(), view.getHeight());
        float left = (view.getWidth() - side) / 2f;
        float top = (view.getHeight() - side) / 2f;
        for (int i = 0; i < cells.length; i++) {
            float x = left + side / 3f * (cells[i] % 3 + 0.5f);
            float y = top + side / 3f * (cells[i] / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(view, action, x, y);
            if (i == cells.length - 1) touch(view, MotionEvent.ACTION_UP, x, y);
        }
    }

    /** Hands the view one touch event at (x, y), as a finger gives it. */
    public static void touch(View view, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
