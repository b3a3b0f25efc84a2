/*
 * Drives the forgotten-password screen against the AccountFixture server. setUp registers an
 * account under an old password and stores its phone in Hawk under USER_PHONE. The reset test asks
 * for a code, reads it back with OaServer.lastSmsCode, and submits the new password twice. It then
 * checks that the LoginActivity intent starts and which of the two passwords still logs in.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.canLogin;
import static com.oa.sihongyj.AccountFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.OaServer;
import win.zwping.plib.frame.utils.HawkUtil;

@RunWith(RobolectricTestRunner.class)
public class ForgetPswActivityTest {

    private ForgetPswActivity activity;

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.register("13900000011", "oldpass1");
        // This is written before the activity is built, because the prefilled user_et is asserted
        // right after setup.
        HawkUtil.put("USER_PHONE", "13900000011");
        activity = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The phone comes prefilled; with the SMS code the password is reset and login opens. */
    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        assertEquals("13900000011", ((EditText) activity.findViewById(R.id.user_et)).getText().toString());
        click(activity.findViewById(R.id.get_verify_btn));
        waitForToast("获取验证码成功，请注意查收");

        // lastSmsCode reads the code the server generated for this phone when the get-code button
        // was clicked.
        type(R.id.verify_et, OaServer.lastSmsCode("13900000011"));
        type(R.id.psw_et, "newpass1");
        type(R.id.second_psw_et, "newpass1");
        click(activity.findViewById(R.id.fr_psw_btn));
        waitForToast("密码修改成功，请重新登录");

        // Robolectric records the started activity without running it, so the intent is read from
        // the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Checking both passwords shows that the server replaced the old one instead of just
        // accepting the new one too.
        assertTrue(canLogin("13900000011", "newpass1"));
        assertFalse(canLogin("13900000011", "oldpass1"));
    }

    @Test
    public void emptyCodeIsRefused() {
        // The phone is prefilled but the code is empty, and the refusal toast shows synchronously,
        // so it is read directly instead of waited for.
        click(activity.findViewById(R.id.fr_psw_btn));
        assertEquals("请获取短信验证码", ShadowToast.getTextOfLatestToast());
    }
}
