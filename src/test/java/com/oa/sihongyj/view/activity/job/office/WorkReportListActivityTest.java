/*
 * Creates two reports of different types with launchPlain, both sent with status "1", and opens
 * the list as the launcher. The weekly report is checked in the list and in its detail. After
 * returning to the list, the type filter is checked against the two types sent.
 */
package com.oa.sihongyj.view.activity.job.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.office.details.WorkReportDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A submitted work report shows as published in 工作报告, and opens with its content. Beside it a
 * daily report: the filter's 报告类型, taking the first type (日报), leaves that one alone.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkReportListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void submittedReportIsPublished() throws Exception {
        // type "1" makes this the daily report that the type pick keeps.
        JobsFlow.launchPlain("process_launch/report_do", "title", "周一日报", "type", "1", "x_day", "2024-05-06",
                "content", "整理标书", "person", "张三", "status", "1");
        // type "2" is the weekly report whose row shows 报告类型：周报.
        JobsFlow.launchPlain("process_launch/report_do", "title", "第一周周报", "type", "2", "x_day", "2024-05-06",
                "content", "完成投标文件", "person", "张三", "status", "1");
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, WorkReportListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("第一周周报"));
        // The status "1" sent at launch shows as 已发布 in the list, and again in the detail below.
        assertTrue(flow.describe(), flow.texts().contains("已发布"));
        assertTrue(flow.describe(), flow.texts().contains("报告类型：周报"));

        flow.clickText("第一周周报");
        flow.until(WorkReportDetailsActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("完成投标文件"));
        assertTrue(flow.describe(), flow.texts().contains("已发布"));

        flow.current().finish();
        flow.run(1_000);
        flow.until(WorkReportListActivity.class);
        // Two reports are listed before the pick and one after it, so the type filter must tell
        // the two type values apart.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.type_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
