package com.oa.sihongyj.view.fragment;

import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main page after login shows the company, the statistics and the charts from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainPageFlow.seed();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void mainPageShowsTheComputedData() {
        StartFlow flow = MainPageFlow.logInToMain(MainPageFlow.APPROVER);

        assertTrue(flow.describe(), flow.texts().contains("示例建设有限公司"));
        assertTrue(flow.describe(), flow.texts().contains("0 条"));
        assertTrue(flow.describe(), flow.texts().contains("证件总数：3本"));
    }
}
