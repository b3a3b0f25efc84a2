package com.oa.sihongyj.view.activity.job.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.run.details.IntroduceMsgDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A letter of introduction waits for the approver in 介绍信: he opens it, sees its fields and rejects it
 * with a reason. Beside it a letter valid for 30 days from today: the filter's 到期状态, taking the first
 * option (即将到期), leaves that one alone.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroduceMsgListActivityTest {
    private String id;

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        JobsFlow.launch("process_launch/introduce_letter_do", "title", "介绍信-银行", "effect_date",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "effect_days", "30");
        id = JobsFlow.launch("process_launch/introduce_letter_do", "title", "介绍信-税务局", "receive_unit", "示例税务局", "authorization_staff", "张三", "dispose_thing", "办理税务登记");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void rejectChangesTheRecordAndTheList() throws Exception {
        StartFlow flow = JobsFlow.openAsApprover(IntroduceMsgListActivity.class);
        flow.clickText("由我审批的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("介绍信-税务局"));

        flow.clickText("介绍信-税务局");
        flow.until(IntroduceMsgDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("示例税务局"));

        flow.clickText("驳回");
        JobsFlow.confirmOpinion(flow, "请补充授权人");
        assertEquals("2", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(IntroduceMsgListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已驳回"));
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.overdue_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
