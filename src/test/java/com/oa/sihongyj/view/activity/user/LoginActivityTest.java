/*
 * Runs the app from launch with StartFlow instead of building single activities. setUp starts the
 * server, registers an account and marks the guide page as seen in Hawk, then advances the flow
 * until LoginActivity shows. The tests log in through the real form and check what UserSession and
 * Hawk hold afterwards.
 */
package com.oa.sihongyj.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import win.zwping.plib.frame.utils.HawkUtil;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StartFlow flow;

    @Before
    public void setUp() throws Exception {
        StartFlow.startServer();
        StartFlow.register("13800000001", "secret1");
        // The flag must be stored before launch so the guide page is passed by.
        HawkUtil.put("GuidePageActivity_FLAG", true);
        flow = new StartFlow().launch();
        flow.until(LoginActivity.class);
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    private void logIn(String phone, String password) {
        ((EditText) flow.find(R.id.user_et)).setText(phone);
        ((EditText) flow.find(R.id.psw_et)).setText(password);
        flow.find(R.id.login_btn).performClick();
        // run(1_000) lets the login request and its reply handling finish before the screen is
        // read.
        flow.run(1_000);
    }

    /** Login, then the chosen company: the session is stored and, past the gesture step, main opens. */
    @Test
    public void registeredAccountChoosesCompanyAndReachesMain() {
        logIn("13800000001", "secret1");
        // The company is picked by its visible text, and only after that does the flow reach the
        // gesture step.
        flow.clickText("示例建设有限公司");
        flow.until(SetGesturePswActivity.class);

        assertNotNull(UserSession.getToken());
        assertEquals("13800000001", UserSession.getPhone());
        assertEquals("示例建设有限公司", HawkUtil.getString("COMPANY_NAME"));
        // Only presence is checked, since the id's value comes from the server.
        assertNotNull(HawkUtil.getString("STAFF_COMPANY_ID"));
        assertNotNull(UserSession.getUserInfo());

        flow.clickText("跳过");
        flow.until(MainActivity.class);
    }

    /** A wrong password keeps the login screen, shows the app's message and stores nothing. */
    @Test
    public void wrongPasswordStaysOnLogin() {
        logIn("13800000001", "wrong");

        assertTrue(flow.current() instanceof LoginActivity);
        // describe() is the failure message, so a missing error text shows what the screen held.
        assertTrue(flow.describe(), flow.texts().contains("用户名或密码错误"));
        // A null token shows that the failed login stored no session.
        assertNull(UserSession.getToken());
    }
}
