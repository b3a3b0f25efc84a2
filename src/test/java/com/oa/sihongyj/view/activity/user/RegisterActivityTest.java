/*
 * Tests the registration screen against the AccountFixture server, with no account registered
 * beforehand. The success path asks for a code, waits out the countdown, and reads the code from
 * OaServer.lastSmsCode. It then submits matching passwords and confirms the account with canLogin.
 * The other tests cover an empty phone and a code the server refuses.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.canLogin;
import static com.oa.sihongyj.AccountFixture.run;
import static com.oa.sihongyj.AccountFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.OaServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        // The screen is built without signing in, since the phones used here have no account yet.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The code button asks the stand-in for an SMS code; with it the account is made. */
    @Test
    public void registersWithTheSmsCode() throws Exception {
        type(R.id.user_et, "13900000001");
        click(activity.findViewById(R.id.get_verify_btn));
        waitForToast("获取验证码成功，请注意查收");
        TextView codeBtn = activity.findViewById(R.id.get_verify_btn);
        // The button stops being clickable once the countdown starts.
        assertFalse(codeBtn.isClickable());
        // The countdown holds the button for 60 s, then it can ask again.
        run(60_000);
        assertTrue(codeBtn.isClickable());
        assertEquals("重新获取", codeBtn.getText().toString());

        // The code is still accepted after the countdown, so expiry of the button does not expire
        // the code on the server.
        type(R.id.verify_et, OaServer.lastSmsCode("13900000001"));
        type(R.id.psw_et, "secret1");
        type(R.id.second_psw_et, "secret1");
        click(activity.findViewById(R.id.fr_psw_btn));
        waitForToast("用户注册成功，请登录");

        // A successful registration finishes the screen.
        assertTrue(activity.isFinishing());
        assertTrue(canLogin("13900000001", "secret1"));
    }

    @Test
    public void emptyPhoneIsRefused() {
        // With every field empty the phone is refused first and without waiting, so the toast is
        // read directly.
        click(activity.findViewById(R.id.fr_psw_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    /** A code that was not sent to this phone gets the stand-in's refusal, and no account. */
    @Test
    public void wrongCodeMakesNoAccount() throws Exception {
        type(R.id.user_et, "13900000002");
        // No code was requested for this phone, so the server has nothing to match "0000" against
        // and refuses it.
        type(R.id.verify_et, "0000");
        type(R.id.psw_et, "secret1");
        type(R.id.second_psw_et, "secret1");
        click(activity.findViewById(R.id.fr_psw_btn));
        waitForToast("验证码错误");
        assertFalse(canLogin("13900000002", "secret1"));
    }
}
