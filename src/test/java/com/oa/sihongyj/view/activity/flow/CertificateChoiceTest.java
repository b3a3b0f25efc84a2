package com.oa.sihongyj.view.activity.flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The certificate forms' choice screen: a lending offers the library's certificates not lent out,
 * a return what the caller borrowed.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateChoiceTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        JobsFlow.agree(JobsFlow.launch("process_launch/distribute_do", "title", "借建造师证", "type", "1",
                "back_day", "2030-01-31", "certification_id", "1"));
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void choicesFollowWhatIsLent() {
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), "人员证书");
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000002"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏132000001"));

        flow.current().finish();
        flow.run(1_000);
        flow = open(flow, "待归还人员证书");
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000001"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏132000002"));
    }

    /** The choice screen for this key, opened over the current screen as a form opens it. */
    private static StartFlow open(StartFlow flow, String key) {
        flow.current().startActivity(new Intent(flow.current(), MultiSelectModuleActivity.class).putExtra("key", key));
        flow.run(2_000);
        return flow;
    }
}
