/*
 * Tests the outside punch screen end to end, with Geocoder lookups answered by PunchTestSupport's
 * shadow. Setup signs in a fresh account, adds a one-shift office template and grants permissions.
 * The test places the device about 5 km off and waits for the rule and the clock tick that enable
 * the button. It then answers the camera request with a generated JPEG, and checks the record the
 * server keeps, the uploaded picture fetched back, and the new row.
 */
package com.oa.sihongyj.view.activity.punch;

import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.ADDRESS;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LAT;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.LON;
import static com.oa.sihongyj.view.activity.punch.PunchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;

import server.Punches;

/** Outside punch: a photo taken on the spot, stamped and uploaded, with wherever the device is. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PunchTestSupport.PlaceGeocoder.class)
public class ExternalPunchClockActivityTest {

    @Before
    public void setUp() throws Exception {
        // signIn must run first: it starts the server and returns the token the template is saved
        // with.
        PunchTestSupport.addOfficeTemplate(PunchTestSupport.signIn());
        PunchTestSupport.grantPermissions();
    }

    @After
    public void tearDown() {
        PunchTestSupport.tearDown();
    }

    private static String takePhoto() throws Exception {
        // The photo goes in the app's cache directory, so the path returned from the picker is a
        // real file the screen can read and upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        // A plain 320 by 240 grey bitmap, compressed at quality 90, gives a small valid JPEG.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo.getAbsolutePath();
    }

    @Test
    public void photoPunchFarFromTheOfficeIsRecordedWithPhotoAndPlace() throws Exception {
        // A building site about 5 km from the office.
        PunchTestSupport.standAt(LAT + 0.045, LON);
        ExternalPunchClockActivity screen = Robolectric.buildActivity(ExternalPunchClockActivity.class).setup().get();
        // standAt only sets the last known fix, which the screen's next location request reads;
        // nothing is pushed as an update.
        waitFor("the rule", () -> screen.userStateTv.getText().toString().equals("总部考勤"));
        PunchTestSupport.advance(1000); // one tick of the clock picks the slot and enables the button
        waitFor("the punch button", () -> screen.pcBtn.isEnabled());

        screen.pcBtn.performClick();
        // The click opens the image picker for a result; its class and a true TAKE extra show that
        // it asks for the camera rather than the gallery.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertTrue(camera.intent.getBooleanExtra("TAKE", false));
        ArrayList<ImageItem> shots = new ArrayList<>();
        shots.add(new ImageItem(takePhoto()));
        // Request code 1004 and the extra_result_items key carry the single photo back to the
        // screen's result handler.
        shadowOf(screen).receiveResult(camera.intent, 1004, new Intent().putExtra("extra_result_items", shots));
        waitFor("the punch", () -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, Punches.recorded().size());
        Punches.Punch punch = Punches.recorded().get(0);
        // The coordinates must equal the fix to within 1e-9, so the punch carries the device's
        // position, not the geocoded point 0.0001 further north.
        assertEquals(LAT + 0.045, Double.parseDouble(punch.latitude), 1e-9);
        assertEquals(LON, Double.parseDouble(punch.longitude), 1e-9);
        assertEquals(ADDRESS, punch.address);
        // inOut 1 marks this outside punch; the in-office test expects 0.
        assertEquals("1", punch.inOut);
        // The photo went up (stamped, as a JPEG) and the punch points at it.
        byte[] uploaded = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(punch.picture)).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        // A non-empty body from the picture URL shows the upload was stored and can be fetched;
        // bytes are not compared because the image was stamped.
        assertTrue(uploaded.length > 0);
        // The new row must show both the address and the outside label.
        waitFor("the punched row", () -> PunchTestSupport.shows(screen.recyclerView, ADDRESS)
                && PunchTestSupport.shows(screen.recyclerView, "外勤"));
    }
}
