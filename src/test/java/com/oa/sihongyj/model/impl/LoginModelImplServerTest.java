package com.oa.sihongyj.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.model.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.OaServer;

/** The app's real LoginModelImpl through the OkGo stand-in to the backend stand-in and back into LoginBean. */
@RunWith(RobolectricTestRunner.class)
public class LoginModelImplServerTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        OaServer.start(0);
        System.setProperty("oa.server", OaServer.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        OaServer.stop();
        System.clearProperty("oa.server");
    }

    /** Runs the call, then turns the main looper until the callback has come back. */
    private BaseBean await(java.util.function.Consumer<DataView> call) throws InterruptedException {
        BaseBean[] got = new BaseBean[1];
        boolean[] failed = new boolean[1];
        call.accept(new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int i, boolean cache, T data) {
                got[0] = data;
            }

            @Override
            public void onUnKnownError(int i) {
                failed[0] = true;
            }
        });
        for (int n = 0; n < 500 && got[0] == null && !failed[0]; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got[0];
    }

    @Test
    public void registerThenLoginRightAndWrong() throws Exception {
        String mobile = "13900000001";
        assertEquals("200", await(l -> SmsModelImpl.getInstance().getSmsCode(context, 1, mobile, true, l)).getCode());
        BaseBean reg = await(l -> LoginModelImpl.getInstance().register(context, 2, mobile, "pw123456", OaServer.lastSmsCode(mobile), l));
        assertEquals("200", reg.getCode());

        LoginBean ok = (LoginBean) await(l -> LoginModelImpl.getInstance().login(context, 3, mobile, "pw123456", l));
        assertEquals("200", ok.getCode());
        assertNotNull(ok.getData().getToken());
        assertEquals("1", ok.getData().getCompany_list().get(0).getCompany_id());

        LoginBean wrong = (LoginBean) await(l -> LoginModelImpl.getInstance().login(context, 4, mobile, "nope", l));
        assertEquals("401", wrong.getCode());
        assertEquals("用户名或密码错误", wrong.getInfo());
    }
}
