/*
 * Launches two guarantee requests in setUp and agrees the second through the approver's list and
 * detail screens. The two send letter_type differently, one as the code "1" and one as text. That
 * difference is what lets the type filter tell them apart at the end. The id of the second request
 * is kept to read its stored status.
 */
package com.oa.sihongyj.view.activity.job.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.tax.details.BankGuaranteeDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A bank guarantee waits for the approver in 银行保函: he opens it, sees its fields and agrees. Beside
 * it a bid guarantee: the filter's 保函类型, taking the first type (投标保函), leaves that one alone.
 */
@RunWith(RobolectricTestRunner.class)
public class BankGuaranteeListActivityTest {
    /**
     * Id of the 履约保函申请 request, read back by JobsFlow.status after agreeing.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        // letter_type is sent as the code "1", so this is the request that the type pick keeps.
        JobsFlow.launch("process_launch/bank_letter_do", "title", "投标保函申请", "letter_type", "1");
        // letter_type is sent as text rather than as a code, so this request drops out under the
        // type pick.
        id = JobsFlow.launch("process_launch/bank_letter_do", "title", "履约保函申请", "letter_type", "履约保函", "validity_date", "2025-12-31", "remark", "项目开工");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void agreeChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(BankGuaranteeListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("履约保函申请"));

        flow.clickText("履约保函申请");
        flow.until(BankGuaranteeDActivity.class);
        flow.run(1_000);
        // The detail must show 履约保函, the letter_type text sent at setUp.
        assertTrue(flow.describe(), flow.texts().contains("履约保函"));

        flow.clickText("同意");
        JobsFlow.confirmOpinion(flow, "同意开具");
        // A stored status of "1" means the agreement was saved for this request.
        assertEquals("1", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(BankGuaranteeListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
        // Both requests stay listed; picking on the type filter leaves one, the request sent with
        // letter_type "1".
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.type_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
