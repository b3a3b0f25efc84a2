package com.oa.sihongyj.view.activity.job.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.contract.details.CommContractDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A common contract waits for the approver in 通用合同: he opens it, sees its fields and rejects it with
 * a reason. Beside it a contract whose row shows 王经理 under 签约方名称 (its contract_party_leader):
 * the filter's 签约方名称 box, filled so, leaves that one alone.
 */
@RunWith(RobolectricTestRunner.class)
public class CommContractListActivityTest {
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        JobsFlow.launch("process_launch/contract_common_do", "title", "车辆租赁合同", "contract_party_leader", "王经理");
        id = JobsFlow.launch("process_launch/contract_common_do", "title", "办公楼租赁合同", "contract_code", "HT-2024-01", "contract_party_name", "示例物业公司", "money", "1200");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void rejectChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(CommContractListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("合同金额：1,200.00"));

        flow.clickText("合同金额：1,200.00");
        flow.until(CommContractDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("HT-2024-01"));

        flow.clickText("驳回");
        JobsFlow.confirmOpinion(flow, "金额有误");
        assertEquals("2", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(CommContractListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已驳回"));
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.filter(flow, R.id.b_name_tv, "王经理");
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
