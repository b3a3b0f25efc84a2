package com.oa.sihongyj.view.fragment;

import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.attendance.BusinessTravelListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The job tab shows the stand-in's module list by category; a module opens its list. */
@RunWith(RobolectricTestRunner.class)
public class JobFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainPageFlow.seed();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void jobTabListsTheModules() {
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.APPROVER);
        flow.clickText("工作");
        flow.run(1_000);

        assertTrue(flow.describe(), flow.texts().contains("考勤管理"));
        assertTrue(flow.describe(), flow.texts().contains("出差"));

        // 出差 (key 204) opens its list through FlowNavigator; the trip this approver agreed to
        // is under 由我审批的.
        flow.clickText("出差");
        flow.until(BusinessTravelListActivity.class);
        flow.run(1_000);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
    }
}
