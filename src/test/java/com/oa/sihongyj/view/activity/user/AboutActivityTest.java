/*
 * Covers the About screen, the version check with its update download, and the feedback screen,
 * each against a local server with an account signed in. Views are clicked through
 * AccountFixture.click and toasts are awaited with waitForToast. Activities and services the
 * screens start are read from Robolectric's record of intents, then built by hand. The update test
 * sets a newer version on the server and follows the dialog's confirm button into DownAPKService,
 * running that service directly. It then checks the install intent and the file the service wrote.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static com.oa.sihongyj.AccountFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.service.DownAPKService;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.OaServer;

/** About (its text and the version check) and the feedback it leads to. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.signIn("13900000051", "secret1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAboutTextAndChecksTheVersion() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The statement text arrives asynchronously, so the test waits for any text before
        // comparing the whole value.
        waitFor(() -> text(about, R.id.statement_tv).length() > 0);
        assertEquals("示例办公\nCopyright © 示例建设有限公司", text(about, R.id.statement_tv));
        assertEquals("版本号：1.0", text(about, R.id.version_tv));

        click(about.findViewById(R.id.version_info_mb));
        // With no newer version set on the server, the check reports that the app is up to date.
        waitForToast("当前已是最新版本~");

        click(about.findViewById(R.id.agreement_mb));
        // The agreement row's click is only recorded, so the intent is checked for its target and
        // url extra and then used to build AgreementActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.office-portal.example/agreement", next.getStringExtra("url"));
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        // run(100) lets the web view receive its load call before the last loaded URL is read.
        AccountFixture.run(100);
        assertEquals("https://www.office-portal.example/agreement",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * A newer version on the stand-in marks the version row; its dialog's 立即更新 downloads the
     * package and hands it to the installer through the app's FileProvider.
     */
    @Test
    public void newerVersionIsMarkedAndDownloaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server now offers 2.0 while the screen shows 1.0 as the app's version, so the check
        // should find an update.
        OaServer.setAppVersion("2.0", "1.0", false);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        EditText content = ((DefaultMenuBar) about.findViewById(R.id.version_info_mb)).getContentEt();
        // The hint is filled in by the version reply, so the test polls until it has text.
        waitFor(() -> content.getHint() != null && content.getHint().length() > 0);
        assertEquals("发现新版本~", content.getHint().toString());

        click(about.findViewById(R.id.version_info_mb));
        // The click may show a loading dialog as well as the update dialog; updateConfirm returns
        // null until the dialog with confirm_tv exists.
        waitFor(() -> updateConfirm(about) != null);
        updateConfirm(about).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownAPKService.class.getName(), download.getComponent().getClassName());

        // A started service is only recorded, so the test creates it and runs its start command
        // with the recorded intent, flags 0 and start id 1.
        Robolectric.buildService(DownAPKService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed over as the FileProvider's content URI with read permission
        // granted, not as a file path.
        assertEquals("content://com.oa.sihongyj.fileprovider/attachments/download/sihongyj.apk", install[0].getDataString());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The downloaded file on external storage must hold exactly the text the server served as
        // the package.
        assertEquals("示例办公 安装包", new String(Files.readAllBytes(
                new File(Environment.getExternalStorageDirectory(), "download/sihongyj.apk").toPath()), StandardCharsets.UTF_8));
    }

    /** The update dialog's confirm button, once that dialog shows (the loading dialog may show too). */
    private static View updateConfirm(AboutActivity about) {
        // Only a DialogFragment whose live dialog contains confirm_tv matches; anything else
        // yields null, so the caller keeps polling.
        for (Fragment f : about.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().findViewById(R.id.confirm_tv) != null)
                return ((DialogFragment) f).getDialog().findViewById(R.id.confirm_tv);
        return null;
    }

    @Test
    public void sendsFeedback() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback.findViewById(R.id.login_btn));
        // An empty submission shows the prompt toast at once, with nothing to wait for.
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.content_pet)).setText("  打卡页面希望加上月历  ");
        click(feedback.findViewById(R.id.login_btn));
        waitForToast("感谢您反馈的意见");
        // After a successful send the screen finishes, and the server holds the feedback with the
        // surrounding spaces trimmed.
        assertTrue(feedback.isFinishing());
        assertEquals("打卡页面希望加上月历", OaServer.feedbacks("13900000051").get(0));
    }
}
