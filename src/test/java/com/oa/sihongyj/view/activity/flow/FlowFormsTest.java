/*
 * Runs one test per form row. The form opens as a new application, and fill walks its view tree,
 * typing a distinct value into each shown bar and recording it. A few forms get extra row
 * handling, the approver is picked and commit is tapped. The record is then read back from the
 * form's job list, and every recorded value (or its option key) must be in it. Rows with a
 * required bar first clear it and expect the message and no record. Rows with a detail screen open
 * it on the stored record and check the picked names and listed texts.
 */
package com.oa.sihongyj.view.activity.flow;

import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.StartFlow;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.RequireBean;
import com.oa.sihongyj.model.model.SecondaryMultiSelectBean;
import com.oa.sihongyj.model.model.SelectPersonCBean;
import com.oa.sihongyj.view.activity.flow.certificate.CardInvoking2Activity;
import com.oa.sihongyj.view.activity.flow.certificate.CertificateInvokingActivity;
import com.oa.sihongyj.view.activity.flow.certificate.CertificateReturnsActivity;
import com.oa.sihongyj.view.activity.flow.certificate.EngineeringPledgesCardActivity;
import com.oa.sihongyj.view.activity.flow.certificate.PledgesCardReturnsActivity;
import com.oa.sihongyj.view.activity.flow.contract.AddedContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.BranchCompanyContactActivity;
import com.oa.sihongyj.view.activity.flow.contract.CardContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.CommonContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.EngineeringContractActivity;
import com.oa.sihongyj.view.activity.flow.contract.LaborContractActivity;
import com.oa.sihongyj.view.activity.flow.tax.BankGuaranteeActivity;
import com.oa.sihongyj.view.activity.flow.tax.BankOpenAccountActivity;
import com.oa.sihongyj.view.activity.flow.tax.BidDepositActivity;
import com.oa.sihongyj.view.activity.flow.tax.CostInvoiceActivity;
import com.oa.sihongyj.view.activity.flow.tax.EngineeringInvoiceActivity;
import com.oa.sihongyj.view.activity.flow.tax.EngineeringMoneyActivity;
import com.oa.sihongyj.view.activity.flow.tax.EngineeringTaxReceiptActivity;
import com.oa.sihongyj.view.activity.flow.tax.LoanActivity;
import com.oa.sihongyj.view.activity.flow.tax.OutBusinessMoneyActivity;
import com.oa.sihongyj.view.activity.flow.tax.PaymentBillActivity;
import com.oa.sihongyj.view.activity.flow.tax.PerformanceBondActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReceivablesActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReimbursementActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReturnsBidDepositActivity;
import com.oa.sihongyj.view.activity.flow.tax.ReturnsPerformanceBondActivity;
import com.oa.sihongyj.view.activity.flow.tax.TaxPaymentVoucherActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvokingDActivity;
import com.oa.sihongyj.view.activity.job.certificate.details.PledgesCReturnsDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.AddedCDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.CardContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.CommContractDActivity;
import com.oa.sihongyj.view.activity.job.contract.details.EContractDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BankGuaranteeDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BankOADActivity;
import com.oa.sihongyj.view.activity.job.tax.details.BidDepositDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.CostInvoiceDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.EInvoiceDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.EMoneyDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.PaymentBillDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.PerformanceBondDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ReceivablesDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.ReimbursementDActivity;
import com.oa.sihongyj.view.activity.job.tax.details.TaxPVoucherDActivity;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.custom.SecondaryMultiSelectView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;

/**
 * The certificate, contract, finance and tax forms, each opened as the new-flow
 * list opens it, every shown bar filled with its own value, the approver picked on the approver
 * screen: the backend stand-in holds the record with every value typed and it shows in the form's
 * own job list. Where a form checks a required field on a path of its own, that field left empty
 * first gets the form's message (or the bar's own hint) and nothing is stored.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FlowFormsTest {

    /**
     * form, pstype, its job list, the required bar left empty first (0: none), the message (null:
     * the bar's hint), bars the form only shows (filled from what was picked, not sent), and the
     * detail that shows the record (null: not checked here) with the options picked on its form and
     * the payee, rows and totals it shows.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> forms() {
        // Each row feeds the constructor in column order, and each test is named after its form
        // class. Two return forms share the pstype and list of the form they return (28 and 41).
        // The last element, built by d, is read as detail[0] screen, [1] key, [2] picks and [3]
        // further texts.
        return Arrays.asList(new Object[][]{
                {CertificateInvokingActivity.class, "13", "user_launch/deploy", R.id.title_bar, null, null, d(CInvokingDActivity.class, 501, "type_bar=1=内部调配")},
                {CardInvoking2Activity.class, "11", "Distribute2/index", 0, null, null, null},
                {CertificateReturnsActivity.class, "12", "user_launch/distributeback", 0, null, null, null},
                {EngineeringPledgesCardActivity.class, "53", "user_launch/ya_zheng", 0, null, null, null},
                {PledgesCardReturnsActivity.class, "54", "user_launch/ya_zheng_back", 0, null, null, d(PledgesCReturnsDActivity.class, 505, "", "申请PledgesCardReturnsActivity")},
                {CardContractActivity.class, "46", "user_launch/cert_contract", 0, null, null, d(CardContractDActivity.class, 401, "type_bar=11=一级建造师;mode_bar=1=一次性")},
                {BranchCompanyContactActivity.class, "47", "user_launch/branch_company", 0, null, null, null},
                {LaborContractActivity.class, "1006", "user_launch/labor_contract", 0, null, null, null},
                {EngineeringContractActivity.class, "45", "user_launch/project_contract", 0, null, null, d(EContractDActivity.class, 404, "type_bar=1=房建工程")},
                {CommonContractActivity.class, "48", "user_launch/common_contract", R.id.sign_date_bar, null, null, d(CommContractDActivity.class, 405, "type_bar=1=采购合同")},
                {AddedContractActivity.class, "50", "Contract/SideLetterList", 0, null, "origin_bar", d(AddedCDActivity.class, 408, "professional_type_bar=1=土建;contract_type_bar=1=招标;contract_origin_bar=1=自营;price_type_bar=1=总价")},
                {BidDepositActivity.class, "28", "user_launch/bid_deposit", R.id.title_bar, "请输入申请标题", null, d(BidDepositDActivity.class, 301, "mode_bar=1=转账", "填写16", "100.00")},
                {ReturnsBidDepositActivity.class, "28", "user_launch/bid_deposit", 0, null, null, null},
                {PerformanceBondActivity.class, "41", "user_launch/perform_bond", 0, null, null, d(PerformanceBondDActivity.class, 303, "mode_bar=1=转账;origin_bar=42=投标申请单", "100.00")},
                {ReturnsPerformanceBondActivity.class, "41", "user_launch/perform_bond", 0, null, "account_bar", null},
                {EngineeringMoneyActivity.class, "29", "user_launch/project_fund", 0, null, null, d(EMoneyDActivity.class, 305, "", "进度款", "管理费", "按比例", "100.00", "300.00")},
                {PaymentBillActivity.class, "30", "user_launch/pay_bill", 0, null, null, d(PaymentBillDActivity.class, 306, "mode_bar=1=转账;type_bar=1=材料款")},
                {OutBusinessMoneyActivity.class, "31", "user_launch/waijingzheng", 0, null, null, null},
                {BankGuaranteeActivity.class, "32", "user_launch/bank_letter", R.id.money_bar, null, null, d(BankGuaranteeDActivity.class, 308, "type_bar=1=投标保函")},
                {ReceivablesActivity.class, "33", "user_launch/gather", 0, null, null, d(ReceivablesDActivity.class, 309, "", "工程款", "100.00")},
                {EngineeringTaxReceiptActivity.class, "34", "user_launch/project_tax_receipt", 0, null, null, null},
                {EngineeringInvoiceActivity.class, "35", "user_launch/project_invoice", 0, null, null, d(EInvoiceDActivity.class, 311, "type_bar=1=专票;tax_rate_bar=1=3%")},
                {ReimbursementActivity.class, "36", "user_launch/reimburse", R.id.title_bar, "请输入申请标题", null, d(ReimbursementDActivity.class, 312, "", "差旅费", "100.00")},
                {LoanActivity.class, "37", "user_launch/borrow", 0, null, null, null},
                {BankOpenAccountActivity.class, "38", "user_launch/open_bank_account", 0, null, null, d(BankOADActivity.class, 314, "type_bar=1=基本户")},
                {TaxPaymentVoucherActivity.class, "39", "user_launch/tax_record", 0, null, null, d(TaxPVoucherDActivity.class, 315, "", "增值税", "100.00")},
                {CostInvoiceActivity.class, "40", "user_launch/cost_invoice", 0, null, null, d(CostInvoiceDActivity.class, 316, "invoice_type_bar=1=增值税专用发票;goods_type_bar=1=材料")},
        });
    }

    /** A detail screen, its key, the options its form picks ("bar=key=name;...") and further texts it shows. */
    private static Object[] d(Class<? extends Activity> detail, int psTypeKey, String picks, String... shows) {
        // Picks use ; between options and = inside one, so bar=key=name splits into three parts.
        // An empty picks string splits into one empty entry, which fill never matches and the
        // detail check skips.
        return new Object[]{detail, psTypeKey, picks, shows};
    }

    private final Class<? extends Activity> form;
    private final String kind;
    private final String listPath;
    /**
     * 0 means the form has no separate required-field check to exercise.
     */
    private final int emptyBar;
    private final String emptyMessage;
    /**
     * Entry name of one bar that fill skips because the form only displays it.
     */
    private final String shownOnly;
    private final Object[] detail;
    /**
     * Set by setUp from a sign-in on a fresh server; listed posts it with the job list path.
     */
    private String token;
    /** What fill typed, bar by bar ("bar name=value"). */
    private final List<String> typed = new ArrayList<>();
    /**
     * Set by fill when it meets the approvers view. While null, the form has none, so no approver
     * is chosen and the stored approver must be empty.
     */
    private CommApprovalPeopleView approvers;

    /**
     * Arguments arrive in the column order of forms().
     */
    public FlowFormsTest(Class<? extends Activity> form, String kind, String listPath, int emptyBar, String emptyMessage,
                         String shownOnly, Object[] detail) {
        this.form = form;
        this.kind = kind;
        this.listPath = listPath;
        this.emptyBar = emptyBar;
        this.emptyMessage = emptyMessage;
        this.shownOnly = shownOnly;
        this.detail = detail;
    }

    @Before
    public void setUp() throws Exception {
        AccountFixture.startServer();
        token = AccountFixture.signIn("13900000161", "flowpass1");
    }

    @After
    public void tearDown() {
        AccountFixture.stopServer();
    }

    private Activity open() {
        // Every form opens as a new application: the row's pstype and an empty approve_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form)
                .putExtra("pstype", kind).putExtra("approve_id", "");
        // setup takes the activity through to resumed and visible before the backend's answers are
        // run in.
        Activity activity = Robolectric.buildActivity(form, intent).setup().get();
        // the option lists, the approval template and the approvers come from the stand-in
        AccountFixture.run(1500);
        return activity;
    }

    private String title() {
        // For example, PledgesCardReturnsActivity gives 申请PledgesCardReturnsActivity, the text its
        // detail row expects to see.
        return "申请" + form.getSimpleName();
    }

    private static void layOut(View v) {
        // A fixed measure (1080 wide, at most 1920 high) and layout make the view place its
        // children, so getChildAt finds the cells and rows that the tests click.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Taps the approvers' plus cell, picks the first approver on the approver screen, comes back (as LaunchFlowsTest). */
    private void chooseApprover(Activity activity) {
        // A one-element array, because a lambda can only read effectively final locals. It ends up
        // holding the last started intent that names a component.
        Intent[] started = new Intent[1];
        waitFor(() -> { // the approvers come from the stand-in; until then the plus cell only toasts
            layOut(approvers.nineImg);
            // Each attempt lays the grid out again, then taps its last child, the plus cell.
            approvers.nineImg.getChildAt(approvers.nineImg.getChildCount() - 1).performClick();
            // Drains every intent started for a result since the last try, keeping the last one
            // that has a component.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; )
                if (next.intent.getComponent() != null) started[0] = next.intent; // not a permission request
            return started[0] != null;
        });
        Intent pick = started[0];
        assertEquals(ApprovalPeopleActivity.class.getName(), pick.getComponent().getClassName());
        ApprovalPeopleActivity screen = Robolectric.buildActivity(ApprovalPeopleActivity.class, pick).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        layOut(list);
        list.getChildAt(0).performClick(); // step mode picks one at a time and closes
        // If the row click did not close the screen, commit is tapped to return the selection.
        if (!screen.isFinishing()) screen.findViewById(R.id.commit_btn).performClick();
        // The approver screen's result intent is handed to the form as the answer to its pick
        // request, as a returning screen would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // One picked approver gives the string 1, the value later expected in the stored record's
        // approver field.
        assertEquals("1", approvers.getStrings());
    }

    /**
     * Types its own value into every shown bar and text box of the form (amount bars a number) and
     * fills the detail rows, picks one certificate where the form asks for them; notes the approvers' view.
     */
    private void fill(View v) throws Exception {
        // Hidden views and their whole subtrees are skipped, so only bars the form currently shows
        // are typed into and recorded.
        if (!v.isShown()) return;
        if (v instanceof CommApprovalPeopleView) {
            approvers = (CommApprovalPeopleView) v;
            return;
        }
        if (v instanceof CommMultiSelectView) {
            // CardInvoking2's two lists hold the certificates and licences its own dialogs add.
            boolean ci2 = v.getContext() instanceof CardInvoking2Activity;
            // Each list gets one entry with id 1. CardInvoking2 adds a certificate or a licence,
            // chosen by list id, and every other multi-select view gets one requirement.
            if (ci2 && v.getId() == R.id.comm_pc_v) ((CommMultiSelectView) v).addPc(new MultiMultiModuleBean.PCBean().setId("1").setName("证件"));
            else if (ci2 && v.getId() == R.id.comm_cq_v) ((CommMultiSelectView) v).addBl(new MultiMultiModuleBean.BLBean().setId("1").setName("执照"));
            else ((CommMultiSelectView) v).addRequire(new RequireBean.DataBean().setId("1").setName("证件"));
            return;
        }
        if (v instanceof SecondaryMultiSelectView) {
            // One selected person holding one selected certificate, both with id 1, becomes the
            // view's only data row.
            SelectPersonCBean.DataBean.CertBean cert = new SelectPersonCBean.DataBean.CertBean();
            cert.setId("1");
            cert.setSelect(true);
            SelectPersonCBean.DataBean person = new SelectPersonCBean.DataBean().setSelect(true);
            person.setId("1");
            person.setCert(Collections.singletonList(cert));
            ((SecondaryMultiSelectView) v).setData(Collections.singletonList(new SecondaryMultiSelectBean().setsPCBean(person)));
            return;
        }
        // Views without an id get ?, which matches no pick, no skipped name and no pattern below.
        String id = v.getId() == View.NO_ID ? "?" : v.getResources().getResourceEntryName(v.getId());
        if (v instanceof CommReasonView) {
            // Values count from 11 by the number typed so far. Each one is therefore distinct and
            // has two digits for the first 89 entries, so no value is a prefix of another.
            String value = "理由" + (typed.size() + 11);
            ((CommReasonView) v).setContent(value);
            typed.add(id + "=" + value);
            return;
        }
        if (v instanceof DefaultMenuBar) {
            // the attachments' header and the totals the forms add up are shown, not sent; a detail
            // row's bars show its bean, which is filled below
            if (id.matches("accessory_bar|.*total_money_bar") || id.equals(shownOnly) || inRow(v)) return;
            DefaultMenuBar bar = (DefaultMenuBar) v;
            int n = typed.size() + 11;
            // With no detail row, or a picks string that does not name this bar, the loop finds
            // nothing and the bar gets a typed value.
            for (String pick : detail == null ? new String[0] : ((String) detail[2]).split(";"))
                if (pick.startsWith(id + "=")) { // an option picked as its picker leaves it: its key the tag, its name the text
                    bar.setTag(pick.split("=")[1]);
                    bar.setContent(pick.split("=")[2]);
                    // Recorded as bar=name|key, so the final check accepts either the name or the
                    // quoted key in the record.
                    typed.add(id + "=" + pick.split("=")[2] + "|" + pick.split("=")[1]);
                    return;
                }
            // Order matters: rate is tested before the amount pattern. So tax_rate_bar at n = 14
            // gets 14.5 rather than 514, while a money bar at n = 12 gets 512 and any other bar
            // gets 填写12.
            String value = id.equals("title_bar") ? title() : id.contains("rate") ? n + ".5"
                    : id.matches(".*(money|price|cost|tax|salary|deposit|number|ratio|fund).*") ? "5" + n : "填写" + n;
            bar.setContent(value);
            // a picker bar's choice is its tag (an option's id), which the form sends instead of the text
            boolean picked = bar.getTag() == null;
            if (picked) bar.setTag("9" + n);
            typed.add(id + "=" + value + (picked ? "|9" + n : ""));
            return;
        }
        if (v instanceof CustomMenuBar) return; // a section's switch
        if (v instanceof EditText && !(v.getParent() instanceof RecyclerView)) { // CardInvoking2's licence remarks
            String value = "填写" + (typed.size() + 11);
            ((EditText) v).setText(value);
            typed.add(id + "=" + value);
            return;
        }
        // Every row bean of a quick adapter has each public one-argument setter called: String
        // setters get 100 and int setters get 1. This makes the row amounts 100, matching the
        // 100.00 some detail rows list.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter)
            for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData())
                for (Method m : row.getClass().getMethods()) {
                    if (!m.getName().startsWith("set") || m.getParameterTypes().length != 1) continue;
                    Class<?> t = m.getParameterTypes()[0];
                    if (t == String.class) m.invoke(row, "100");
                    else if (t == int.class || t == Integer.class) m.invoke(row, 1);
                }
        // The recursion also enters a recycler's row views, whose bars are then skipped by inRow
        // and whose direct EditTexts by the parent check.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fill(((ViewGroup) v).getChildAt(i));
    }

    /** The form's own view with this id, not a detail row's (rows may reuse the form's ids). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V formView(View v, int id) {
        // Searches depth-first and returns the first match; recycler views are not entered, and
        // null comes back when the form has no such view.
        if (v.getId() == id) return (V) v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V found = formView(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean inRow(View v) {
        // Walks up the parents while they are views, so the walk stops at the view root; any
        // recycler ancestor counts as a row.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
            if (p instanceof RecyclerView) return true;
        return false;
    }

    /** The records in the form's own job list. */
    private JsonArray listed() throws Exception {
        // Returns the list endpoint's data array; a reply that is not a JSON object with data
        // throws here and fails the test.
        return JsonParser.parseString(post(listPath, "token", token)).getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void launchesItsFlowWithTheEnteredFields() throws Exception {
        Activity activity = open();
        // fill runs on the content view, so the activity's own bars and rows are filled and the
        // approvers view is noted before any form-specific step.
        fill(activity.findViewById(android.R.id.content));
        if (form == EngineeringMoneyActivity.class) { // the first payment row picks its invoice (which binds it anew), then a second row is added and typed in
            RecyclerView rows = activity.findViewById(R.id.payment_rv);
            rows.getChildAt(0).findViewById(R.id.invoice_bar).performClick();
            // The invoice bar starts a pick for a result, and the form receives id 100 and name 发票
            // as the chosen invoice.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("id", "100").putExtra("name", "发票"));
            AccountFixture.run(500);
            activity.findViewById(R.id.add_payment_tv).performClick();
            AccountFixture.run(500);
            // Row two's money, payee, account and bank get 200. Together with row one's 100 from
            // the bean setters, this makes the 300.00 the detail row lists.
            for (int id : new int[]{R.id.money_bar, R.id.payee_bar, R.id.account_bar, R.id.bank_bar})
                ((DefaultMenuBar) rows.getChildAt(1).findViewById(id)).setContent("200");
        }
        if (form == TaxPaymentVoucherActivity.class) { // a second row; amounts with decimals add up in the total
            RecyclerView rows = activity.findViewById(R.id.tax_rv);
            activity.findViewById(R.id.add_tv).performClick();
            AccountFixture.run(500);
            ((DefaultMenuBar) rows.getChildAt(0).findViewById(R.id.money_bar)).setContent("100.5");
            ((DefaultMenuBar) rows.getChildAt(1).findViewById(R.id.money_bar)).setContent("200");
            assertEquals("300.5", ((DefaultMenuBar) activity.findViewById(R.id.tax_total_money_bar)).getContent());
            rows.getChildAt(1).findViewById(R.id.delete).performClick(); // back to the one row filled above
            AccountFixture.run(500);
            ((DefaultMenuBar) rows.getChildAt(0).findViewById(R.id.money_bar)).setContent("100");
        }
        if (form == ReimbursementActivity.class) // a remark typed with double quotes
            ((DefaultMenuBar) ((RecyclerView) activity.findViewById(R.id.source_people_rv)).getChildAt(0)
                    .findViewById(R.id.remarks_bar)).setContent("打车\"夜间\"");
        // Relies on fill having run first, since fill is what sets approvers.
        if (approvers != null) chooseApprover(activity);

        if (emptyBar != 0) {
            // formView avoids a row's bar that reuses the same id. The value is kept so it can be
            // restored after the empty attempt.
            DefaultMenuBar required = formView(activity.findViewById(android.R.id.content), emptyBar);
            String value = required.getContent();
            required.setContent("");
            activity.findViewById(R.id.commit_btn).performClick();
            AccountFixture.run(500);
            // The row's message when it names one, otherwise the empty bar's hint; for example,
            // BidDeposit expects 请输入申请标题.
            String expected = emptyMessage != null ? emptyMessage : required.getContentEt().getHint().toString();
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // The form still open and nothing stored show that the empty field stopped the commit.
            assertEquals(0, listed().size());
            required.setContent(value);
            AccountFixture.run(1000); // ButterKnife's click debounce re-arms
        }

        activity.findViewById(R.id.commit_btn).performClick();
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("成功"));
        assertTrue(activity.isFinishing());
        JsonArray list = listed();
        // Exactly one record is expected, since the empty attempt must have stored nothing; the
        // list is printed on failure.
        assertEquals(list.toString(), 1, list.size());
        String rec = list.get(0).toString();
        assertTrue(rec, rec.contains("\"pstype\":\"" + kind + "\""));
        assertEquals(approvers == null ? "" : "1", list.get(0).getAsJsonObject().get("approver").getAsString());
        List<String> lost = new ArrayList<>();
        for (String t : typed) {
            // The text after the first = is the value and an optional key, split on the escaped
            // pipe. For example, type_bar=内部调配|1 passes if the record contains 内部调配 or the quoted
            // key "1".
            String[] v = t.substring(t.indexOf('=') + 1).split("\\|");
            if (!rec.contains(v[0]) && (v.length == 1 || !rec.contains("\"" + v[1] + "\""))) lost.add(t);
        }
        assertTrue("not stored: " + lost + " in " + rec, lost.isEmpty());
        if (form == ReimbursementActivity.class) { // the detail row, its remark and the total reach the stand-in
            JsonObject stored = list.get(0).getAsJsonObject();
            assertEquals(rec, 1, stored.getAsJsonArray("detail").size());
            // The quotes in the remark must come back unchanged inside the stored detail row.
            assertEquals("打车\"夜间\"", stored.getAsJsonArray("detail").get(0).getAsJsonObject().get("sub_remark").getAsString());
            // The stored total equals the single row's 100 set by fill.
            assertEquals("100", stored.get("money").getAsString());
        }
        // Rows without a detail screen end here, after the stored-values check.
        if (detail == null) return;

        // the detail shows the picked options by name, and what the stand-in works out
        Intent open = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) detail[0]).putExtra("position", -1)
                .putExtra("id", list.get(0).getAsJsonObject().get("id").getAsString()).putExtra("psType", kind)
                .putExtra("psTypeKey", (int) detail[1]);
        @SuppressWarnings("unchecked")
        Activity shown = Robolectric.buildActivity((Class<? extends Activity>) detail[0], open).setup().get();
        // Starts from the row's further texts; for example, BidDeposit expects 填写16 and 100.00.
        List<String> expected = new ArrayList<>(Arrays.asList((String[]) detail[3]));
        // Empty pick entries are skipped, and each other entry adds its name (the third part), so
        // CardContract also expects 一级建造师 and 一次性.
        for (String pick : ((String) detail[2]).split(";")) if (!pick.isEmpty()) expected.add(pick.split("=")[2]);
        StartFlow.assertShows(shown, expected);
        if (form == PledgesCardReturnsActivity.class) { // the detail's menu, as an approval of the record, opens its form
            ((DefaultBar) shown.findViewById(R.id.bar)).getMenuLayout().performClick();
            Intent next = shadowOf(shown).getNextStartedActivity();
            // The latest toast is used as the failure message, so a refusal toast shows when no
            // form was started.
            assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), PledgesCardReturnsActivity.class.getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
    }
}
