/*
 * Opens BidListSettingActivity over the launcher's main screen with psTypeKey 807 and checks that
 * a save without a city is refused. It then sets a city through its picker, uses all_add_tv for
 * qualifications and saves. Finally it reopens the screen to see the city and a qualification
 * loaded back. JobsFlow.start must run before the login, and tearDown stops the server.
 */
package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tender push setting: a city and the company's qualifications are saved, and show again when the screen reopens. */
@RunWith(RobolectricTestRunner.class)
public class BidListSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void settingIsSavedAndShownAgain() {
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        flow.current().startActivity(new Intent(flow.current(), BidListSettingActivity.class).putExtra("psTypeKey", 807));
        flow.run(2_000);
        flow.find(R.id.commit_btn).performClick();
        flow.run(500);
        assertEquals("请选择招标城市", ShadowToast.getTextOfLatestToast());

        // The city picker is confirmed as it opens, and 江苏省 is what the reopened screen must then
        // show.
        flow.find(R.id.address_bar).performClick();
        flow.confirmPicker();
        // Qualifications are added through all_add_tv rather than one by one. The wait lets what
        // it loads arrive before saving.
        flow.find(R.id.all_add_tv).performClick();
        flow.run(1_000);
        flow.find(R.id.commit_btn).performClick();
        flow.run(1_000);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen replaces the finished one, so the texts checked come from the saved
        // setting rather than from state the old screen kept.
        flow.current().finish();
        flow.run(1_000);
        flow.current().startActivity(new Intent(flow.current(), BidListSettingActivity.class).putExtra("psTypeKey", 807));
        flow.run(2_000);
        assertTrue(flow.describe(), flow.texts().contains("江苏省"));
        assertTrue(flow.describe(), flow.texts().contains("建筑工程施工总承包二级"));
    }
}
