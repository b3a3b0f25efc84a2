package com.oa.sihongyj.view.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.attendance.BusinessTravelListActivity;
import com.oa.sihongyj.view.activity.job.run.CustomerLibraryListActivity;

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

        // Every area's modules are listed: the last category's last module opens its screen too.
        flow.current().finish();
        flow.run(1_000);
        RecyclerView modules = (RecyclerView) flow.find(R.id.recycler_view);
        modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
        flow.run(1_000);
        flow.clickText("客户库");
        flow.until(CustomerLibraryListActivity.class);
    }
}
