/*
 * Serves a generated 20x20 green PNG from a local HTTP server on a free loopback port and checks
 * that PImageView displays it. A second view points at a path the server has no handler for and
 * must end up showing its error drawable. Both views sit in the activity's content view before
 * loading starts. waitFor pumps the main looper until a view has any drawable or ten seconds pass.
 */
package win.zwping.plib.frame.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import win.zwping.plib.R;

@RunWith(RobolectricTestRunner.class)
public class PImageViewTest {

    private HttpServer server;

    @After
    public void tearDown() {
        // Stops with no delay after each test; the field is null if the test failed before the
        // server was created.
        if (server != null) server.stop(0);
    }

    @Test
    public void showsAnHttpImageAndTheErrorImageWhenTheUrlFails() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap green = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, read back below to build the URLs, and a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/photo.png", exchange -> {
            // Sends 200 with the exact PNG byte count, then writes the bytes and closes the body,
            // which ends the exchange.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PImageView shown = new PImageView(activity).setErrorImg(R.drawable.ic_gif);
        PImageView failed = new PImageView(activity).setErrorImg(R.drawable.ic_gif);
        FrameLayout root = new FrameLayout(activity);
        // Fixed 50x50 sizes give both views real dimensions once the content view is set.
        root.addView(shown, 50, 50);
        root.addView(failed, 50, 50);
        activity.setContentView(root);

        shown.display(base + "/photo.png");
        failed.display(base + "/missing.png");
        waitFor(shown);
        waitFor(failed);

        // Pixel (2, 2) of the shown bitmap must be green; the cast expects the view to hold a
        // BitmapDrawable.
        assertEquals(Color.GREEN, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(2, 2));
        // Drawables from the same resource share a constant state, so comparing states identifies
        // the error image without comparing pixels.
        assertEquals(activity.getDrawable(R.drawable.ic_gif).getConstantState(), failed.getDrawable().getConstantState());
    }

    /** Glide loads on its own threads and hands the result to the main looper. */
    private void waitFor(PImageView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = view.getDrawable();
            // Any non-null drawable ends the wait, whether it is the loaded image or the error
            // image.
            if (d != null) return;
            Thread.sleep(20);
        }
        // Reached only when the deadline passes, failing the test with this message.
        assertTrue("nothing shown in time", false);
    }
}
