package com.oa.sihongyj.view.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.view.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.OaServer;
import win.zwping.plib.frame.utils.HawkUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        StartFlow.startServer();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    /** A first start goes through the guide to login, and the guide is not shown again. */
    @Test
    public void firstStartGoesThroughTheGuideToLogin() {
        StartFlow flow = new StartFlow().launch();
        flow.until(GuidePageActivity.class);
        ViewPager pager = (ViewPager) flow.find(R.id.viewpager);
        pager.setCurrentItem(2);
        flow.run(300);
        flow.find(R.id.jump_v).performClick();
        flow.until(LoginActivity.class);

        assertTrue(HawkUtil.getBoolean("GuidePageActivity_FLAG"));
        flow = new StartFlow().launch();
        flow.until(LoginActivity.class);
    }

    /** A version below the backend's newest shows the update dialog with its description. */
    @Test
    public void outdatedVersionShowsTheUpdateDialog() {
        OaServer.setAppVersion("2.0", "1.0", false);
        StartFlow flow = new StartFlow().launch();
        flow.run(1_000);

        assertTrue(flow.describe(), flow.current() instanceof SplashActivity);
        assertTrue(flow.describe(), ((TextView) flow.find(R.id.content_tv)).getText().toString().contains("2.0"));
        flow.find(R.id.confirm_tv);
        flow.find(R.id.cancel_tv);
    }

    /** A stored login the backend no longer knows gets code 501 on main: the session goes and login shows. */
    @Test
    public void aLoginTheBackendForgotReturnsToLogin() throws Exception {
        AccountFixture.signIn("13800000003", "secret1");
        StartFlow.startServer(); // a fresh backend: no sessions
        HawkUtil.put("GuidePageActivity_FLAG", true);
        StartFlow flow = new StartFlow().launch();
        flow.until(LoginActivity.class);

        assertNull(UserSession.getToken());
    }

    /** Leaving the splash (back) during its 2500 ms wait cancels the jump: no next screen opens afterwards. */
    @Test
    public void leavingTheSplashDuringItsWaitOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        StartFlow flow = new StartFlow();
        for (int i = 0; i < 10; i++) flow.step(); // the version check answers; the jump waits 2500 ms
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        for (int i = 0; i < 40; i++) flow.step();

        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
