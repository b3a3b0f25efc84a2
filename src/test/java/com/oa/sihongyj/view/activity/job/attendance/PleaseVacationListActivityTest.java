/*
 * Each test launches the same leave in setUp, opens the approver's list on the tab awaiting him,
 * and opens the leave's details before rejecting it. One test gives a reason and checks that the
 * record's status and the list's label change. The other leaves the opinion empty and checks that
 * the rejection is refused and the status is left as it was.
 */
package com.oa.sihongyj.view.activity.job.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.attendance.details.PleaseVacationDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A leave waits for the approver in 请假: he opens it and rejects it with a reason, or without one. */
@RunWith(RobolectricTestRunner.class)
public class PleaseVacationListActivityTest {
    /**
     * Set afresh in setUp for each test, from the id that JobsFlow.launch returns.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        id = JobsFlow.launch("process_launch/apply_leave_do", "title", "年假申请", "type", "1",
                "stime", "2024-05-06 09:00", "etime", "2024-05-06 18:00", "longtime", "8", "reason", "回家");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void rejectWithReasonChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(PleaseVacationListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("年假申请"));

        flow.clickText("年假申请");
        flow.until(PleaseVacationDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("回家"));

        flow.clickText("驳回");
        JobsFlow.confirmOpinion(flow, "时间冲突");
        // A rejection with a reason leaves the record at status 2.
        assertEquals("2", JobsFlow.status(id));

        // Finishing the details and waiting for the list lets its changed label be read.
        flow.current().finish();
        flow.run(1_000);
        flow.until(PleaseVacationListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已驳回"));
    }

    @Test
    public void rejectWithoutReasonIsRefused() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(PleaseVacationListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        flow.clickText("年假申请");
        flow.until(PleaseVacationDActivity.class);
        flow.run(1_000);

        flow.clickText("驳回");
        // With an empty reason the failure toast shows, and the status stays at 0, as it was when
        // launched.
        JobsFlow.confirmOpinion(flow, "");
        assertEquals("审批失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("0", JobsFlow.status(id));
    }
}
