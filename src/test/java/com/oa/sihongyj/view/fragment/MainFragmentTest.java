package com.oa.sihongyj.view.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main page after login shows the company, the statistics and the charts from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void mainPageShowsTheComputedData() throws Exception {
        // An agreed receipt of 80000 and an agreed payment bill of 30000, as their forms post them.
        JobsFlow.agree(JobsFlow.launch("process_launch/gather_do", "title", "一号工程收款",
                "source_detial", "[{\"detail_type\":\"1\",\"detail_money\":\"80000\",\"detail_remark\":\"\"}]"));
        JobsFlow.agree(JobsFlow.launch("process_launch/pay_bill_do", "title", "材料款", "pay_money", "30000"));
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.APPROVER);

        assertTrue(flow.describe(), flow.texts().contains("示例建设有限公司"));
        assertTrue(flow.describe(), flow.texts().contains("证件总数：3本"));
        ((ViewPager) flow.find(R.id.chart_view_pager)).setCurrentItem(3);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("80,000.00"));
        assertTrue(flow.describe(), flow.texts().contains("30,000.00"));
    }

    @Test
    public void backOnTheHomeTabAChangedNoticeShowsItsNewTitle() throws Exception {
        String id = JobsFlow.launchPlain("process_launch/message_do", "title", "周一例会", "content", "九点开会");
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        ViewPager msgs = (ViewPager) flow.find(R.id.msg_view_pager);
        msgs.setCurrentItem(2);
        flow.run(500);
        assertTrue(flow.describe(), flow.texts().contains("周一例会"));

        // The same notice, by the same id, under a new title: the home tab reloads when shown again.
        JobsFlow.edit("edit_process/message_edit", "id", id, "title", "周二例会");
        MainActivity main = (MainActivity) flow.current();
        main.selectTab(1);
        Thread.sleep(1_100); // the home tab reloads only after a second of wall time
        main.selectTab(0);
        flow.run(1_000);
        msgs.setCurrentItem(2);
        flow.run(500);
        assertTrue(flow.describe(), flow.texts().contains("周二例会"));
    }
}
