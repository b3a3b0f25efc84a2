package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 待办事宜 opens from main, lists the leave waiting for the approver beside an overtime, and approves
 * the leave once the filter's 流程类型, taking the first type (请假), leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class TodoListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        JobsFlow.launch("process_launch/addwork_do", "title", "周末加班");
        JobsFlow.launch("process_launch/apply_leave_do", "type", "1");
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void listsTheWaitingLeaveAndApprovesIt() {
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.APPROVER);
        flow.find(R.id.todo_rl).performClick();
        flow.until(TodoListActivity.class);
        flow.run(1_000);

        assertTrue(flow.describe(), flow.texts().contains("请假"));
        assertTrue(flow.describe(), flow.texts().contains("发起人：13900000001"));
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.type_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));

        // Approving from the list: the row turns approved and its action goes away.
        flow.clickText("操作");
        flow.run(500);
        flow.clickText("同意");
        flow.run(500);
        flow.find(R.id.confirm_tv).performClick();
        flow.run(1_500);
        assertTrue(flow.describe(), flow.texts().contains("已审批"));
        assertFalse(flow.describe(), flow.texts().contains("操作"));
    }
}
