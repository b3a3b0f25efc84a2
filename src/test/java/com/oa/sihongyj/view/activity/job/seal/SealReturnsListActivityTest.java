/*
 * Launches two seal returns in setUp and agrees the second through the approver's list and detail
 * screens. Its id is kept so the stored status can be read back afterwards. The list is then
 * filtered by approval state to leave the first return, which is still waiting for approval. The
 * second return is also checked for fields shown in its detail that were not sent with it.
 */
package com.oa.sihongyj.view.activity.job.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.seal.details.SealReturnsDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A seal return waits for the approver in 印章归还: he opens it, sees its fields and agrees. Then the
 * filter's 审批状态, taking the first state (审批中), leaves the other return, still waiting, alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SealReturnsListActivityTest {
    /**
     * Id of the 归还公章 return, read back by JobsFlow.status after agreeing.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        // Never agreed, so it is the return the state pick keeps at the end.
        JobsFlow.launch("process_launch/sealusing_back_do", "title", "归还合同章", "seal_id", "2");
        // The express number and remarks sent here are what the detail screen must show.
        id = JobsFlow.launch("process_launch/sealusing_back_do", "title", "归还公章", "seal_id", "1",
                "express", "SF1234567", "remarks", "已寄回");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void agreeChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(SealReturnsListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("归还公章"));

        flow.clickText("归还公章");
        flow.until(SealReturnsDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("SF1234567"));
        assertTrue(flow.describe(), flow.texts().contains("已寄回"));
        // 3213000000001 is not among the fields sent, so the detail must show it from seal 1.
        assertTrue(flow.describe(), flow.texts().contains("3213000000001"));

        flow.clickText("同意");
        JobsFlow.confirmOpinion(flow, "收到");
        // A stored status of "1" means the agreement was saved for this return.
        assertEquals("1", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(SealReturnsListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
        // Both returns stay listed; picking on the state filter leaves one, the return not yet
        // agreed.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.state_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
