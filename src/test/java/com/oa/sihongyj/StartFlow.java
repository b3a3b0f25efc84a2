package com.oa.sihongyj;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.oa.sihongyj.view.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.OaServer;

/**
 * Drives the app the way a user's device would under Robolectric: starts the backend stand-in,
 * grants what the screens ask for, runs the main looper (with its clock) while the backend
 * answers, and follows each started activity to the next screen. Used by StartApp and the
 * start-path tests.
 */
public final class StartFlow {

    /** The permissions the splash and main screens ask for. */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private Activity current;
    private ActivityController<? extends Activity> controller;
    /** The activities under the showing one, newest first, as the back stack holds them. */
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    /** The request code each showing screen was started with for a result. */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    /** Starts the backend stand-in on a free loopback port and points the app at it. */
    public static void startServer() throws Exception {
        OaServer.start(0);
        System.setProperty("oa.server", OaServer.url());
    }

    public static void stopServer() {
        OaServer.stop();
        System.clearProperty("oa.server");
    }

    /** Grants the permissions and launches the manifest's launcher, SplashActivity. */
    public StartFlow launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        current = controller.get();
        return this;
    }

    public Activity current() {
        return current;
    }

    /**
     * Runs the app until the showing activity matches, following started activities; fails after
     * 30 s of app time.
     */
    public <A extends Activity> A until(Class<A> screen) {
        settle(a -> screen.isInstance(a), 30_000);
        if (!screen.isInstance(current))
            throw new AssertionError("expected " + screen.getSimpleName() + " but showing " + describe());
        return screen.cast(current);
    }

    /** Runs the app until nothing new starts for 5 s of app time (at most 60 s). */
    public Activity settle() {
        settle(null, 60_000);
        return current;
    }

    private void settle(Predicate<Activity> done, long maxAppMillis) {
        long quiet = 0;
        for (long t = 0; t < maxAppMillis; t += 100) {
            step();
            if (followStarted()) {
                quiet = 0;
                continue;
            }
            if (done != null && done.test(current)) return;
            quiet += 100;
            if (done == null && quiet >= 5_000) return;
        }
    }

    /**
     * One step: lets the backend answer (real time), runs what is due on the main looper and moves
     * its clock on by 100 ms.
     */
    public void step() {
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper for the given app time, following started activities. */
    public void run(long appMillis) {
        for (long t = 0; t < appMillis; t += 100) {
            step();
            followStarted();
        }
    }

    private boolean followStarted() {
        ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return backFromFinished();
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // As on a device: the old screen pauses, the new one comes up, then the old one stops
            // (and goes when it finished itself).
            ActivityController<? extends Activity> old = controller.pause();
            controller = Robolectric.buildActivity(cls, next).setup();
            current = controller.get();
            if (forResult != null && forResult.intent.filterEquals(next)) requestCodes.put(current, forResult.requestCode);
            old.stop();
            if (old.get().isFinishing()) old.destroy();
            else below.push(old);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("started an activity that is not in the build: " + next, e);
        }
        return true;
    }

    /**
     * When the showing activity has finished, the newest one under it comes back as on a device:
     * the finished one pauses, the one under it restarts and resumes, then the finished one stops
     * and is destroyed.
     */
    private boolean backFromFinished() {
        if (!current.isFinishing() || below.isEmpty()) return false;
        ActivityController<? extends Activity> finished = controller.pause();
        controller = below.pop().restart();
        // A screen started for a result hands it back before the one under it resumes.
        Integer requestCode = requestCodes.remove(finished.get());
        if (requestCode != null)
            shadowOf(controller.get()).callOnActivityResult(requestCode, shadowOf(finished.get()).getResultCode(),
                    shadowOf(finished.get()).getResultIntent());
        controller.resume();
        current = controller.get();
        finished.stop().destroy();
        return true;
    }

    // ------------------------------------------------------------- what shows

    /** The root views now showing: the activity's window, then each open dialog's. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current.getWindow().getDecorView());
        if (current instanceof FragmentActivity)
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment) {
                    Dialog d = ((DialogFragment) f).getDialog();
                    if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
                }
        return roots;
    }

    /** The texts of the visible text views (hints of empty fields), dialogs last. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    /** Fails unless the screen comes to show all the texts within 10 s of app time (its data comes from the backend). */
    public static void assertShows(Activity screen, List<String> texts) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.containsAll(texts); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), shown);
        }
        if (!shown.containsAll(texts)) throw new AssertionError(texts + " in " + shown);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence s = tv.getText();
            if ((s == null || s.length() == 0) && tv instanceof EditText && tv.getHint() != null)
                s = "[" + tv.getHint() + "]";
            if (s != null && s.length() > 0) out.add(s.toString());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public String describe() {
        return current.getClass().getSimpleName() + " " + texts();
    }

    /** The visible view with this id, looking in open dialogs first. */
    public View find(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no visible view " + current.getResources().getResourceEntryName(id) + " on " + describe());
    }

    /** Confirms the open picker with the choice its wheels show. */
    public void confirmPicker() {
        run(500);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        run(1_000);
    }

    /** The first view of the type in the tree under v, or null. */
    public static <V extends View> V findView(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = findView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Clicks the visible text, or the nearest clickable view around it, dialogs first. */
    public void clickText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), text);
            if (v != null) {
                View c = v;
                while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
                (c.isClickable() ? c : v).performClick();
                return;
            }
        }
        throw new AssertionError("no visible text '" + text + "' on " + describe());
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    // ------------------------------------------------------------- backend accounts

    /** Registers an account on the backend stand-in the way the register screen does. */
    public static void register(String mobile, String password) throws Exception {
        post("login/verify_code", "phone", mobile, "type", "1");
        post("login/register", "user", mobile, "pass", password, "code", OaServer.lastSmsCode(mobile));
    }

    private static String post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(OaServer.url() + "/app_new_api/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body();
    }
}
