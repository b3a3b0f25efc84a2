/*
 * Launches one overtime with JobsFlow, opens its list as the approver on the tab of records
 * awaiting him, and agrees from the row; it then checks both the record's status on the server and
 * the row's label.
 */
package com.oa.sihongyj.view.activity.job.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Overtime waits for the approver in 加班条: he agrees from the row's 操作 menu, without opening it. */
@RunWith(RobolectricTestRunner.class)
public class AddWorkListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void agreeFromTheRowChangesTheRecordAndTheRow() throws Exception {
        // The returned id is used to read the record's status back after agreeing.
        String id = JobsFlow.launch("process_launch/addwork_do", "title", "周末加班", "stime", "2024-05-11 09:00",
                "etime", "2024-05-11 17:00", "longtime", "8", "reason", "赶标书");
        StartFlow flow = JobsFlow.openAsApprover(AddWorkListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("审批中"));

        flow.clickText("操作");
        flow.run(500);
        flow.clickText("同意");
        // Agreeing goes through with an empty opinion, and the record's status then reads 1.
        JobsFlow.confirmOpinion(flow, "");
        assertEquals("1", JobsFlow.status(id));
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
    }
}
