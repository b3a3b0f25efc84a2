/*
 * Drives the library, seal, completion and bank-account screens under Robolectric against a server
 * that setUp starts through JobsFlow and tearDown stops, so every test seeds its own records.
 * Records are created with JobsFlow.launch, which returns the id that later steps reuse, and
 * JobsFlow.agree is called on them before any screen opens. Screens are reached by starting
 * activities from whatever StartFlow.current() returns, and flow.run advances time so the lists
 * can load. Assertions read flow.texts(), row counts and the latest toast, while detail reads a
 * record back over HTTP as the launcher to check what a screen changed.
 */
package com.oa.sihongyj.view.activity.job;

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
import com.oa.sihongyj.view.activity.job.material.MaterialListActivity;
import com.oa.sihongyj.view.activity.job.material.details.MaterialDActivity;
import com.oa.sihongyj.view.activity.job.run.CompletionEListActivity;
import com.oa.sihongyj.view.activity.job.run.CompletionEReportListActivity;
import com.oa.sihongyj.view.activity.job.seal.SealListActivity;
import com.oa.sihongyj.view.activity.job.seal.ToReturnSealListActivity;
import com.oa.sihongyj.view.activity.job.seal.details.SealListDActivity;
import com.oa.sihongyj.view.activity.job.tax.CancelAAActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The material and seal libraries with their details, the seals to return by their filter's title,
 * the completed projects and reports, and a bank account's cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryListsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test sees only the records it launches itself.
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        // The server is stopped after each test, so the next test's setUp starts a new one.
        StartFlow.stopServer();
    }

    @Test
    public void materialRowShowsStockWithItsTotal() throws Exception {
        // Claims four of sku 1 and returns one, and JobsFlow.agree is called on both, before the
        // list opens.
        JobsFlow.agree(JobsFlow.launch("process_launch/apply_sku_do", "title", "领安全帽", "claim_details", "[{\"sku_id\":1,\"sku_num\":4}]"));
        JobsFlow.agree(JobsFlow.launch("process_launch/apply_sku_back_do", "title", "还安全帽", "claim_details", "[{\"sku_id\":1,\"sku_num\":1}]"));
        StartFlow flow = openFromWorkTab(MaterialListActivity.class, 703);
        assertTrue(flow.describe(), flow.texts().contains("安全帽"));
        // The three figures must agree with each other: available 35 plus used 15 gives the total
        // of 50.
        assertTrue(flow.describe(), flow.texts().contains("可用库存：35"));
        assertTrue(flow.describe(), flow.texts().contains("已用库存：15"));
        assertTrue(flow.describe(), flow.texts().contains("总库存：50"));

        flow.clickText("安全帽");
        flow.until(MaterialDActivity.class);
        // until waits for the details screen, and run then advances a further second before its
        // texts are read.
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("WZ001"));
        assertTrue(flow.describe(), flow.texts().contains("领安全帽"));
        // The details list both the outgoing and the incoming documents, and the claim's title
        // shows among them.
        assertTrue(flow.describe(), flow.texts().containsAll(Arrays.asList("出库单据", "入库单据")));

        flow.clickText("删除"); // from its details
        flow.run(500);
        // Deleting asks for confirmation first; confirming returns to the list, where the deleted
        // material no longer appears.
        flow.clickText("确定");
        flow.until(MaterialListActivity.class);
        flow.run(1_000);
        assertFalse(flow.describe(), flow.texts().contains("安全帽"));
        flow.clickText("操作"); // from its row, 全站仪
        flow.run(500);
        flow.clickText("确定");
        flow.run(1_000);
        // With both materials removed, one from its details and one from its row, the list holds
        // no rows at all.
        assertEquals(flow.describe(), 0, JobsFlow.rows(flow));
    }

    @Test
    public void sealRowShowsItsStateAndKeeper() throws Exception {
        // Key 604 goes to the list as its psTypeKey extra, the same way the work tab passes it.
        StartFlow flow = openFromWorkTab(SealListActivity.class, 604);
        assertTrue(flow.describe(), flow.texts().contains("公司公章"));
        assertTrue(flow.describe(), flow.texts().contains("闲置中"));
        assertTrue(flow.describe(), flow.texts().contains("使用中"));
        assertTrue(flow.describe(), flow.texts().contains("保管人：张三"));
        JobsFlow.pick(flow, R.id.type_tv); // 印章状态 闲置中 leaves the two idle seals
        // After the state filter is applied, exactly two rows remain.
        assertEquals(flow.describe(), 2, JobsFlow.rows(flow));

        flow.clickText("公司公章");
        flow.until(SealListDActivity.class);
        flow.run(1_000);
        // The details screen shows the seal's number.
        assertTrue(flow.describe(), flow.texts().contains("3213000000001"));
    }

    @Test
    public void lentSealIsInUseUntilReturned() throws Exception {
        // Lends seal 3 and then seal 1, and JobsFlow.agree is called on both; the list that
        // follows must show no seal as 闲置中, while sealRowShowsItsStateAndKeeper finds two idle
        // seals without these lendings.
        JobsFlow.agree(JobsFlow.launch("process_launch/Seal_do", "title", "借财务章", "seal_id", "3", "back_day", "2030-01-31"));
        // The lending's id is kept, because the return below names it after the seal id.
        String lending = JobsFlow.launch("process_launch/Seal_do", "title", "借公章", "seal_id", "1", "back_day", "2030-01-31");
        JobsFlow.agree(lending);
        StartFlow flow = openFromWorkTab(SealListActivity.class, 604);
        assertFalse(flow.describe(), flow.texts().contains("闲置中"));
        // The list is finished and the looper run before the next screen is started from the
        // activity that flow.current() then returns.
        flow.current().finish();
        flow.run(1_000);
        flow.current().startActivity(new Intent(flow.current(), ToReturnSealListActivity.class));
        flow.run(2_000);
        // The tab of all seals still to return lists both lendings, hence two rows.
        flow.clickText("全部待归还的");
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("印章名：公司公章"));
        assertEquals(2, JobsFlow.rows(flow));
        // Filtering on the title field with 借公章 leaves only that lending.
        JobsFlow.filter(flow, R.id.title_tv, "借公章");
        assertEquals(flow.describe(), 1, JobsFlow.rows(flow));

        // The return form sends its choice as "seal|lending".
        JobsFlow.agree(JobsFlow.launch("process_launch/sealusing_back_do", "title", "还公章", "seal_id", "1|" + lending));
        flow.current().finish();
        flow.run(1_000);
        // Reopens the seal list with the same key 604 that openFromWorkTab passes, so it loads
        // again after the return has been agreed.
        flow.current().startActivity(new Intent(flow.current(), SealListActivity.class).putExtra("psTypeKey", 604));
        flow.run(2_000);
        // With seal 1 returned, an idle seal shows on the list again.
        assertTrue(flow.describe(), flow.texts().contains("闲置中"));
    }

    /** The approver on the main screen, then the library list as the work tab opens it (with its key). */
    private static StartFlow openFromWorkTab(Class<?> list, int key) {
        // Logs in as the approver and lands on the main screen before the list is started.
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.APPROVER);
        flow.current().startActivity(new Intent(flow.current(), list).putExtra("psTypeKey", key));
        // Two seconds of run time let the list load before the caller reads it.
        flow.run(2_000);
        return flow;
    }

    @Test
    public void completedProjectsShowOnlyCompletedWonBids() throws Exception {
        assertShowsOnlyCompleted(CompletionEListActivity.class);
    }

    @Test
    public void completionReportsShowOnlyCompletedWonBids() throws Exception {
        assertShowsOnlyCompleted(CompletionEReportListActivity.class);
    }

    /**
     * Shared by both completion lists: two won bids are launched, only the first carrying
     * completed 1, and the list must show the completed project's name but not the other one.
     * Neither bid is agreed.
     */
    private static void assertShowsOnlyCompleted(Class<?> list) throws Exception {
        JobsFlow.launch("process_launch/bid_do", "title", "投标-桥梁", "project_name", "河道桥梁新建", "win", "1", "completed", "1");
        JobsFlow.launch("process_launch/bid_do", "title", "投标-道路", "project_name", "城区道路改造", "win", "1");
        StartFlow flow = JobsFlow.openAsApprover(list);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains("河道桥梁新建"));
        assertFalse(flow.describe(), flow.texts().contains("城区道路改造"));
    }

    @Test
    public void cancellingAnAccountMarksItLoggedOutAndRestoringTakesItBack() throws Exception {
        // The account record's id is what CancelAAActivity receives as its aid extra.
        String id = JobsFlow.launch("process_launch/open_bank_account_do", "title", "银行开户甲");
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.APPROVER);
        flow.current().startActivity(new Intent(flow.current(), CancelAAActivity.class).putExtra("aid", id));
        flow.run(1_000);
        // Submitting before any reason is entered is refused with a toast asking for one.
        flow.find(R.id.commit_btn).performClick();
        flow.run(500);
        assertEquals("请输入销户原因", ShadowToast.getTextOfLatestToast());

        ((EditText) flow.find(R.id.remarks_bar).findViewById(R.id.reason_et)).setText("账户不再使用");
        flow.run(500);
        flow.find(R.id.commit_btn).performClick();
        flow.run(1_000);
        assertEquals("销户成功", ShadowToast.getTextOfLatestToast());
        // Once a reason is entered the submit succeeds, and the record read back as the launcher
        // carries logout 1.
        assertTrue(detail(id).contains("\"logout\":\"1\""));

        // restoring it (type 1) takes the cancellation back
        flow.current().startActivity(new Intent(flow.current(), CancelAAActivity.class).putExtra("aid", id).putExtra("type", 1));
        // The same screen opened with type 1 restores instead: it needs its own reason, and
        // afterwards the record reads logout 0.
        flow.run(1_000);
        ((EditText) flow.find(R.id.remarks_bar).findViewById(R.id.reason_et)).setText("账户恢复使用");
        flow.run(500);
        flow.find(R.id.commit_btn).performClick();
        flow.run(1_000);
        assertEquals("恢复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail(id).contains("\"logout\":\"0\""));
    }

    /**
     * Logs in as the launcher, pulls the token out of the login reply with a regex, chooses
     * company 1 with it, and returns the raw detail reply for the given id, which callers search
     * as text.
     */
    private static String detail(String id) throws Exception {
        Matcher m = Pattern.compile("\"token\":\"([^\"]+)\"")
                .matcher(AccountFixture.post("login/login", "user", JobsFlow.LAUNCHER, "pass", JobsFlow.PASSWORD));
        // Fails the test outright when the login reply carries no token.
        assertTrue(m.find());
        AccountFixture.post("select_company/choose", "token", m.group(1), "company_id", "1");
        return AccountFixture.post("user_launch/get_detail", "token", m.group(1), "id", id);
    }
}
