/*
 * Creates a task with launchPlain, completes it from its detail as its creator, and checks both
 * the stored status and the list label. A second task is then created whose m_person is the staff
 * id read through HawkUtil. Only that task must be listed under 我负责的. That tab is clicked after
 * the second launch, so it loads with both tasks present.
 */
package com.oa.sihongyj.view.activity.job.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.office.details.WorkTaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import win.zwping.plib.frame.utils.HawkUtil;

/**
 * A work task has no approvers: its creator opens it in 工作任务 and marks it done. 我负责的 lists
 * only the task whose 负责人 is he, as the task form posts him (his staff id).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void creatorCompletesTheTask() throws Exception {
        // m_person here is the name 李四, not a staff id, so this task must stay out of 我负责的.
        String id = JobsFlow.launchPlain("process_launch/task_do", "title", "整理投标资料", "end_time", "2099-01-01 18:00",
                "status", "1", "content", "汇总三家报价", "person", "张三", "m_person", "李四");
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, WorkTaskListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("整理投标资料"));

        flow.clickText("整理投标资料");
        flow.until(WorkTaskDetailsActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("汇总三家报价"));

        // Completion takes 完成任务 and one 确定; the run between them gives the dialog time to show.
        flow.clickText("完成任务");
        flow.run(500);
        flow.clickText("确定");
        flow.run(1_000);
        // A stored status of "2" is what completion leaves on this task.
        assertEquals("2", JobsFlow.status(id));

        flow.current().finish();
        flow.run(1_000);
        flow.until(WorkTaskListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("已完成"));

        // m_person is the value HawkUtil holds under STAFF_COMPANY_ID, the id the 我负责的 tab must
        // match.
        JobsFlow.launchPlain("process_launch/task_do", "title", "核对报价", "end_time", "2099-01-01 18:00",
                "status", "1", "content", "核对三家报价", "person", "张三", "m_person", HawkUtil.getString("STAFF_COMPANY_ID"));
        flow.clickText("我负责的");
        flow.run(1_000);
        // Exactly one row, so the first task, named by 李四, must not be listed.
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
        assertTrue(flow.describe(), flow.texts().contains("核对报价"));
    }
}
