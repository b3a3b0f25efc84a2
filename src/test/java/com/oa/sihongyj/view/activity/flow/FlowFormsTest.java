package com.oa.sihongyj.view.activity.flow;

import static com.oa.sihongyj.AccountFixture.post;
import static com.oa.sihongyj.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AccountFixture;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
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
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.custom.SecondaryMultiSelectView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The certificate, contract, finance and tax forms (issues 16 and 17), each opened as the new-flow
 * list opens it: filled with the values typed here and submitted, the backend stand-in holds the
 * record under the form's kind and it shows in the caller's launched list; an empty required
 * field is refused with the bar's own hint and nothing is stored.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FlowFormsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> forms() {
        return Arrays.asList(new Object[][]{
                {CertificateInvokingActivity.class, "13"},
                {CardInvoking2Activity.class, "11"},
                {CertificateReturnsActivity.class, "12"},
                {EngineeringPledgesCardActivity.class, "53"},
                {PledgesCardReturnsActivity.class, "54"},
                {CardContractActivity.class, "46"},
                {BranchCompanyContactActivity.class, "47"},
                {LaborContractActivity.class, "1006"},
                {EngineeringContractActivity.class, "45"},
                {CommonContractActivity.class, "48"},
                {AddedContractActivity.class, "50"},
                {BidDepositActivity.class, "28"},
                {ReturnsBidDepositActivity.class, "28"},
                {PerformanceBondActivity.class, "41"},
                {ReturnsPerformanceBondActivity.class, "41"},
                {EngineeringMoneyActivity.class, "29"},
                {PaymentBillActivity.class, "30"},
                {OutBusinessMoneyActivity.class, "31"},
                {BankGuaranteeActivity.class, "32"},
                {ReceivablesActivity.class, "33"},
                {EngineeringTaxReceiptActivity.class, "34"},
                {EngineeringInvoiceActivity.class, "35"},
                {ReimbursementActivity.class, "36"},
                {LoanActivity.class, "37"},
                {BankOpenAccountActivity.class, "38"},
                {TaxPaymentVoucherActivity.class, "39"},
                {CostInvoiceActivity.class, "40"},
        });
    }

    private final Class<? extends Activity> form;
    private final String kind;
    private String token;

    public FlowFormsTest(Class<? extends Activity> form, String kind) {
        this.form = form;
        this.kind = kind;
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form)
                .putExtra("pstype", kind).putExtra("approve_id", "");
        Activity activity = Robolectric.buildActivity(form, intent).setup().get();
        // the option lists, the approval template and the approvers come from the stand-in
        AccountFixture.run(1500);
        waitFor(() -> true);
        return activity;
    }

    private String title() {
        return "申请" + form.getSimpleName();
    }

    /**
     * Types a value into every bar of the form and its detail rows, picks one approver and one
     * certificate where the form asks for them.
     */
    private void fill(View v) throws Exception {
        if (v instanceof CommApprovalPeopleView) {
            ApprovalPeopleBean.DataBean.ApprBean a = new ApprovalPeopleBean.DataBean.ApprBean("张三", "");
            a.setId("1");
            a.setSelect(true);
            ((CommApprovalPeopleView) v).setSelected(Collections.singletonList(a));
            return;
        }
        if (v instanceof CommMultiSelectView) {
            // CardInvoking2's two lists hold the certificates and licences its own dialogs add.
            boolean ci2 = v.getContext() instanceof CardInvoking2Activity;
            if (ci2 && v.getId() == R.id.comm_pc_v) ((CommMultiSelectView) v).addPc(new MultiMultiModuleBean.PCBean().setId("1").setName("证件"));
            else if (ci2 && v.getId() == R.id.comm_cq_v) ((CommMultiSelectView) v).addBl(new MultiMultiModuleBean.BLBean().setId("1").setName("执照"));
            else ((CommMultiSelectView) v).addRequire(new RequireBean.DataBean().setId("1").setName("证件"));
            return;
        }
        if (v instanceof SecondaryMultiSelectView) {
            SelectPersonCBean.DataBean.CertBean cert = new SelectPersonCBean.DataBean.CertBean();
            cert.setId("1");
            cert.setSelect(true);
            SelectPersonCBean.DataBean person = new SelectPersonCBean.DataBean().setSelect(true);
            person.setId("1");
            person.setCert(Collections.singletonList(cert));
            ((SecondaryMultiSelectView) v).setData(Collections.singletonList(new SecondaryMultiSelectBean().setsPCBean(person)));
            return;
        }
        if (v instanceof CommReasonView) {
            ((CommReasonView) v).setContent("理由");
            return;
        }
        if (v instanceof DefaultMenuBar) {
            DefaultMenuBar bar = (DefaultMenuBar) v;
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            bar.setContent(id.equals("title_bar") ? title()
                    : id.matches(".*(money|price|cost|tax|salary|deposit|number|ratio|fund).*") ? "100" : "填写");
            if (bar.getTag() == null) bar.setTag("1");
            return;
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter)
            for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData())
                for (Method m : row.getClass().getMethods()) {
                    if (!m.getName().startsWith("set") || m.getParameterTypes().length != 1) continue;
                    Class<?> t = m.getParameterTypes()[0];
                    if (t == String.class) m.invoke(row, "100");
                    else if (t == int.class || t == Integer.class) m.invoke(row, 1);
                }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fill(((ViewGroup) v).getChildAt(i));
    }

    private String launched() throws Exception {
        return post("user_launch/all_process", "token", token);
    }

    @Test
    public void launchesItsFlowWithTheEnteredFields() throws Exception {
        Activity activity = open();
        fill(activity.findViewById(android.R.id.content));
        activity.findViewById(R.id.commit_btn).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("成功"));
        assertTrue(activity.isFinishing());
        String list = launched();
        assertTrue(list, list.contains("\"pstype\":\"" + kind + "\""));
        assertTrue(list, list.contains(title()) || list.contains("100"));
    }

    @Test
    public void anEmptyRequiredFieldGetsTheBarsOwnHint() throws Exception {
        Activity activity = open();
        fill(activity.findViewById(android.R.id.content));
        // the title, or on the three contract forms without one the signing date
        DefaultMenuBar required = activity.findViewById(R.id.title_bar);
        if (required == null) required = activity.findViewById(R.id.sign_date_bar);
        required.setContent("");
        activity.findViewById(R.id.commit_btn).performClick();
        AccountFixture.run(500);
        assertEquals(required.getContentEt().getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(launched().contains("\"pstype\":\"" + kind + "\""));
    }
}
