/*
 * Creates a notice with launchPlain, opens it as its sender and deletes it from the detail screen.
 * Deletion is checked in two places: on the stored record through JobsFlow.exists, and on the list
 * shown again after the last confirmation.
 */
package com.oa.sihongyj.view.activity.job.office;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.office.details.NotifySendMsgDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A notice has no approvers: its sender opens it in 通知公告 and deletes it, confirming twice. */
@RunWith(RobolectricTestRunner.class)
public class NotifyOrSendMsgListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void senderDeletesTheNoticeFromItsDetail() throws Exception {
        // launchPlain is used here, as the other files do for records without approvers; the id is
        // kept to check the deletion.
        String id = JobsFlow.launchPlain("process_launch/message_do", "title", "五一放假通知", "department_id", "",
                "content", "5月1日至5日放假");
        // The sender, not the approver, opens the list, since deletion is done from his own
        // notice.
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, NotifyOrSendMsgListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("五一放假通知"));

        flow.clickText("五一放假通知");
        flow.until(NotifySendMsgDetailsActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("5月1日至5日放假"));

        // Deleting takes 删除 and then two 确定 clicks, with a run after each so the next dialog is
        // showing; the last click leads back to the list.
        flow.clickText("删除");
        flow.run(500);
        flow.clickText("确定");
        flow.run(500);
        flow.clickText("确定");
        flow.until(NotifyOrSendMsgListActivity.class);
        flow.run(1_000);
        // Both the stored record and the list row must be gone.
        assertFalse(JobsFlow.exists(id));
        assertFalse(flow.describe(), flow.texts().contains("五一放假通知"));
    }
}
