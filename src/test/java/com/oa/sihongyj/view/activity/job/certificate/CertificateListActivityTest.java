package com.oa.sihongyj.view.activity.job.certificate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The certificate library shows its classes with counts; a class opens its certificates, tab by tab. */
@RunWith(RobolectricTestRunner.class)
public class CertificateListActivityTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void classOpensItsCertificates() {
        StartFlow flow = JobsFlow.openAsApprover(CertificateListActivity.class);
        assertTrue(flow.describe(), flow.texts().contains("一级建造师\n2本"));

        flow.clickText("一级建造师\n2本");
        flow.until(CardDetailsListActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000001"));
        assertTrue(flow.describe(), flow.texts().contains("证书所属人：张三"));
        assertFalse(flow.describe(), flow.texts().contains("资质编号：D232000001"));
    }
}
