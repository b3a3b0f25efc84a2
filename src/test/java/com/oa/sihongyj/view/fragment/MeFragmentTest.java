/*
 * Runs the whole start flow against a fresh server. It registers an account, marks the guide flag,
 * logs in through LoginActivity, picks the company, skips the gesture-password screen and reaches
 * MainActivity. On the fifth tab it taps logout and confirms. It then checks that both the stored
 * token and the user info are null, while the login screen still shows the account's phone number.
 */
package com.oa.sihongyj.view.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.view.activity.MainActivity;
import com.oa.sihongyj.view.activity.user.LoginActivity;
import com.oa.sihongyj.view.activity.user.SetGesturePswActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import win.zwping.plib.frame.utils.HawkUtil;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void setUp() throws Exception {
        StartFlow.startServer();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    /** Logging out from the Me tab clears the session and returns to login. */
    @Test
    public void logoutReturnsToLogin() throws Exception {
        StartFlow.register("13800000002", "secret2");
        // Stored before launch() so the flow can go on to LoginActivity, which until() waits for
        // next.
        HawkUtil.put("GuidePageActivity_FLAG", true);
        StartFlow flow = new StartFlow().launch();
        flow.until(LoginActivity.class);
        ((EditText) flow.find(R.id.user_et)).setText("13800000002");
        ((EditText) flow.find(R.id.psw_et)).setText("secret2");
        flow.find(R.id.login_btn).performClick();
        flow.run(1_000);
        flow.clickText("示例建设有限公司");
        flow.until(SetGesturePswActivity.class);
        flow.clickText("跳过");
        MainActivity main = flow.until(MainActivity.class);

        // Index 4 selects the fifth tab, the one holding login_out_tv.
        main.selectTab(4);
        flow.run(500);
        flow.find(R.id.login_out_tv).performClick();
        flow.run(300);
        flow.find(R.id.confirm_tv).performClick();
        flow.until(LoginActivity.class);

        assertNull(UserSession.getToken());
        assertNull(UserSession.getUserInfo());
        // The session is cleared, yet the account number stays in the login screen's text.
        assertTrue(flow.describe(), flow.texts().contains("13800000002"));
    }
}
