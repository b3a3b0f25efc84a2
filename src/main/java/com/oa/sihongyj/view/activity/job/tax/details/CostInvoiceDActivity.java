/*
 * Shows one cost invoice record and lets the current user act on it. initView wires the title-bar
 * menu and mounts an AccFm fragment. initData2 asks the presenter for the record, which comes back
 * through showData; showData fills every row, the links to related records, the approval list and
 * the operation buttons. Picking an operation opens a dialog whose confirmation calls the
 * presenter. The reply returns either through showStatus, which patches the cached record and
 * redraws through showData, or through the toast callbacks. The invoiceBean field is the state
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
import com.oa.sihongyj.model.model.job.d.CostInvoiceDBean;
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
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 成本发票 详情
 */

@MvpPreImpl(DetailAcPreImpl.class)
public class CostInvoiceDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.comm_number_tv)
    CBar1 commNumberTv;
    @BindView(R.id.e_number_tv)
    CBar1 eNumberTv;
    @BindView(R.id.tax_number_tv)
    CBar1 taxNumberTv;
    @BindView(R.id.o_date_tv)
    CBar1 oDateTv;
    @BindView(R.id.tax_type_tv)
    CBar1 taxTypeTv;
    @BindView(R.id.project_tv)
    CBar1 projectTv;
    @BindView(R.id.goods_type_tv)
    CBar1 goodsTypeTv;
    @BindView(R.id.tax_money_tv)
    CBar1 taxMoneyTv;
    @BindView(R.id.tax_rate_tv)
    CBar1 taxRateTv;
    @BindView(R.id.invoice_money_tv)
    CBar1 invoiceMoneyTv;
    @BindView(R.id.invoice_details_tv)
    CBar1 invoiceDetailsTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.name_tv)
    CBar1 nameTv;
    @BindView(R.id.tel_tv)
    CBar1 telTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.bank_account_tv)
    CBar1 bankAccountTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;


    /**
     * Null until the first showData call, which is why the menu handler checks it; showStatus
     * edits it in place before redrawing.
     */
    private CostInvoiceDBean invoiceBean;
    /**
     * Kept after initView adds it so that showData can hand it the accessory URLs, so showData
     * depends on initView having run first.
     */
    private AccFm accFragment;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    /**
     * The menu can be tapped before any record arrives, so with no record this only shows a toast;
     * otherwise it opens the approval flow for the record's pstype and approve_id.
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
        // Requests the record using the id, psType and psTypeKey held by the base class, plus 1
        // and a blank CostInvoiceDBean. showData casts the reply to CostInvoiceDBean, so the
        // instance passed here must stay of that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CostInvoiceDBean());
    }

    @Override
    public <T> void showData(T t) {
        // Every row below reads through this field. Each link's click handler reads it again when
        // tapped, so after showStatus redraws, the links use the updated record.
        invoiceBean = (CostInvoiceDBean) t;

        // 关联
        projectTv.enableLinks().setContent(new SpanUtil().append(invoiceBean.getData().getProject_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The literals "45" and 404, with -1 first, are passed to startDetailPage as
                // given; the other links pass their own pairs the same way.
                FlowNavigator.startDetailPage(-1, invoiceBean.getData().getProject_id(), "45", 404);
            }
        }).create());
        // When AppUiUtil.isEmptyOrZero holds for common_contract_id, the row shows plain 无 with no
        // link; otherwise it shows 通用合同 as a link opened with "48" and 405.
        commNumberTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(invoiceBean.getData().getCommon_contract_id()) ?
                "无" :
                new SpanUtil().append("通用合同").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, invoiceBean.getData().getCommon_contract_id(), "48", 405);
                    }
                }).create());
        // Same rule for project_fund_id: an empty or zero id gives 无, anything else gives a 工程款
        // link.
        eNumberTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(invoiceBean.getData().getProject_fund_id()) ?
                "无" : new SpanUtil().append("工程款").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(-1, invoiceBean.getData().getProject_fund_id(), "29", 305);
            }
        }).create());

        // 状态
        stateIv.setImageResource(invoiceBean.getData().getStatus().equals("2") ?
                R.mipmap.shenpibohui_icon :
                invoiceBean.getData().getStatus().equals("1") ?
                        R.mipmap.shenpitongguo_icon :
                        R.mipmap.daishenpi_icon);
        // Plain rows pass through AppUiUtil.valueOrDash. The two money rows are first formatted by
        // StringUtil.niceBigMoney and then go through the same helper.
        titleTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getDepartment_name()));
        taxNumberTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getInvoice_no()));
        oDateTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getOpen_date()));
        taxTypeTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getInvoice_type()));
        goodsTypeTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getGoods_type()));
        taxMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(invoiceBean.getData().getTax_amount())));
        taxRateTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getTax_rate_name()));
        invoiceMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(invoiceBean.getData().getMoney())));
        invoiceDetailsTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getInvoice_detail()));
        remarksTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getRemark()));
        nameTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getSellername()));
        telTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getSeller_contact()));
        numberTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getSeller_tax_no()));
        bankAccountTv.setContent(AppUiUtil.valueOrDash(invoiceBean.getData().getSeller_bank_info()));

        // Gets both the approve order and the approver details; showStatus later edits those
        // details and calls showData again, so this list redraws with the new opinions.
        approvalRV.setData(invoiceBean.getData().getApprove_order(), invoiceBean.getData().getApprover_detail());
        accFragment.setAccessories(invoiceBean.getData().getAccessory_url());

        // 是否显示操作按钮
        operationRv.setGone(AppUiUtil.isStaffCompany(invoiceBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(invoiceBean.getData().getApprover_detail()));
        operationRv.setGone(!invoiceBean.getData().getStatus().equals("1"));
        // A fresh list on every call stops repeated showData calls, such as the one after an
        // approval, from stacking duplicate labels. These exact strings are what onOperationClick
        // compares against.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(invoiceBean.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(invoiceBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        // Example: if isStaffCompany(sc_id) is true and checkApproverList is false, the list is
        // just 删除; if both are true it is 删除, 驳回, 同意; if both are false it is empty.
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Sends a tapped label to its dialog; a label other than the three built in showData does
     * nothing. Delete only asks for confirmation, while reject and approve first collect an
     * opinion string.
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
        // Runs after the delete confirmation and passes the record id to the presenter's
        // loadDetail; showError and showSaveSuccess show the 删除成功 and 删除失败 toasts.
        getPre().loadDetail(invoiceBean.getData().getId());
    }

    private void rejectInvoice(String opinion) {
        // The boolean carries the decision, false here and true in approveInvoice, together with
        // the typed opinion.
        getPre().updateStatus(invoiceBean.getData().getId(), false, opinion);
    }

    private void approveInvoice(String opinion) {
        getPre().updateStatus(invoiceBean.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean status, String opinion, int state) {
        // Updates the local list without a reload. Every approver entry after index 0 whose id
        // passes isStaffCompany gets the decision text, the opinion and the current time.
        for (int i = 0; i < invoiceBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(invoiceBean.getData().getApprover_detail().get(i).getId())) {
                invoiceBean.getData().getApprover_detail().get(i).setStatus(status ? "同意" : "驳回");
                invoiceBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                invoiceBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }

        // resultCode is parsed back from the stored status. For example, state 1 stores "1" and
        // gives resultCode 1, while state 0 is stored as "89" and gives 89. showData then picks
        // the icon and buttons from the new status.
        invoiceBean.getData().setStatus(String.valueOf(state));
        if (state == 0) invoiceBean.getData().setStatus("89"); // 状态 0 记为 89
        resultCode = Integer.parseInt(invoiceBean.getData().getStatus());
        showData(invoiceBean);
    }

    @Override
    public void hideProgress() {
        // Only toasts, without finishing, so the screen stays open for another attempt.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Leaves -1 as the resultCode when the screen closes here, apart from the status-derived
        // values set in showStatus.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound to the fields above, because each binding is
        // required.
        return R.layout.activity_cost_invoice_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
