/*
 * Runs one approval round for a material request through the approver's list and detail screens.
 * setUp launches the request and keeps its id. The test then finds the request under 由我审批的, opens
 * its detail and agrees with an opinion. Finally it reads the stored status through that id and
 * checks the state label when the list shows again.
 */
package com.oa.sihongyj.view.activity.job.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.material.details.MaterialApplyDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A material request waits for the approver in 物资领用: he opens it, sees its fields and agrees. */
@RunWith(RobolectricTestRunner.class)
public class MaterialApplyListActivityTest {
    /**
     * Id of the request launched in setUp, read back by JobsFlow.status after agreeing.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        // claim_details is a JSON array of item lines; here one line asks for 2 of sku 1.
        id = JobsFlow.launch("process_launch/apply_sku_do", "title", "领用安全帽", "reason", "新员工入职",
                "claim_details", "[{\"sku_id\":1,\"sku_num\":2}]");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void agreeChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(MaterialApplyListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("领用安全帽"));

        flow.clickText("领用安全帽");
        flow.until(MaterialApplyDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("新员工入职"));
        // WZ001 is not among the fields sent, so the detail must show it from the item that sku_id
        // 1 refers to.
        assertTrue(flow.describe(), flow.texts().contains("WZ001"));

        flow.clickText("同意");
        JobsFlow.confirmOpinion(flow, "同意发放");
        // A stored status of "1" is what an agreement leaves, as in the other approval tests here.
        assertEquals("1", JobsFlow.status(id));

        // Finishing the detail returns to the list, which must now show the new state.
        flow.current().finish();
        flow.run(1_000);
        flow.until(MaterialApplyListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
    }
}
