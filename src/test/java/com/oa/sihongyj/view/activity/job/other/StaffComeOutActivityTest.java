/*
 * Launches and agrees a certificate distribution that carries a project name and an out address,
 * then follows it as the approver. The path runs from the 上班外出 list to the outing's detail, and on
 * to the staff card opened from the person's name. Each screen change waits with until and then a
 * run before any text is read.
 */
package com.oa.sihongyj.view.activity.job.other;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.other.details.StaffCardDetailsActivity;
import com.oa.sihongyj.view.activity.job.other.details.StaffComeOutDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An agreed certificate distribution that names an out address shows in 上班外出; it opens in its
 * detail, and the person's name there opens his card.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffComeOutActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void outingShowsWithItsDetailAndTheStaffCard() throws Exception {
        // out_address is what puts this distribution into the outing list; the project name is the
        // text clicked to open it.
        String id = JobsFlow.launch("process_launch/distribute_do", "title", "建造师证外借", "type", "1",
                "project_name", "一号工程", "out_address", "南京市鼓楼区", "remarks", "投标用");
        // Agreed before the list opens, so the list loads it in its agreed state.
        JobsFlow.agree(id);
        StartFlow flow = JobsFlow.openAsApprover(StaffComeOutActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("一号工程"));

        flow.clickText("一号工程");
        flow.until(StaffComeOutDetailsActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("南京市鼓楼区"));

        // The name sits in the content TextView of the name_cb bar; its text is a Spanned, and
        // calling onClick on its first ClickableSpan stands in for a tap on the name.
        TextView name = (TextView) flow.find(R.id.name_cb).findViewById(R.id.cbar1_content_tv);
        ((Spanned) name.getText()).getSpans(0, name.length(), ClickableSpan.class)[0].onClick(name);
        flow.until(StaffCardDetailsActivity.class);
        flow.run(1_000);
        // The card shows JobsFlow.LAUNCHER, so the name in the detail is the person who launched
        // the distribution.
        assertTrue(flow.describe(), flow.texts().contains(JobsFlow.LAUNCHER));
    }
}
