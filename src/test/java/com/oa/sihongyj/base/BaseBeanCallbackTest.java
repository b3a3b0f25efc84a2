/*
 * Checks how BaseBeanCallback routes a reply by its code. Each test feeds BaseBean replies
 * straight into onSuccess, and the anonymous callback records in calls which hook ran. Code 501
 * must clear the stored login and start LoginActivity without reaching either hook. Code 400 goes
 * to onUnKnownError, and any other code goes to onServerQuerySuccess.
 */
package com.oa.sihongyj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lzy.okgo.model.Response;
import com.oa.sihongyj.view.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.frame.utils.HawkUtil;

@RunWith(RobolectricTestRunner.class)
public class BaseBeanCallbackTest {

    /**
     * Ordered record of the hooks that ran; JUnit builds a new test object for each test method,
     * so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private final BaseBeanCallback<BaseBean> callback = new BaseBeanCallback<BaseBean>() {
        @Override
        public void onServerQuerySuccess(Response<BaseBean> response) {
            calls.add("success " + response.body().getCode());
        }

        @Override
        public void onUnKnownError() {
            calls.add("error");
        }
    };

    private void reply(String code) {
        // Delivers a bean with the given code to onSuccess directly, with no network, so only the
        // code decides where it goes.
        callback.onSuccess(new Response<>(new BaseBean().setCode(code).setInfo("参数错误"), null));
    }

    @Test
    public void anExpiredLoginSignsOutAndOpensLoginInsteadOfHandingOnTheReply() {
        // A stored login must exist first, so the null check below shows that 501 removed it.
        HawkUtil.put("USER_LOGIN_BEAN", "token");
        reply("501");

        assertEquals(0, calls.size());
        assertNull(HawkUtil.get("USER_LOGIN_BEAN"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void code400IsAnErrorAndEveryOtherCodeReachesTheCaller() {
        reply("400");
        reply("200");
        reply("0");
        // The order of entries follows the order of the replies: 400 lands in the error hook,
        // while 200 and 0 both pass through unchanged.
        assertEquals("[error, success 200, success 0]", calls.toString());
    }
}
