/*
 * Launches three bid applications in setUp, two sent with win "1" and one without, and opens the
 * won-bid list as the approver. The test checks that only the won bids show, with their fields. It
 * then checks that the type filter can tell apart the won bid sent with a project_type from the
 * one sent without.
 */
package com.oa.sihongyj.view.activity.job.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 中标工程项目 lists only the bid applications that were won, not those still open. Its filter's 工程类型,
 * taking the first type (房建工程), leaves the won bid of that type alone.
 */
@RunWith(RobolectricTestRunner.class)
public class HitBidListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        // Won and sent with project_type "1", so this is the row the type pick keeps.
        JobsFlow.launch("process_launch/bid_do", "title", "投标-住宅", "project_name", "安置房建设", "project_type", "1", "win", "1");
        // Won with a date and price but no project_type, so it shows in the list but not after the
        // pick.
        JobsFlow.launch("process_launch/bid_do", "title", "投标-道路", "project_name", "城区道路改造", "developers", "示例城投",
                "win", "1", "win_bid_date", "2024-05-20", "win_bid_price", "8000000");
        // No win field, so it must never appear in the won-bid list.
        JobsFlow.launch("process_launch/bid_do", "title", "投标-厂房", "project_name", "园区厂房建设", "developers", "示例园区");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void showsOnlyWonBids() {
        StartFlow flow = JobsFlow.openAsApprover(HitBidListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("城区道路改造"));
        assertTrue(flow.describe(), flow.texts().contains("建设单位：示例城投"));
        assertTrue(flow.describe(), flow.texts().contains("中标日期：2024-05-20"));
        // The bid without win stays out even though the approver sees all three records.
        assertFalse(flow.describe(), flow.texts().contains("园区厂房建设"));
        // Two won bids are listed; picking on the type filter leaves only the one sent with
        // project_type "1".
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.type_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
