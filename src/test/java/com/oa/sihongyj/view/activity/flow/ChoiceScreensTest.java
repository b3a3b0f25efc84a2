/*
 * Seeds records through JobsFlow, logs the launcher in to main and opens each choice screen over
 * the current screen with the key a form would pass. It then checks which entries the screen
 * lists: lent certificates and seals, claimed materials, customers and pledged holders. The
 * qualification and card-type pickers are walked level by level. Tests that open several screens
 * finish the current one and run the flow before opening the next.
 */
package com.oa.sihongyj.view.activity.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.MainPageFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.flow.contract.CardContractActivity;
import com.oa.sihongyj.view.activity.flow.seal.LocaleUseSealActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The forms' choice screens read the stand-in: certificates, seals and materials free to take for
 * a lending or application and what the caller holds for a return, the customers for a partner, the
 * qualification tree level by level for a requirement.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceScreensTest {

    @Before
    public void setUp() throws Exception {
        // JobsFlow.start prepares the backend for each test, and tearDown stops its server.
        JobsFlow.start();
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void certificateChoicesFollowWhatIsLent() throws Exception {
        // Certificate 1 is lent and the lending is agreed. It must then drop out of the lending
        // choices and show among those awaiting return, while certificate 2 shows the other way
        // round.
        JobsFlow.agree(JobsFlow.launch("process_launch/distribute_do", "title", "借建造师证", "type", "1",
                "back_day", "2030-01-31", "certification_id", "1"));
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), MultiSelectModuleActivity.class, "人员证书");
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000002"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏132000001"));

        // Finishing the choice screen and running 1000 ms makes the screen beneath current again,
        // since open starts the next screen from flow.current().
        flow.current().finish();
        flow.run(1_000);
        flow = open(flow, MultiSelectModuleActivity.class, "待归还人员证书");
        assertTrue(flow.describe(), flow.texts().contains("证书编号：苏132000001"));
        assertFalse(flow.describe(), flow.texts().contains("证书编号：苏132000002"));
    }

    @Test
    public void sealAndMaterialChoicesFollowTheStock() throws Exception {
        JobsFlow.agree(JobsFlow.launch("process_launch/Seal_do", "title", "借公章", "seal_id", "1", "back_day", "2030-01-31"));
        // Seal 1 is lent and one unit of item 2 is claimed, both agreed. The claim choices then
        // leave 全站仪 out, and the return choices show it.
        JobsFlow.agree(JobsFlow.launch("process_launch/apply_sku_do", "title", "领全站仪", "claim_details", "[{\"sku_id\":2,\"sku_num\":1}]"));
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), MultiSelectModuleActivity.class, "待归还印章");
        assertTrue(flow.describe(), flow.texts().contains("公司公章"));

        flow.current().finish();
        flow.run(1_000);
        flow = open(flow, MultiSelectModuleActivity.class, "领用物资");
        assertTrue(flow.describe(), flow.texts().contains("安全帽"));
        assertFalse(flow.describe(), flow.texts().contains("全站仪"));

        flow.current().finish();
        flow.run(1_000);
        flow = open(flow, MultiSelectModuleActivity.class, "待归还物资");
        assertTrue(flow.describe(), flow.texts().contains("全站仪"));
    }

    @Test
    public void partnerChoiceListsTheCustomers() throws Exception {
        // The customers are launched without an agree call and are still expected among the
        // partner choices.
        JobsFlow.launchPlain("process_launch/customer_do", "customer_name", "示例城投", "liaison", "王经理", "quality", "4");
        JobsFlow.launchPlain("process_launch/customer_do", "customer_name", "园区开发公司", "liaison", "李经理", "quality", "3");
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), CooperativePartnerActivity.class, null);
        assertTrue(flow.describe(), flow.texts().contains("客户名称: 示例城投"));
        assertTrue(flow.describe(), flow.texts().contains("质量: 4星"));
        assertTrue(flow.describe(), flow.texts().contains("客户名称: 园区开发公司"));
    }

    @Test
    public void requirementChoiceWalksTheQualificationTree() {
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), SelectRequireActivity.class, null);
        // The first 请选择 with the picker confirmed at its default chooses a top level. The commit
        // button stays hidden until a second level is chosen as well.
        flow.clickText("请选择");
        flow.confirmPicker();
        assertTrue(flow.describe(), flow.texts().contains("建筑工程施工总承包"));
        assertEquals(View.GONE, flow.current().findViewById(R.id.commit_btn).getVisibility());

        flow.clickText("请选择");
        flow.confirmPicker();
        assertTrue(flow.describe(), flow.texts().contains("一级"));
        assertEquals(View.VISIBLE, flow.current().findViewById(R.id.commit_btn).getVisibility());
    }

    @Test
    public void pledgeChoiceLeavesOutPledgedHolders() throws Exception {
        // Person p1 is pledged with certificates 1 and 3 and agreed. The pledge choice then lists
        // 李四 but leaves 张三 out.
        JobsFlow.agree(JobsFlow.launch("process_launch/yazheng_book_do", "title", "一号工程押证", "person_ids", "p1", "cert_ids", "1|3"));
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), SecondaryMultiSelectActivity.class, "人员证书");
        assertTrue(flow.describe(), flow.texts().contains("李四"));
        assertFalse(flow.describe(), flow.texts().contains("张三"));
    }

    @Test
    public void cardTypeChoiceWalksTheTypeTree() {
        StartFlow flow = open(MainPageFlow.logInToMain(JobsFlow.LAUNCHER), CardContractActivity.class, null);
        // The type bar opens the card-type screen, where two levels are picked. Commit returns to
        // the contract form, which shows the chosen type.
        flow.find(R.id.type_bar).performClick();
        flow.until(SelectCardTypeActivity.class);
        flow.clickText("请选择");
        flow.confirmPicker();
        flow.clickText("请选择");
        flow.confirmPicker();
        flow.find(R.id.commit_btn).performClick();
        flow.until(CardContractActivity.class);
        flow.run(500);
        assertTrue(flow.describe(), flow.texts().contains("一级建造师"));
    }

    @Test
    public void linkedRecordIsChosenThroughItsModule() throws Exception {
        JobsFlow.agree(JobsFlow.launch("process_launch/project_contract_do", "title", "桥梁施工合同", "project_name", "河道桥梁工程"));
        StartFlow flow = MainPageFlow.logInToMain(JobsFlow.LAUNCHER);
        // The seal form is started directly with pstype 18 and an empty approve_id, the same
        // extras the form tests pass.
        flow.current().startActivity(new Intent(flow.current(), LocaleUseSealActivity.class).putExtra("pstype", "18").putExtra("approve_id", ""));
        flow.run(2_000);
        flow.find(R.id.comm_conn_v).findViewById(R.id.module_bar).performClick();
        flow.run(500);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = StartFlow.findView(picker.getWindow().getDecorView(), NumberPicker.class);
        // The module picker is a NumberPicker inside the latest alert dialog. Its value is set to
        // the index of 工程合同 among its displayed values before the picker is confirmed.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("工程合同"));
        flow.confirmPicker();
        flow.until(SelectModuleDetailsActivity.class);
        flow.run(1_000);
        // Choosing the contract's project on the module details screen returns to the seal form,
        // which must then show the project name.
        flow.clickText("河道桥梁工程");
        flow.until(LocaleUseSealActivity.class);
        flow.run(500);
        assertTrue(flow.describe(), flow.texts().contains("河道桥梁工程"));
    }

    /** The choice screen, opened over the current screen as a form opens it. */
    private static StartFlow open(StartFlow flow, Class<?> screen, String key) {
        // The key extra may be null for screens that take none. Running 2000 ms lets the screen
        // settle before the caller reads its texts.
        flow.current().startActivity(new Intent(flow.current(), screen).putExtra("key", key));
        flow.run(2_000);
        return flow;
    }
}
