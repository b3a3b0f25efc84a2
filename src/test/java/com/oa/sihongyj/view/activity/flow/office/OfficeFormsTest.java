/*
 * Walks the office forms end to end in Robolectric. A test either logs the launcher into the main
 * screen and reaches the form through the 新建 menu, or opens a list directly. It submits the form
 * empty or half filled and reads the validation toast, then completes and saves it. Finally it
 * finishes the form and opens the matching list or detail to find the saved title. Participants
 * and copied people are ticked in SelectPersonActivity. Pickers are closed with flow.confirmPicker
 * right after the bar that opens them is clicked. JobsFlow.start in setUp must come before any
 * login, and tearDown stops the server.
 */
package com.oa.sihongyj.view.activity.flow.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.flow.NewFlowPathActivity;
import com.oa.sihongyj.view.activity.flow.SelectPersonActivity;
import com.oa.sihongyj.view.activity.job.office.NotifyOrSendMsgListActivity;
import com.oa.sihongyj.view.activity.job.office.WorkReportListActivity;
import com.oa.sihongyj.view.activity.job.office.details.WorkReportDetailsActivity;
import com.oa.sihongyj.view.activity.job.office.details.WorkTaskDetailsActivity;
import com.oa.sihongyj.view.activity.job.office.WorkTaskListActivity;
import com.oa.sihongyj.view.custom.CommReasonView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import win.zwping.custombar_lib.CustomMenuBar;

/**
 * The office forms from the main screen's 新建 menu: a work task (through the new-flow list) and a
 * work report with the people they name from the company's staff, and a notice; each saved one is
 * in the launcher's list of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeFormsTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void taskWithItsParticipantsIsSaved() {
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        flow.clickText("新建");
        flow.run(500);
        flow.clickText("发起流程");
        flow.until(NewFlowPathActivity.class);
        flow.clickText("工作任务");
        flow.until(WorkTaskActivity.class);
        // Gives the form time to load the staff it offers as participants before anything is
        // clicked.
        flow.run(1_000);

        // An untouched form must be refused, and the toast the test expects is the title prompt.
        flow.find(R.id.commit_btn).performClick();
        flow.run(500);
        assertEquals("请输入任务标题", ShadowToast.getTextOfLatestToast());

        flow.find(R.id.person_bar).performClick();
        flow.until(SelectPersonActivity.class);
        flow.run(1_000);
        // Ticks the approver in the staff list. Committing returns to the task form, which must
        // then show that name.
        flow.clickText(JobsFlow.APPROVER);
        flow.find(R.id.commit_btn).performClick();
        flow.until(WorkTaskActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains(JobsFlow.APPROVER));

        ((EditText) ((CustomMenuBar) flow.find(R.id.title_bar)).getContentEt()).setText("整理投标资料");
        ((CommReasonView) flow.find(R.id.comm_content_v)).setContent("汇总三家报价");
        // The date and the responsible person can only be set through pickers, so each bar click
        // is followed by confirming the picker it opened.
        flow.find(R.id.date_bar).performClick();
        flow.confirmPicker();
        flow.find(R.id.liability_people_bar).performClick();
        flow.confirmPicker();
        flow.find(R.id.commit_btn).performClick();
        flow.run(2_000);
        assertEquals("工作任务保存成功", ShadowToast.getTextOfLatestToast());

        // Finishing the saved form drops back to the screen under it, and the list is started from
        // there.
        flow.current().finish();
        flow.run(1_000);
        flow.current().startActivity(new Intent(flow.current(), WorkTaskListActivity.class));
        flow.run(2_000);
        assertTrue(flow.describe(), flow.texts().contains("整理投标资料"));
        // its detail names the people (the form posts their staff ids)
        flow.clickText("整理投标资料");
        flow.until(WorkTaskDetailsActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains(JobsFlow.APPROVER));
    }

    /** A task filled in while its participants could not load (the server out of reach as it opened) asks for them. */
    @Test
    public void taskWhoseParticipantsDidNotLoadAsksForThem() {
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        flow.clickText("新建");
        flow.run(500);
        flow.clickText("发起流程");
        flow.until(NewFlowPathActivity.class);
        flow.run(1_000);
        // Only the opening of the task form runs while the server is out of reach, so its
        // participants fail to load. Filling and saving run after the server is back.
        AccountFixture.outOfReach(() -> {
            flow.clickText("工作任务");
            flow.until(WorkTaskActivity.class);
            flow.run(1_000);
            return null;
        });

        ((EditText) ((CustomMenuBar) flow.find(R.id.title_bar)).getContentEt()).setText("整理投标资料");
        ((CommReasonView) flow.find(R.id.comm_content_v)).setContent("汇总三家报价");
        flow.find(R.id.date_bar).performClick();
        flow.confirmPicker();
        // No participant bar is touched here, so the save must stop on the participant check even
        // though title, content and date are set.
        flow.find(R.id.commit_btn).performClick();
        flow.run(500);
        assertEquals("请选择任务参与人", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the form open instead of finishing it.
        assertFalse(flow.current().isFinishing());
    }

    @Test
    public void reportWithItsCopiedPeopleIsSaved() {
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        flow.clickText("新建");
        flow.run(500);
        flow.clickText("汇报");
        flow.until(WorkReportActivity.class);
        flow.run(1_000);

        ((EditText) ((CustomMenuBar) flow.find(R.id.title_bar)).getContentEt()).setText("第一周周报");
        // Type and date are chosen through pickers, each one confirmed as it opens.
        flow.find(R.id.type_bar).performClick();
        flow.confirmPicker();
        flow.find(R.id.date_bar).performClick();
        flow.confirmPicker();
        ((CommReasonView) flow.find(R.id.comm_content_v)).setContent("完成投标文件");
        // Everything except the copied people is filled, so the save must stop on the missing copy
        // recipients.
        flow.find(R.id.commit_btn).performClick();
        flow.run(500);
        assertEquals("请选择抄送人", ShadowToast.getTextOfLatestToast());

        flow.find(R.id.person_bar).performClick();
        flow.until(SelectPersonActivity.class);
        flow.run(1_000);
        flow.clickText(JobsFlow.APPROVER);
        flow.find(R.id.commit_btn).performClick();
        flow.until(WorkReportActivity.class);
        flow.run(1_000);
        // The same form, now with a copied person, goes through.
        flow.find(R.id.commit_btn).performClick();
        flow.run(2_000);
        assertEquals("工作报告保存成功", ShadowToast.getTextOfLatestToast());

        flow.current().finish();
        flow.run(1_000);
        flow.current().startActivity(new Intent(flow.current(), WorkReportListActivity.class));
        flow.run(2_000);
        assertTrue(flow.describe(), flow.texts().contains("第一周周报"));
    }

    @Test
    public void reportIsEditedFromItsDetail() throws Exception {
        // Posts the report straight to the server through launchPlain, with person 2 and status 1
        // as posted, so the list has a record without going through the form.
        JobsFlow.launchPlain("process_launch/report_do", "title", "第一周周报", "type", "2", "x_day", "2024-05-06",
                "content", "完成投标文件", "person", "2", "status", "1");
        // Opens the report list already logged in as the launcher.
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, WorkReportListActivity.class);
        flow.clickText("第一周周报");
        flow.until(WorkReportDetailsActivity.class);
        flow.run(1_000);
        // 修改 on the detail reopens WorkReportActivity filled with the saved report, which the
        // title check confirms.
        flow.clickText("修改");
        flow.until(WorkReportActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("第一周周报"));

        ((EditText) ((CustomMenuBar) flow.find(R.id.title_bar)).getContentEt()).setText("第一周周报（修订）");
        // After an edit the save goes back to the detail, not the list. The detail must reload
        // showing the new title.
        flow.find(R.id.commit_btn).performClick();
        flow.run(2_000);
        flow.until(WorkReportDetailsActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("第一周周报（修订）"));
    }

    @Test
    public void noticeIsSaved() {
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        flow.clickText("新建");
        flow.run(500);
        flow.clickText("通知");
        flow.until(NotifyOrSendMsgActivity.class);
        flow.run(1_000);

        ((EditText) ((CustomMenuBar) flow.find(R.id.title_bar)).getContentEt()).setText("节日放假通知");
        // A notice with a title but no content is refused with the content prompt.
        flow.find(R.id.commit_btn).performClick();
        flow.run(500);
        assertEquals("请输入通知内容", ShadowToast.getTextOfLatestToast());

        ((CommReasonView) flow.find(R.id.comm_content_v)).setContent("元旦放假三天");
        flow.find(R.id.commit_btn).performClick();
        flow.run(2_000);
        assertEquals("通知发文保存成功", ShadowToast.getTextOfLatestToast());

        // Leaves the saved form so the notice list can be started over the screen beneath it.
        flow.current().finish();
        flow.run(1_000);
        flow.current().startActivity(new Intent(flow.current(), NotifyOrSendMsgListActivity.class));
        flow.run(2_000);
        assertTrue(flow.describe(), flow.texts().contains("节日放假通知"));
    }
}
