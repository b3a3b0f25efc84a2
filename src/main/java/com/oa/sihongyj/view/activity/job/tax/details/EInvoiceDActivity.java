/*
 * Shows one invoice-issue application and lets the current user act on it. initView wires the menu
 * and mounts an AccFm fragment, and initData2 requests the record. showData fills the rows, the
 * project, cost-invoice and tax-voucher links, the approval list and the operation buttons. Dialog
 * choices go to the presenter, whose replies come back through showStatus, which rewrites the
 * cached record and redraws, or through the toast callbacks. The loaded EInvoiceDBean is the state
 * every handler reads.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.EInvoiceDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 开票申请详情
 */

@MvpPreImpl(DetailAcPreImpl.class)
public class EInvoiceDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.o_date_tv)
    CBar1 oDateTv;
    @BindView(R.id.cost_invoice_tv)
    CBar1 costInvoiceTv;
    @BindView(R.id.voucher_tv)
    CBar1 voucherTv;
    @BindView(R.id.project_tv)
    CBar1 projectTv;
    @BindView(R.id.rate_tv)
    CBar1 rateTv;
    @BindView(R.id.o_money_tv)
    CBar1 oMoneyTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.company_name_tv)
    CBar1 companyNameTv;
    @BindView(R.id.tax_number_tv)
    CBar1 taxNumberTv;
    @BindView(R.id.bank_tv)
    CBar1 bankTv;
    @BindView(R.id.bank_account_tv)
    CBar1 bankAccountTv;
    @BindView(R.id.tel_tv)
    CBar1 telTv;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;


    /**
     * Null until showData runs; the menu handler guards on it and showStatus mutates it before
     * calling showData again.
     */
    private EInvoiceDBean invoiceBean;
    /**
     * Held after initView adds it, so showData can pass it the accessory URLs; showData relies on
     * initView running first.
     */
    private AccFm accFragment;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    /**
     * With no record loaded yet, this shows 数据为空 and stops; otherwise it opens the approval flow
     * for the record's pstype and approve_id.
     */
    private void onMenuClick(View v) {
        if (null == invoiceBean) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(invoiceBean.getData().getPstype(), invoiceBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Passes the base class's id, psType and psTypeKey with 1 and a blank EInvoiceDBean.
        // showData casts the reply to EInvoiceDBean, so both places must keep the same type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new EInvoiceDBean());
    }

    @Override
    public <T> void showData(T t) {
        // The title row is set from getTitle directly, without the valueOrDash step the later rows
        // use.
        invoiceBean = (EInvoiceDBean) t;

        // 关联
        titleTv.setContent(invoiceBean.getData().getTitle());
        projectTv.enableLinks().setContent(new SpanUtil().append(invoiceBean.getData().getProject_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Click handlers read invoiceBean when tapped, not when built, so they follow the
                // record that showStatus updates.
                FlowNavigator.startDetailPage(-1, invoiceBean.getData().getProject_id(), "45", 404);
            }
        }).create());
        // Shows plain 无 when cost_invoice_id is empty by EmptyUtil.isEmpty or is exactly "0". Any
        // other value, even "00", becomes a 成本发票 link opened with "40" and 316. Because of ||,
        // equals runs only when isEmpty is false.
        costInvoiceTv.enableLinks().setContent(EmptyUtil.isEmpty(invoiceBean.getData().getCost_invoice_id()) ||
                invoiceBean.getData().getCost_invoice_id().equals("0") ? "无" : new SpanUtil().append("成本发票").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(-1, invoiceBean.getData().getCost_invoice_id(), "40", 316);
            }
        }).create());
        // Same rule for tax_record_id, which links as 完税凭证 with "39" and 315.
        voucherTv.enableLinks().setContent(EmptyUtil.isEmpty(invoiceBean.getData().getTax_record_id()) ||
                invoiceBean.getData().getTax_record_id().equals("0") ? "无" : new SpanUtil().append("完税凭证").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(-1, invoiceBean.getData().getTax_record_id(), "39", 315);
            }
        }).create());

        // 状态
        stateIv.setImageResource(invoiceBean.getData().getStatus().equals("2") ?
                R.mipmap.shenpibohui_icon :
                invoiceBean.getData().getStatus().equals("1") ?
                        R.mipmap.shenpitongguo_icon :
                        R.mipmap.daishenpi_icon);
        // From here on, rows pass through valueOrDash; the money row is formatted with
        // niceBigMoney before that.
        cPersonTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getSname()));
        aDateTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getDepartment_name()));
        typeTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getIssue_type()));
        oDateTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getOpen_date()));
        rateTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getTax_rate()));
        oMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(invoiceBean.getData().getMoney())));
        remarksTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getRemark()));
        companyNameTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getCompany_name()));
        taxNumberTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getTax_no()));
        bankTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getBank_name()));
        bankAccountTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getBank_account()));
        telTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getTelephone()));
        addressTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getAddress()));

        // showStatus edits these approver details and calls showData again, so this list redraws
        // with the new decision and opinion.
        approvalRV.setData(invoiceBean.getData().getApprove_order(), invoiceBean.getData().getApprover_detail());
        accFragment.setAccessories(invoiceBean.getData().getAccessory_url());

        // 是否显示操作按钮
        operationRv.setGone(AppUiUtil.isStaffCompany(invoiceBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(invoiceBean.getData().getApprover_detail()));
        operationRv.setGone(!invoiceBean.getData().getStatus().equals("1"));
        // Rebuilt on each call so redraws do not duplicate labels. The order is 删除, then 驳回 and
        // 同意, and onOperationClick matches these exact strings.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(invoiceBean.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(invoiceBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        // Example: isStaffCompany true with checkApproverList true gives three buttons, 删除, 驳回,
        // 同意; both false gives an empty list.
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Any label other than the three built in showData falls through with no action.
     */
    private void onOperationClick(String s) {
        if (s.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteInvoice);
        } else if (s.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectInvoice);
        } else if (s.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveInvoice);
        }
    }

    private void deleteInvoice() {
        // Runs once deletion is confirmed and hands the id to the presenter's loadDetail; the 删除成功
        // and 删除失败 toasts live in showError and showSaveSuccess.
        getPre().loadDetail(invoiceBean.getData().getId());
    }

    private void rejectInvoice(String opinion) {
        // false marks a rejection and true in approveInvoice marks an approval, each sent with the
        // opinion typed in the dialog.
        getPre().updateStatus(invoiceBean.getData().getId(), false, opinion);
    }

    private void approveInvoice(String opinion) {
        getPre().updateStatus(invoiceBean.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Toasts 数据获取失败 and closes the screen.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean status, String opinion, int state) {
        // Index 0 is always skipped. Each later approver whose id passes isStaffCompany gets the
        // decision text, the opinion and the current time, so the list updates without reloading.
        for (int i = 0; i < invoiceBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(invoiceBean.getData().getApprover_detail().get(i).getId())) {
                invoiceBean.getData().getApprover_detail().get(i).setStatus(status ? "同意" : "驳回");
                invoiceBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                invoiceBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }

        // Example: state 2 stores "2", which gives resultCode 2 and the shenpibohui icon on
        // redraw; state 0 is stored as "89" instead, which gives resultCode 89.
        invoiceBean.getData().setStatus(String.valueOf(state));
        if (state == 0) invoiceBean.getData().setStatus("89"); // 状态 0 记为 89
        resultCode = Integer.parseInt(invoiceBean.getData().getStatus());
        showData(invoiceBean);
    }

    @Override
    public void hideProgress() {
        // Shows the 审批失败 toast and keeps the screen open.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // -1 is the resultCode left when the screen closes after this toast.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Only toasts; the record and screen stay unchanged.
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        // Every required id bound to the fields above must exist in this layout.
        return R.layout.activity_e_invoice_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
