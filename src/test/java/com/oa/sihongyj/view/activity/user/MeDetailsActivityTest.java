/*
 * Tests the profile screen for a signed-in account. The telephone tests open
 * ModifyUserInfoActivity from the intent that the tel_mb click starts, then check input
 * validation, the server record, the profile row and the UserSession cache. The avatar test writes
 * a small PNG to a temporary folder and opens the avatar dialog, clicking its album button. It
 * then feeds a picker result back to the profile screen so that the upload runs.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.run;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static com.oa.sihongyj.AccountFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.lzy.imagepicker.bean.ImageItem;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import android.graphics.Bitmap;

/** The profile page: a field edited on the modify page, and a new avatar uploaded. */
@RunWith(RobolectricTestRunner.class)
public class MeDetailsActivityTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The token is kept so tests can query my_information/index themselves.
     */
    private String token;
    private MeDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        token = AccountFixture.signIn("13900000041", "secret1");
        details = Robolectric.buildActivity(MeDetailsActivity.class).setup().get();
        // run(100) lets the profile load before the tests read its rows.
        run(100);
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    /**
     * Checks that the editor is opened for the "telephone" key, then builds it from that same
     * intent, since Robolectric does not start it.
     */
    private ModifyUserInfoActivity openTelephoneEditor() {
        click(details.findViewById(R.id.tel_mb));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("telephone", next.getStringExtra("key"));
        return Robolectric.buildActivity(ModifyUserInfoActivity.class, next).setup().get();
    }

    @Test
    public void editsTheTelephone() throws Exception {
        // The account row shows the phone used to sign in.
        assertEquals("13900000041", ((DefaultMenuBar) details.findViewById(R.id.account_mb)).getContent());
        ModifyUserInfoActivity modify = openTelephoneEditor();
        ((EditText) modify.findViewById(R.id.modify_et)).setText("13912345678");
        click(modify.findViewById(R.id.modify_psw_btn));
        waitForToast("联系方式修改成功");

        assertTrue(modify.isFinishing());
        // The server record is read with the saved token, which proves the change reached the
        // server and not only the screen.
        assertTrue(post("my_information/index", "token", token).contains("\"telephone\":\"13912345678\""));
        // The edit comes back to the profile page and its cache.
        assertEquals("13912345678", ((DefaultMenuBar) details.findViewById(R.id.tel_mb)).getContent());
        assertEquals("13912345678", UserSession.getUserInfo().getData().getInfo().getTelephone());
    }

    @Test
    public void emptyOrWrongTelephoneIsRefused() {
        ModifyUserInfoActivity modify = openTelephoneEditor();
        click(modify.findViewById(R.id.modify_psw_btn));
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.modify_et)).setText("23912345678");
        click(modify.findViewById(R.id.modify_psw_btn));
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
    }

    /** A picked image is compressed, uploaded as the avatar and kept by the stand-in. */
    @Test
    public void uploadsTheAvatar() throws Exception {
        // Granting both permissions first keeps the dialog from stopping at a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = tmp.newFile("me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×40 ARGB PNG gives the compression and upload a real image file to work on.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(details.findViewById(R.id.head_img_mb));
        run(300);
        // Committing the pending transactions makes the dialog fragment and its dialog exist
        // before they are searched.
        details.getSupportFragmentManager().executePendingTransactions();
        // findInDialogs clicks the album button as a side effect, so the click happens once, at
        // the first poll that finds it.
        waitFor(() -> findInDialogs(R.id.tv_open_album));
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(photo.getPath()));
        // The picker never runs; the extra "extra_result_items" and request code 1004 carry the
        // picked item to the profile screen as if it had.
        Intent result = new Intent().putExtra("extra_result_items", picked);
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivity(), 1004, result);
        waitForToast("头像设置成功");

        String photoUrl = UserSession.getUserInfo().getData().getInfo().getPhoto();
        // The uploaded photo's URL lies under the server's /files/ path, and the index reply for
        // this token contains it.
        assertTrue(photoUrl, photoUrl.startsWith(server.OaServer.url() + "/files/"));
        assertTrue(post("my_information/index", "token", token).contains(photoUrl));
    }

    /** Clicks the album button once the avatar dialog shows it. */
    private boolean findInDialogs(int id) {
        for (android.support.v4.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
                android.view.View v = ((android.support.v4.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) {
                    v.performClick();
                    return true;
                }
            }
        }
        return false;
    }
}
