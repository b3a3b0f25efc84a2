package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.attendance.PleaseVacationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 事务提醒 opens from main and shows the kind with records waiting for the approver. */
@RunWith(RobolectricTestRunner.class)
public class RemindListActivityTest {

    @Before
    public void setUp() throws Exception {
        MainPageFlow.seed();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void opensFromMainAndShowsTheRecords() {
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.APPROVER);
        flow.find(R.id.remind_rl).performClick();
        flow.until(RemindListActivity.class);
        flow.run(1_000);

        assertTrue(flow.describe(), flow.texts().contains("请假"));
        assertTrue(flow.describe(), flow.texts().contains("事务提醒"));

        // The kind opens its list through FlowNavigator, with the leave waiting for approval.
        flow.clickText("请假");
        flow.until(PleaseVacationListActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("审批中"));
    }
}
