/*
 * Tests the change-password screen for a signed-in account: the masked phone, a successful change,
 * a wrong old password, and empty fields. submit fills all three fields and clicks the button. The
 * server's answer is checked through the toast and through canLogin.
 */
package com.oa.sihongyj.view.activity.user;

import static com.oa.sihongyj.AccountFixture.click;
import static com.oa.sihongyj.AccountFixture.canLogin;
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

@RunWith(RobolectricTestRunner.class)
public class ModifyPswActivityTest {

    private ModifyPswActivity activity;

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        AccountFixture.signIn("13900000021", "oldpass1");
        // The activity is built after signIn so that it has the account's phone to show.
        activity = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    private void submit(String old, String psw, String again) {
        ((EditText) activity.findViewById(R.id.old_psw_et)).setText(old);
        ((EditText) activity.findViewById(R.id.psw_et)).setText(psw);
        ((EditText) activity.findViewById(R.id.second_psw_et)).setText(again);
        click(activity.findViewById(R.id.modify_psw_btn));
    }

    @Test
    public void changesThePassword() throws Exception {
        // The middle four digits are masked, so 13900000021 shows as 139****0021.
        assertEquals("139****0021", ((TextView) activity.findViewById(R.id.phone_tv)).getText().toString());
        submit("oldpass1", "newpass1", "newpass1");
        waitForToast("密码修改成功");
        // A successful change finishes the screen.
        assertTrue(activity.isFinishing());
        assertTrue(canLogin("13900000021", "newpass1"));
    }

    /** The stand-in checks the old password; a wrong one changes nothing. */
    @Test
    public void wrongOldPasswordChangesNothing() throws Exception {
        submit("wrongpass", "newpass1", "newpass1");
        waitForToast("原密码错误");
        // After a wrong old password the screen stays open and the old password still logs in.
        assertFalse(activity.isFinishing());
        assertTrue(canLogin("13900000021", "oldpass1"));
    }

    @Test
    public void emptyOldPasswordIsRefused() {
        // With every field empty the old password is checked first and refused without waiting, so
        // the toast is read directly.
        submit("", "", "");
        assertEquals("请输入原始密码", ShadowToast.getTextOfLatestToast());
    }
}
