/*
 * Drives the certificate screens under Robolectric from three entry points: the library activity
 * opened directly, the first bar of the main page's chart, and a state tile on the main page. Each
 * path ends in CertificateDActivity and checks the texts shown there. Every step between screens
 * follows the same order: click, wait with until for the target activity, then flow.run before
 * reading flow.texts(), so assertions see the loaded rows. JobsFlow.start() runs before each test
 * and StartFlow.stopServer() after it, so no test depends on another's records.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.certificate.details.CertificateDActivity;
import com.oa.sihongyj.view.custom.chart.SealChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The certificate library shows its classes with counts; a class opens its certificates, tab by
 * tab, filtered by holder (所属人), and a certificate its holder's details. A bar of the main page's
 * 持证情况 chart opens the certificates of its kind, a state of its 证件状态 page those in that state.
 */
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
        // The tile text joins the class name and its count with a newline, so the match must be
        // exact, 一级建造师 with 2 certificates.
        assertTrue(flow.describe(), flow.texts().contains("一级建造师\n2本"));

        flow.clickText("一级建造师\n2本");
        flow.until(CardDetailsListActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000001"));
        assertTrue(flow.describe(), flow.texts().contains("证书所属人：张三"));
        // The list must hold only this class's certificates: a qualification number and the 苏建安
        // certificate must both be absent.
        assertFalse(flow.describe(), flow.texts().contains("资质编号：D232000001"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏建安C0000001"));
        // Two rows before filtering, one after filtering 所属人 on 张三, so the other row must belong
        // to a different holder.
        assertEquals(2, JobsFlow.rows(flow));
        JobsFlow.filter(flow, R.id.name_tv, "张三");
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));

        // The holder's details also list his other certificates, which is why 苏建安C0000001, absent
        // from the list above, must appear here.
        flow.clickText("证书编号：苏132000001");
        flow.until(CertificateDActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("张三-一级建造师"));
        assertTrue(flow.describe(), flow.texts().contains("苏1322015000001"));
        assertTrue(flow.describe(), flow.texts().contains("其它证书1"));
        assertTrue(flow.describe(), flow.texts().contains("苏建安C0000001"));
    }

    @Test
    public void chartBarOpensItsCertificates() {
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.APPROVER);
        ((ViewPager) flow.find(R.id.chart_view_pager)).setCurrentItem(1);
        // Page 1 of the chart pager holds the chart; the run lets the page settle before the decor
        // view is searched for a SealChart.
        flow.run(1_000);
        SealChart chart = StartFlow.findView(flow.current().getWindow().getDecorView(), SealChart.class);
        assertTrue(flow.describe(), flow.texts().contains("证件总数：3本"));

        ((BarChart) chart.findViewById(R.id.chart)).highlightValue(0f, 0);
        // highlightValue(0f, 0) selects the bar at x 0 of dataset 0, and the test expects that
        // selection to open TypeCardListActivity.
        flow.until(TypeCardListActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000002"));
        // Only certificates of that bar's kind are listed: 苏132000002 appears and 苏建安C0000001 does
        // not.
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏建安C0000001"));

        flow.clickText("证书编号：苏132000002");
        flow.until(CertificateDActivity.class);
        flow.run(1_000);
        // The second 一级建造师 certificate belongs to 李四, not to 张三 as in the first test.
        assertTrue(flow.describe(), flow.texts().contains("李四-一级建造师"));
    }

    @Test
    public void statePageOpensTheCertificatesInThatState() throws Exception {
        // 苏132000001 lent by an agreed distribution, besides 苏132000002 the library holds as lent.
        JobsFlow.agree(JobsFlow.launch("process_launch/distribute_do", "title", "借建造师证", "type", "1",
                "back_day", "2030-01-31", "certification_id", "1"));
        // The login comes after the agreement so that the main page's state counts already include
        // the new lending.
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.APPROVER);
        // 苏132000002 ran out on 2026-09-30; the library's other two certificates have not.
        flow.clickText("已过期\n1本");
        flow.until(CardDetailsListActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000002"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏132000001"));

        // Finishing the list returns to the main page, where the next tile can be clicked.
        flow.current().finish();
        flow.run(1_000);
        // The count 2 depends on the agreement above having taken effect; the list then must hold
        // the newly lent certificate and not the 苏建安 one.
        flow.clickText("已借出\n2本");
        flow.until(CardDetailsListActivity.class);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000001"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏建安C0000001"));
    }
}
