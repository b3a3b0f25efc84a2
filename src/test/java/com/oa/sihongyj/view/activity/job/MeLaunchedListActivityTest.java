/*
 * Checks the 我发起的 list that the launcher reaches from the main screen, using records that
 * MainPageFlow.seed prepares before each test, with the server stopped after it.
 */
package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertEquals;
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
 * 我发起的 opens from main and lists what the launcher launched; the filter's 流程类型, taking the first
 * type (请假), leaves the leave alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MeLaunchedListActivityTest {

    @Before
    public void setUp() throws Exception {
        MainPageFlow.seed();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void opensFromMainAndShowsTheRecords() {
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.LAUNCHER);
        // The row on the main screen opens the list; until waits for it, and run gives it a second
        // to load.
        flow.find(R.id.me_launcher_rl).performClick();
        flow.until(MeLaunchedListActivity.class);
        flow.run(1_000);

        assertTrue(flow.describe(), flow.texts().contains("请假"));
        assertTrue(flow.describe(), flow.texts().contains("出差"));
        // Before filtering, the list holds two records: the leave and the business trip.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.pick(flow, R.id.type_tv);
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
    }
}
