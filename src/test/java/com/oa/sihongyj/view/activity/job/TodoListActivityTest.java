package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 待办事宜 opens from main, lists the leave waiting for the approver, and approves it. */
@RunWith(RobolectricTestRunner.class)
public class TodoListActivityTest {

    @Before
    public void setUp() throws Exception {
        MainPageFlow.seed();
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
