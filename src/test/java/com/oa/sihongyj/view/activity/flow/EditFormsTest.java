/*
 * Seeds one record per test through JobsFlow, opens its list as the launcher and runs change,
 * which edits one bar through the detail's 修改 form. The tests then check the toast, where the form
 * gives one, and that the list shows the new text.
 */
package com.oa.sihongyj.view.activity.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.contract.LaborContractListActivity;
import com.oa.sihongyj.view.activity.job.office.NotifyOrSendMsgListActivity;
import com.oa.sihongyj.view.activity.job.run.CustomerLibraryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import win.zwping.custombar_lib.CustomMenuBar;

/**
 * A notice, a customer and a labour contract are changed from their detail's 修改: the form opens
 * with the record's values, saves the change, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditFormsTest {

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void noticeIsChanged() throws Exception {
        JobsFlow.launchPlain("process_launch/message_do", "title", "放假通知", "content", "元旦放假", "status", "1");
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, NotifyOrSendMsgListActivity.class);
        change(flow, "放假通知", R.id.title_bar, "放假通知", "元旦放假通知");
        assertEquals("通知发文修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(flow.describe(), flow.texts().contains("元旦放假通知"));
    }

    @Test
    public void customerIsChanged() throws Exception {
        JobsFlow.launchPlain("process_launch/customer_do", "customer_name", "示例城投", "liaison", "王经理", "quality", "4",
                "tel", "025-1", "address", "南京", "remark", "老客户");
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, CustomerLibraryListActivity.class);
        // Customers show under the 全部客户 tab, so that tab is chosen before the row is looked for.
        flow.clickText("全部客户");
        flow.run(1_000);
        change(flow, "示例城投", R.id.name_bar, "示例城投", "示例城投集团");
        assertEquals("客户库修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(flow.describe(), flow.texts().contains("示例城投集团"));
    }

    @Test
    public void labourContractIsChanged() throws Exception {
        JobsFlow.launchPlain("process_launch/labor_contract_do", "A_name", "示例建设", "B_name", "劳务公司甲", "job", "木工",
                "wage", "8000", "stime", "2026-01-01", "etime", "2026-12-31", "sign_date", "2025-12-20");
        StartFlow flow = JobsFlow.openAs(JobsFlow.LAUNCHER, LaborContractListActivity.class);
        // The row reads party B's name followed by - 劳务合同, so the new name must appear in that row
        // text. No toast is checked for this form.
        change(flow, "劳务公司甲 - 劳务合同", R.id.party_b_name_bar, "劳务公司甲", "劳务公司乙");
        assertTrue(flow.describe(), flow.texts().contains("劳务公司乙 - 劳务合同"));
    }

    /** Opens the row's detail, its 修改 form (showing the old value), types the new value, saves, and goes back to the list. */
    private static void change(StartFlow flow, String row, int bar, String oldValue, String newValue) {
        // The row click, 修改 and the save each get time to open or answer before the next step.
        flow.clickText(row);
        flow.run(1_500);
        flow.clickText("修改");
        flow.run(2_000);
        // The form must open prefilled with the record's current value before it is overwritten.
        assertTrue(flow.describe(), flow.texts().contains(oldValue));
        ((EditText) ((CustomMenuBar) flow.find(bar)).getContentEt()).setText(newValue);
        flow.find(R.id.commit_btn).performClick();
        flow.run(2_500);
        // Saving may leave the detail screen on top. When the current screen's class name does not
        // end in ListActivity, it is finished so that the list is current for the caller's
        // assertions.
        if (!flow.current().getClass().getSimpleName().endsWith("ListActivity")) {
            flow.current().finish();
            flow.run(1_500);
        }
    }
}
