/*
 * Fills the launcher's to-return lists by launching records and agreeing each one before the list
 * opens, so the list loads them in their agreed state. The lending test agrees two distributions,
 * one with a back_day in the past and one in the future. It checks the rows and the filter dialog,
 * then agrees a return naming the second lending and restarts the list to see it gone. The pledge
 * test agrees one pledge for a single holder and checks how its row reads in
 * ToReturnECListActivity.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.NumberPicker;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * What the launcher borrowed or pledged by agreed records waits in his to-return lists until an
 * agreed return names it (the forms send a return's choice as "certificate|lending", a pledge's
 * certificates as "a|b" per holder). A lending past its return day leaves the list when the filter
 * (筛选) asks for those 待归还中.
 */
@RunWith(RobolectricTestRunner.class)
public class ToReturnListsTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void lentCertificateWaitsUntilReturned() throws Exception {
        // Its back_day of 2020-01-31 is already past, which makes this the overdue lending that
        // the state filter drops below.
        JobsFlow.agree(JobsFlow.launch("process_launch/distribute_do", "title", "借安全员证", "type", "1",
                "back_day", "2020-01-31", "certification_id", "3"));
        // The id is kept because the return further down must name this lending after its
        // certificate id.
        String lending = JobsFlow.launch("process_launch/distribute_do", "title", "借建造师证", "type", "1",
                "back_day", "2030-01-31", "certification_id", "1");
        JobsFlow.agree(lending);
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, ToReturnCardListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("借建造师证"));
        assertTrue(flow.describe(), flow.texts().contains("证件编号：苏132000001"));
        assertTrue(flow.describe(), flow.texts().contains("证书所属人：张三"));
        // Both lendings are listed at first; picking on the state filter leaves one row, the
        // lending due in 2030.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.state_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
        // the filter's origin set to 全部待归还的 keeps its title through the search
        flow.clickText("筛选");
        flow.run(500);
        flow.find(R.id.origin_tv).performClick();
        flow.run(500);
        // The origin choice appears as an AlertDialog holding a NumberPicker; the wheel is set by
        // the index of its displayed label, so the test does not depend on the option order.
        NumberPicker wheel = StartFlow.findView(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf("全部待归还的"));
        flow.confirmPicker();
        flow.find(R.id.search_tv).performClick();
        flow.run(1_000);
        // After the search the list title reads the chosen origin followed by 证件.
        assertTrue(flow.describe(), flow.texts().contains("全部待归还的证件"));
        flow.current().finish();
        flow.run(1_000);

        JobsFlow.agree(JobsFlow.launch("process_launch/distribute_back_do", "title", "还建造师证", "certification_id", "1|" + lending));
        // The list is started afresh rather than resumed, so it loads again after the return's
        // agreement; the longer run gives that load time.
        flow.current().startActivity(new Intent(flow.current(), ToReturnCardListActivity.class));
        flow.until(ToReturnCardListActivity.class);
        flow.run(2_000);
        assertFalse(flow.describe(), flow.texts().contains("借建造师证"));
    }

    @Test
    public void pledgedHolderWaitsInTheList() throws Exception {
        JobsFlow.agree(JobsFlow.launch("process_launch/yazheng_book_do", "title", "一号工程押证", "project_name", "一号工程",
                "back_day", "2030-06-30", "person_ids", "p1", "cert_ids", "1|3"));
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, ToReturnECListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("一号工程押证"));
        assertTrue(flow.describe(), flow.texts().contains("押证人：张三"));
        // The two certificate ids show as their class names, joined by a comma in the order they
        // were sent.
        assertTrue(flow.describe(), flow.texts().contains("押证人证书：一级建造师,安全员"));
    }
}
