/*
 * Logs the launcher in to main, opens the message list from its icon and checks the listed
 * approval. Tapping that message must then open the trip's detail screen with the approval opinion
 * shown.
 */
package com.oa.sihongyj.view.activity;

import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.attendance.details.BusinessTravelDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message list opens from main and shows what the approver did to the launcher's trip. */
@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Seeds the backend before each test, and tearDown stops its server, so every test starts
        // from a fresh seed.
        MainPageFlow.seed();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void opensFromMainAndShowsTheRecords() {
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.LAUNCHER);
        flow.find(R.id.msg_icon_iv).performClick();
        flow.until(MsgListActivity.class);
        // Runs the flow for 1000 ms so the list has its records before its texts are read.
        flow.run(1_000);

        assertTrue(flow.describe(), flow.texts().contains("13900000002同意了您的出差申请"));
        assertTrue(flow.describe(), flow.texts().contains("消息"));

        // The message opens the trip's detail page through FlowNavigator.
        flow.clickText("13900000002同意了您的出差申请");
        flow.until(BusinessTravelDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("审批意见：同意"));
    }
}
