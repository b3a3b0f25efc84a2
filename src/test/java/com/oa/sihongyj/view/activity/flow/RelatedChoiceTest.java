/*
 * Drives the related-module choice screen in Robolectric against a server that each test starts
 * and stops. A test launches records through JobsFlow and agrees some of them. It then logs the
 * launcher into the main screen and opens SelectModuleDetailsActivity with a key that names the
 * related kind. Finally it checks which project names appear. JobsFlow.start has to run before any
 * launch or login.
 */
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
 * The related-module screen reads the stand-in: agreed records of the kind to link a form to, and
 * for a deposit return the paid deposits no return has named yet.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedChoiceTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void bidApplicationChoiceListsTheAgreedOnes() throws Exception {
        // Only the east application is agreed. The west one is launched and left unagreed, so the
        // screen must list the first and leave out the second.
        JobsFlow.agree(JobsFlow.launch("process_launch/bid_do", "title", "城东投标", "project_name", "城东道路工程", "bid_fee_temp", "1200"));
        JobsFlow.launch("process_launch/bid_do", "title", "城西投标", "project_name", "城西桥梁工程", "bid_fee_temp", "800");
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), "投标申请单");
        assertTrue(flow.describe(), flow.texts().contains("城东道路工程"));
        assertFalse(flow.describe(), flow.texts().contains("城西桥梁工程"));
    }

    @Test
    public void depositReturnOffersThePaidDepositsNotYetReturned() throws Exception {
        // A single source row in the JSON array the deposit form posts as source_detial. Its
        // money, 3000, is what the screen later shows as 3,000.
        String source = "[{\"source\":\"张三\",\"source_money\":\"3000\",\"source_account\":\"6222000000000001\",\"source_bank\":\"工商银行\"}]";
        JobsFlow.agree(JobsFlow.launch("process_launch/bid_deposit_do", "title", "城东保证金", "project_name", "城东道路工程",
                "deposit_type", "1", "engineer_cost", "500000", "source_detial", source));
        String west = JobsFlow.launch("process_launch/bid_deposit_do", "title", "城西保证金", "project_name", "城西桥梁工程",
                "deposit_type", "1", "engineer_cost", "300000", "source_detial", source);
        // The west deposit is agreed, and then a return with deposit_type 2 names it through
        // deposited_id. The return itself is never agreed, yet the west project must already be
        // gone from the list.
        JobsFlow.agree(west);
        JobsFlow.launch("process_launch/bid_deposit_do", "title", "退城西保证金", "project_name", "城西桥梁工程",
                "deposit_type", "2", "deposited_id", west, "source_detial", source);
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), "已汇投标保证金工程");
        assertTrue(flow.describe(), flow.texts().contains("城东道路工程"));
        // The 3000 from the source row, shown with a thousands separator.
        assertTrue(flow.describe(), flow.texts().contains("3,000"));
        assertFalse(flow.describe(), flow.texts().contains("城西桥梁工程"));
    }

    /** The related-module screen, opened over the current screen as a form opens it. */
    private static StartFlow open(StartFlow flow, String key) {
        // The key extra chooses which related kind the screen loads.
        flow.current().startActivity(new Intent(flow.current(), SelectModuleDetailsActivity.class).putExtra("key", key));
        // Lets the screen's request come back before its texts are read.
        flow.run(2_000);
        return flow;
    }
}
