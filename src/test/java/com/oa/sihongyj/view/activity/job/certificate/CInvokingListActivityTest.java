/*
 * setUp launches two certificate lendings, agreeing the first and keeping the second's id. The
 * test opens the approver's list on the tab awaiting him and checks both rows and the state
 * filter. It then opens the pending lending's details, agrees with an opinion, and checks both the
 * record's status and the list's label after returning to the list.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvokingDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A certificate lending waits for the approver in 证件调配: he opens it, sees its fields and the
 * certificate it asks for, and agrees. Beside it an agreed lending leaves the list when the filter
 * (筛选) asks for those 审批中.
 */
@RunWith(RobolectricTestRunner.class)
public class CInvokingListActivityTest {
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        // This lending is agreed at once, so the list holds one agreed row and one pending row.
        JobsFlow.agree(JobsFlow.launch("process_launch/distribute_do", "title", "借建造师证", "type", "1", "certification_id", "1"));
        id = JobsFlow.launch("process_launch/distribute_do", "title", "借安全员证", "type", "1", "out_address", "南京工地", "remarks", "投标用",
                "certification_id", "3");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void agreeChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(CInvokingListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("借安全员证"));
        // Both lendings are listed under this tab, one agreed and one pending, before the state
        // filter narrows them to one.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.state_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));

        flow.clickText("借安全员证");
        flow.until(CInvokingDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("南京工地"));
        // The details also show the certificate requested by certification_id 3.
        assertTrue(flow.describe(), flow.texts().contains("人员证书1"));
        assertTrue(flow.describe(), flow.texts().contains("苏建安C0000001"));

        flow.clickText("同意");
        JobsFlow.confirmOpinion(flow, "可以");
        // Agreeing sets the record's status to 1.
        assertEquals("1", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(CInvokingListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
    }
}
