/*
 * Runs one parameterized Robolectric test per row of lists(), and the constructor stores each
 * row's values in fields. Each row names a list activity, its detail activity and the server path
 * that launches its kind of record. setUp starts the server and launches two records under two
 * launcher names, keeping the second record's id. The test opens the list as the approver and
 * checks the row. Where a filter box is given, it checks that two rows shrink to one after
 * filtering. It then opens the detail and, where the row asks for it, agrees there and reads the
 * record's status from the server. tearDown stops the server.
 */
package com.oa.sihongyj.view.activity.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.oa.sihongyj.JobsFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.view.activity.job.certificate.CInvoking2ListActivity;
import com.oa.sihongyj.view.activity.job.certificate.CReturnsListActivity;
import com.oa.sihongyj.view.activity.job.certificate.EngineeringPledgesCListActivity;
import com.oa.sihongyj.view.activity.job.certificate.PledgesCReturnsListActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvoking2DActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CReturnsDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.EngineeringPledgesCDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.PledgesCReturnsDActivity;
import com.oa.sihongyj.view.activity.job.contract.AddedCListActivity;
import com.oa.sihongyj.view.activity.job.contract.BCContactListActivity;
import com.oa.sihongyj.view.activity.job.contract.CardContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.EContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.LaborContractListActivity;
import com.oa.sihongyj.view.activity.job.contract.details.AddedCDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.BCContactDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.CardContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.EContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.LaborContractDActivity;
import com.oa.sihongyj.view.activity.job.material.MaterialReturnsListActivity;
import com.oa.sihongyj.view.activity.job.material.details.MaterialReturnsDActivity;
import com.oa.sihongyj.view.activity.job.attendance.AddPCListActivity;
import com.oa.sihongyj.view.activity.job.attendance.AddWorkListActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.AddPCDActivity;
import com.oa.sihongyj.view.activity.job.attendance.details.AddWorkDActivity;
import com.oa.sihongyj.view.activity.job.run.CompletionEListActivity;
import com.oa.sihongyj.view.activity.job.run.CompletionEReportListActivity;
import com.oa.sihongyj.view.activity.job.run.HitBidListActivity;
import com.oa.sihongyj.view.activity.job.run.HitBidNoticeListActivity;
import com.oa.sihongyj.view.activity.job.run.details.CompletionEDActivity;
import com.oa.sihongyj.view.activity.job.run.details.CompletionEReportDActivity;
import com.oa.sihongyj.view.activity.job.run.details.HitBidDActivity;
import com.oa.sihongyj.view.activity.job.run.details.HitBidNoticeDActivity;
import com.oa.sihongyj.view.activity.job.run.BidApplyBillListActivity;
import com.oa.sihongyj.view.activity.job.run.CustomerLibraryListActivity;
import com.oa.sihongyj.view.activity.job.run.EingListActivity;
import com.oa.sihongyj.view.activity.job.run.details.BidApplyBillDActivity;
import com.oa.sihongyj.view.activity.job.run.details.CustomerLibraryDActivity;
import com.oa.sihongyj.view.activity.job.run.details.EingDActivity;
import com.oa.sihongyj.view.activity.job.seal.EngraveSAListActivity;
import com.oa.sihongyj.view.activity.job.seal.SealBorrowsListActivity;
import com.oa.sihongyj.view.activity.job.seal.details.EngraveSADActivity;
import com.oa.sihongyj.view.activity.job.seal.details.SealBorrowsDActivity;
import com.oa.sihongyj.view.activity.job.tax.BankOAListActivity;
import com.oa.sihongyj.view.activity.job.tax.BidDepositListActivity;
import com.oa.sihongyj.view.activity.job.tax.CostInvoiceListActivity;
import com.oa.sihongyj.view.activity.job.tax.EInvoiceListActivity;
import com.oa.sihongyj.view.activity.job.tax.EMoneyListActivity;
import com.oa.sihongyj.view.activity.job.tax.ETaxReceiptListActivity;
import com.oa.sihongyj.view.activity.job.tax.LoanListActivity;
import com.oa.sihongyj.view.activity.job.tax.OutBMListActivity;
import com.oa.sihongyj.view.activity.job.tax.PaymentBillListActivity;
import com.oa.sihongyj.view.activity.job.tax.PerformanceBondListActivity;
import com.oa.sihongyj.view.activity.job.tax.ReceivablesListActivity;
import com.oa.sihongyj.view.activity.job.tax.ReimbursementListActivity;
import com.oa.sihongyj.view.activity.job.tax.TaxPVoucherListActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BankOADActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BidDepositDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.CostInvoiceDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.EInvoiceDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.EMoneyDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ETaxReceiptDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.LoanDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.OutBMDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.PaymentBillDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.PerformanceBondDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ReceivablesDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ReimbursementDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.TaxPVoucherDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The job lists whose records are launched approval records: a record of the
 * list's kind, launched to the approver, shows in his 由我审批的 tab; its detail shows one of its
 * fields and, where the detail offers approval, agreeing there sets the record's status to 1
 * (a certificate distribution Ⅱ first needs a certificate picked). Beside it a second record,
 * launched before it under another name with 丙 for 甲 and 乙, leaves the list when a box of the list's
 * filter (筛选) is filled to fit the first.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class JobListsTest {

    /** list, detail, launch path, the approver's tab (null: the list has no tabs), the row's text, the detail's text, what
     * agreeing in the detail gives (null: it offers no approval, "": the record agreed, else the
     * message that refuses it), fields, the filter box and what is typed into it (0: no box tells the two apart). */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> lists() {
        // Each inner array is read in constructor order, and name {0} labels the run by its list
        // class. Tab is null for the labor contract, hit-bid notice and both completion rows.
        // Agree is null for those four and for the customer library and hit-bid rows. Only the
        // seal borrow row has box 0. The 证件调配乙 row is the only one whose agree is a message.
        return Arrays.asList(new Object[][]{
                {CReturnsListActivity.class, CReturnsDActivity.class, "process_launch/distribute_back_do", "由我审批的", "归还证件甲", "苏132000001", "", new String[]{"title", "归还证件甲", "certification_id", "1"}, R.id.title_tv, "归还证件甲"},
                {EngineeringPledgesCListActivity.class, EngineeringPledgesCDActivity.class, "process_launch/yazheng_book_do", "我审批的", "押证申请甲", "一级建造师\n安全员", "", new String[]{"title", "押证申请甲", "project_name", "押证工程甲", "person_ids", "p1", "cert_ids", "1|3"}, R.id.title_tv, "押证申请甲"},
                {PledgesCReturnsListActivity.class, PledgesCReturnsDActivity.class, "process_launch/yazheng_back_do", "我审批的", "押证归还甲", "320102198001010011", "", new String[]{"title", "押证归还甲", "staff_id", "p1"}, R.id.title_tv, "押证归还甲"},
                {CInvoking2ListActivity.class, CInvoking2DActivity.class, "Distribute2/edit", "由我审批的", "证件调配乙", "证件调配乙", "请根据调配需求最少选择一本证书", new String[]{"title", "证件调配乙", "type", "1"}, R.id.title_tv, "证件调配乙"},
                {AddedCListActivity.class, AddedCDActivity.class, "process_launch/apply_contract_laowu_do", "由我审批的", "补充合同甲", "补充备注甲", "", new String[]{"title", "补充合同甲", "remark", "补充备注甲"}, R.id.person_tv, "李工"},
                {BCContactListActivity.class, BCContactDActivity.class, "process_launch/contract_branch_company_do", "由我审批的", "分公司合同甲", "分公司备注甲", "", new String[]{"title", "分公司合同甲", "remark", "分公司备注甲"}, R.id.person_tv, "李工"},
                {CardContractListActivity.class, CardContractDActivity.class, "process_launch/contract_certificate_do", "由我审批的", "证件合同甲", "证件合同备注", "", new String[]{"title", "证件合同甲", "remark", "证件合同备注"}, R.id.person_tv, "李工"},
                {EContractListActivity.class, EContractDActivity.class, "process_launch/project_contract_do", "由我审批的", "工程合同甲", "工程合同备注", "", new String[]{"title", "工程合同甲", "remark", "工程合同备注", "start_working_date", "2026-01-01", "end_working_date", "2026-12-31"}, R.id.person_tv, "李工"},
                {LaborContractListActivity.class, LaborContractDActivity.class, "process_launch/labor_contract_do", null, "劳务公司甲 - 劳务合同", "劳务公司甲", null, new String[]{"title", "劳务合同甲", "B_name", "劳务公司甲"}, R.id.b_name_tv, "劳务公司甲"},
                {MaterialReturnsListActivity.class, MaterialReturnsDActivity.class, "process_launch/apply_sku_back_do", "由我审批的", "物资归还甲", "物资归还甲", "", new String[]{"title", "物资归还甲"}, R.id.person_tv, "李工"},
                {EngraveSAListActivity.class, EngraveSADActivity.class, "process_launch/seal_made", "由我审批的", "刻印申请甲", "刻印申请甲", "", new String[]{"title", "刻印申请甲"}, R.id.title_tv, "刻印申请甲"},
                {SealBorrowsListActivity.class, SealBorrowsDActivity.class, "process_launch/Seal_do", "由我审批的", "印章借用甲", "3213000000001", "", new String[]{"title", "印章借用甲", "seal_id", "1"}, 0, null},
                {BidApplyBillListActivity.class, BidApplyBillDActivity.class, "process_launch/bid_do", "由我审批的", "投标申请甲", "投标工程甲", "", new String[]{"title", "投标申请甲", "project_name", "投标工程甲"}, R.id.project_tv, "投标工程甲"},
                {CustomerLibraryListActivity.class, CustomerLibraryDActivity.class, "process_launch/customer_do", "全部客户", "客户公司甲", "客户备注甲", null, new String[]{"customer_name", "客户公司甲", "remark", "客户备注甲"}, R.id.project_tv, "客户公司甲"},
                {EingListActivity.class, EingDActivity.class, "process_launch/bid_do", "由我审批的", "在建工程甲", "在建备注甲", "", new String[]{"title", "在建工程甲", "remark", "在建备注甲", "win", "1"}, R.id.person_tv, "李工"},
                {BankOAListActivity.class, BankOADActivity.class, "process_launch/open_bank_account_do", "由我审批的", "银行开户甲", "开户备注甲", "", new String[]{"title", "银行开户甲", "remark", "开户备注甲"}, R.id.person_tv, "李工"},
                {BidDepositListActivity.class, BidDepositDActivity.class, "process_launch/bid_deposit_do", "由我审批的", "保证金甲", "保证金备注甲", "", new String[]{"title", "保证金甲", "remark", "保证金备注甲", "deposit_type", "1"}, R.id.person_tv, "李工"},
                {CostInvoiceListActivity.class, CostInvoiceDActivity.class, "process_launch/cost_invoice_do", "由我审批的", "成本发票甲", "成本发票备注", "", new String[]{"title", "成本发票甲", "remark", "成本发票备注", "include_tax", "1"}, R.id.person_tv, "李工"},
                {EInvoiceListActivity.class, EInvoiceDActivity.class, "process_launch/project_invoice_do", "由我审批的", "工程发票甲", "工程发票备注", "", new String[]{"title", "工程发票甲", "remark", "工程发票备注"}, R.id.person_tv, "李工"},
                {EMoneyListActivity.class, EMoneyDActivity.class, "process_launch/project_fund_do", "由我审批的", "工程款甲", "工程款备注甲", "", new String[]{"title", "工程款甲", "remark", "工程款备注甲", "has_invoice", "0"}, R.id.person_tv, "李工"},
                {ETaxReceiptListActivity.class, ETaxReceiptDActivity.class, "process_launch/project_tax_receipt_do", "由我审批的", "工程税票甲", "工程税票备注", "", new String[]{"title", "工程税票甲", "remark", "工程税票备注", "project_name", "税票工程甲"}, R.id.project_tv, "税票工程甲"},
                {LoanListActivity.class, LoanDActivity.class, "process_launch/borrow_do", "由我审批的", "借款申请甲", "借款申请甲", "", new String[]{"title", "借款申请甲"}, R.id.person_tv, "李工"},
                {OutBMListActivity.class, OutBMDActivity.class, "process_launch/wjz_do", "由我审批的", "外经证甲", "外经证备注甲", "", new String[]{"title", "外经证甲", "remark", "外经证备注甲"}, R.id.person_tv, "李工"},
                {PaymentBillListActivity.class, PaymentBillDActivity.class, "process_launch/pay_bill_do", "由我审批的", "付款单甲", "付款单备注甲", "", new String[]{"title", "付款单甲", "remark", "付款单备注甲"}, R.id.person_tv, "李工"},
                {PerformanceBondListActivity.class, PerformanceBondDActivity.class, "process_launch/perform_bond_do", "由我审批的", "履约保证金甲", "履约工程甲", "", new String[]{"title", "履约保证金甲", "project_name", "履约工程甲", "deposit_type", "1"}, R.id.project_tv, "履约工程甲"},
                {TaxPVoucherListActivity.class, TaxPVoucherDActivity.class, "process_launch/tax_record_do", "由我审批的", "完税凭证甲", "完税凭证备注", "", new String[]{"title", "完税凭证甲", "remark", "完税凭证备注"}, R.id.person_tv, "李工"},
                {ReceivablesListActivity.class, ReceivablesDActivity.class, "process_launch/gather_do", "由我审批的", "收款甲", "收款备注甲", "", new String[]{"title", "收款甲", "remark", "收款备注甲"}, R.id.person_tv, "李工"},
                {ReimbursementListActivity.class, ReimbursementDActivity.class, "process_launch/reimburse_do", "由我审批的", "报销申请甲", "报销申请甲", "", new String[]{"title", "报销申请甲", "reimburse_detial", "[{\"rtype\":\"1\",\"sub_money\":\"100\"},{\"rtype\":\"1\",\"sub_money\":\"200\"}]"}, R.id.person_tv, "李工"},
                {AddPCListActivity.class, AddPCDActivity.class, "process_launch/budeng_do", "由我审批的", "审批中", "忘打卡", "", new String[]{"title", "补卡甲", "reason", "忘打卡"}, R.id.person_tv, "李工"},
                {AddWorkListActivity.class, AddWorkDActivity.class, "process_launch/addwork_do", "由我审批的", "审批中", "赶标书", "", new String[]{"title", "周末加班", "reason", "赶标书"}, R.id.person_tv, "李工"},
                {HitBidListActivity.class, HitBidDActivity.class, "process_launch/bid_do", "由我审批的", "桥梁工程甲", "桥梁工程甲", null, new String[]{"title", "投标-桥梁", "project_name", "桥梁工程甲", "win", "1"}, R.id.project_tv, "桥梁工程甲"},
                {HitBidNoticeListActivity.class, HitBidNoticeDActivity.class, "process_launch/bid_do", null, "桥梁工程甲", "桥梁工程甲", null, new String[]{"title", "投标-桥梁", "project_name", "桥梁工程甲", "win", "1"}, R.id.project_tv, "桥梁工程甲"},
                {CompletionEListActivity.class, CompletionEDActivity.class, "process_launch/bid_do", null, "桥梁工程甲", "桥梁工程甲", null, new String[]{"title", "投标-桥梁", "project_name", "桥梁工程甲", "win", "1", "completed", "1"}, R.id.project_tv, "桥梁工程甲"},
                {CompletionEReportListActivity.class, CompletionEReportDActivity.class, "process_launch/bid_do", null, "桥梁工程甲", "桥梁工程甲", null, new String[]{"title", "投标-桥梁", "project_name", "桥梁工程甲", "win", "1", "completed", "1"}, R.id.project_tv, "桥梁工程甲"},
        });
    }

    /**
     * Opened as the approver. Because its newest row comes first, setUp launches the record under
     * test last.
     */
    private final Class<? extends Activity> list;
    private final Class<? extends Activity> detail;
    /**
     * Both records are posted to this path. Several rows share process_launch/bid_do and reach
     * different lists through fields such as win and completed.
     */
    private final String launchPath;
    /**
     * Clicked before rows are read. When null, the list's rows are read as it opens.
     */
    private final String tab;
    /**
     * Usually a value from fields. For the AddPC and AddWork rows it is the status 审批中, which both
     * records show.
     */
    private final String rowText;
    private final String detailText;
    /**
     * Checked for null first and then for isEmpty, so null and the empty string take different
     * paths.
     */
    private final String agree;
    /**
     * Alternating keys and values passed to JobsFlow.launch. setUp rewrites only the odd indices,
     * which are the values, for the other record.
     */
    private final String[] fields;
    /**
     * A view id in the list's filter. 0 skips both row counts and the filter step.
     */
    private final int box;
    private final String boxText;
    /**
     * Id returned by launching the record under test, later passed to JobsFlow.status. It is set
     * again in setUp for each run.
     */
    private String id;

    /**
     * The runner calls this once per row with the row's elements in order, so this parameter order
     * must match every row of lists().
     */
    public JobListsTest(Class<? extends Activity> list, Class<? extends Activity> detail, String launchPath, String tab, String rowText,
                        String detailText, String agree, String[] fields, int box, String boxText) {
        this.list = list;
        this.detail = detail;
        this.launchPath = launchPath;
        this.tab = tab;
        this.rowText = rowText;
        this.detailText = detailText;
        this.agree = agree;
        this.fields = fields;
        this.box = box;
        this.boxText = boxText;
    }

    @Before
    public void setUp() throws Exception {
        JobsFlow.start();
        // The other record first, so that the list's first row, newest first, is the record.
        JobsFlow.renameLauncher("王工");
        // The clone keeps fields intact for the record under test.
        String[] other = fields.clone();
        // Only values change. For 归还证件甲 the other record gets 归还证件丙 while certification_id stays
        // 1, and values without 甲 or 乙, such as 忘打卡 or 2026-01-01, are posted unchanged. Apart
        // from the launcher name, 王工 against 李工, the two records differ only in those rewritten
        // values.
        for (int i = 1; i < other.length; i += 2) other[i] = other[i].replace('甲', '丙').replace('乙', '丙');
        JobsFlow.launch(launchPath, other);
        JobsFlow.renameLauncher("李工");
        // Launched under 李工, the name the person_tv filter rows type in. Its id is what status is
        // read for.
        id = JobsFlow.launch(launchPath, fields);
    }

    @After
    public void tearDown() {
        StartFlow.stopServer();
    }

    @Test
    public void recordShowsInTheApproversTabAndItsDetail() throws Exception {
        // The list is opened already logged in as the approver.
        StartFlow flow = JobsFlow.openAsApprover(list);
        if (tab != null) flow.clickText(tab);
        // The wait after the possible tab click lets the rows load before they are read.
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains(rowText));
        if (box != 0) {
            // Before filtering, both the other record and the record under test are listed.
            assertEquals(2, JobsFlow.rows(flow));
            // boxText fits only the record under test. For example, 李工 in person_tv matches it and
            // not the other's 王工, so exactly one row must remain.
            JobsFlow.filter(flow, box, boxText);
            assertEquals(flow.describe(), 1, JobsFlow.rows(flow));
        }

        // Where both records show the same rowText, as with 审批中, the filter has already left one
        // row, so the click reaches the record under test.
        flow.clickText(rowText);
        flow.until(detail);
        flow.run(1_000);
        assertTrue(flow.describe(), flow.texts().contains(detailText));
        // Rows with no approval in the detail end after the detail text.
        if (agree == null) return;

        // 同意 is clicked in both cases; what follows it tells the outcomes apart.
        flow.clickText("同意");
        if (agree.isEmpty()) {
            // The opinion is confirmed with 同意, after which the record's status on the server must
            // read 1.
            JobsFlow.confirmOpinion(flow, "同意");
            assertEquals("1", JobsFlow.status(id));
            // For the reimbursement detail only, its two reimburse_detial rows must show as 报销明细1
            // and 报销明细2.
            if (detail == ReimbursementDActivity.class) assertTrue(flow.describe(), flow.texts().containsAll(Arrays.asList("报销明细1", "报销明细2")));
        } else {
            // Only the 证件调配乙 row reaches here. Its toast must match, and the record's status must
            // stay 0.
            flow.run(500);
            assertEquals(agree, ShadowToast.getTextOfLatestToast());
            assertEquals("0", JobsFlow.status(id));
        }
    }
}
