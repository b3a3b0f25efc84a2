/*
 * Launches two case registrations, agrees one of them through the approver's list and detail, and
 * then checks the stored status and the list. The first case carries a case_type and the second
 * does not, which is what lets the type filter tell them apart after the approval. The id of the
 * second case is the one checked with JobsFlow.status.
 */
package com.oa.sihongyj.view.activity.job.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.office.details.CaseRegisterDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A registered case waits for the approver in 案件登记: he opens it and agrees with an opinion. Beside
 * it a civil case: the filter's 案件类型, taking the first type (民事), leaves that one alone.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseRegisterListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void agreeChangesTheRecordAndTheList() throws Exception {
        // The only case sent with case_type "1"; the other case below sends no case_type at all.
        JobsFlow.launch("process_launch/case_register_do", "title", "借款纠纷", "case_type", "1");
        String id = JobsFlow.launch("process_launch/case_register_do", "title", "合同纠纷", "case_city", "南京",
                "receive_case_date", "2024-05-06", "open_case_date", "2024-06-01", "case_describe", "货款未付");
        StartFlow flow = JobsFlow.openAsApprover(CaseRegisterListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("合同纠纷"));

        flow.clickText("合同纠纷");
        flow.until(CaseRegisterDetailsActivity.class);
        flow.run(1_000);
        // The description shown in the detail is the case_describe sent at launch.
        assertTrue(flow.describe(), flow.texts().contains("货款未付"));

        flow.clickText("同意");
        JobsFlow.confirmOpinion(flow, "同意立案");
        // A stored status of "1" means the agreement was saved for this case.
        assertEquals("1", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(CaseRegisterListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
        // Both cases stay listed after the approval; the single row left by the type pick depends
        // on the second case having no case_type.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.type_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
