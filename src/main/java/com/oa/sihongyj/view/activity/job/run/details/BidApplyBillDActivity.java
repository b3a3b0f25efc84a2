/*
 * Shows one bid application bill and lets the viewer act on it. initView wires the title-bar menu
 * and attaches an AccFm fragment. initData2 asks the presenter for the record, which comes back
 * through showData to fill every bar, the approval list, the attachments and the operation
 * choices. A chosen operation goes through a dialog to the presenter, and the outcome returns
 * through the DetailView callbacks: showStatus patches the cached bill and re-renders it, while
 * showError and showSaveSuccess report a delete. billData is the state all these paths share.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.BidApplyBillDBean;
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
 * 投标申请单D页面
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class BidApplyBillDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {


    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.project_name_tv)
    CBar1 projectNameTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.c_time_tv)
    CBar1 cTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.mode_tv)
    CBar1 modeTv;
    @BindView(R.id.company_tv)
    CBar1 companyTv;
    @BindView(R.id.temp_money_tv)
    CBar1 tempMoneyTv;
    @BindView(R.id.partners_tv)
    CBar1 partnersTv;
    @BindView(R.id.principal_tv)
    CBar1 principalTv;
    @BindView(R.id.website_tv)
    CBar2 websiteTv;
    @BindView(R.id.business_tv)
    CBar2 businessTv;
    @BindView(R.id.aptitude_tv)
    CBar2 aptitudeTv;
    @BindView(R.id.other_tv)
    CBar2 otherTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv; // 审批，删除
    @BindView(R.id.bar)
    DefaultBar bar;

    /**
     * Last bill received in showData. It is null until the first load, which onMenuClick checks
     * for, and showStatus patches it in place before it is shown again.
     */
    private BidApplyBillDBean billData;
    /**
     * Created and attached in initView and used by showData for the attachment list, so initView
     * has to run before the first showData.
     */
    private AccFm accFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_apply_bill_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        // Taps on the bar's menu go to onMenuClick.
        bar.setMenuListener(this::onMenuClick);
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    // 流程组件跳转
    private void onMenuClick(View v) {
        // Before the detail arrives there is no approve_id to open, so it only toasts and returns.
        if (billData == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(billData.getData().getPstype(), billData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Requests the bill with the inherited id, psType and psTypeKey, the constant 1 and a
        // fresh BidApplyBillDBean; the result is delivered to showData.
        getPre().submitDetail(id, psType, psTypeKey, 1, new BidApplyBillDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast assumes the presenter delivers a BidApplyBillDBean, the type passed in
        // initData2; any other type throws ClassCastException here.
        billData = (BidApplyBillDBean) data;
        // Status "2" selects shenpibohui_icon and "1" selects shenpitongguo_icon. Any other value,
        // such as the "89" set by showStatus, selects daishenpi_icon. equals is called on the
        // status, so it must not be null.
        stateIv.setImageResource(
                billData.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                        billData.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(billData.getData().getTitle());
        projectNameTv.setContent(billData.getData().getProject_name());
        cPersonTv.setContent(billData.getData().getSname());
        cTimeTv.setContent(billData.getData().getAddtime());
        departmentTv.setContent(billData.getData().getDepartment_name());
        typeTv.setContent(billData.getData().getProject_type_cn());
        modeTv.setContent(billData.getData().getBid_mode());
        companyTv.setContent(billData.getData().getDevelopers());
        principalTv.setContent(billData.getData().getClient());
        websiteTv.setContent(billData.getData().getBid_url());
        businessTv.setContent(billData.getData().getAchievement_req());
        aptitudeTv.setContent(billData.getData().getQuatify_req());
        remarksTv.setContent(billData.getData().getRemark());
        otherTv.setContent(billData.getData().getOther_req());
        // The fee is formatted by StringUtil.niceBigMoney before display.
        tempMoneyTv.setContent(StringUtil.niceBigMoney(billData.getData().getBid_fee_temp()));
        // An empty customer_id_name shows the literal 无. Otherwise the name becomes a clickable
        // span that opens a detail page with customer_id, a null argument and key 803. The click
        // reads billData at tap time, so it uses the bill as it is then.
        partnersTv.enableLinks().setContent(EmptyUtil.isEmpty(billData.getData().getCustomer_id_name()) ? "无" : new SpanUtil()
                .append(billData.getData().getCustomer_id_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, BidApplyBillDActivity.this.billData.getData().getCustomer_id(), null, 803);
                    }
                }).create());
        approvalRV.setData(billData.getData().getApprove_order(), billData.getData().getApprover_detail());
        accFragment.setAccessories(billData.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(billData.getData().getSc_id()) || AppUiUtil.checkApproverList(billData.getData().getApprover_detail()));
        operationRv.setGone(!billData.getData().getStatus().equals("1"));
        // Rebuilt on every showData, so a re-render after showStatus does not duplicate entries.
        // 删除 is offered when isStaffCompany accepts sc_id, and 驳回 plus 同意 when checkApproverList
        // accepts approver_detail; with both true the list is [删除, 驳回, 同意].
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(billData.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(billData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::handleOperation);
    }

    /**
     * Dispatches on the exact label text, so these strings must match those added in showData; an
     * unknown label does nothing.
     */
    private void handleOperation(String s) {
        if (s.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteBill);
        else if (s.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::reject);
        else if (s.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approve);
    }

    /**
     * Runs after the delete confirmation and calls the presenter's loadDetail with the bill id.
     */
    private void deleteBill() {
        getPre().loadDetail(billData.getData().getId());
    }

    /**
     * reject and approve pass the dialog's opinion text to updateStatus with false and true
     * respectively.
     */
    private void reject(String s) {
        getPre().updateStatus(billData.getData().getId(), false, s);
    }

    private void approve(String s) {
        getPre().updateStatus(billData.getData().getId(), true, s);
    }

    @Override
    public void showProgress() {
        // Toasts 数据获取失败 and closes the page.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean res, String remark, int status) {
        // Applies the result locally instead of reloading. Approver entries after index 0 whose id
        // passes isStaffCompany get 同意 or 驳回, the remark and the current time.
        for (int i = 0; i < billData.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(billData.getData().getApprover_detail().get(i).getId())) {
                billData.getData().getApprover_detail().get(i).setStatus(res ? "同意" : "驳回");
                billData.getData().getApprover_detail().get(i).setOpinion(remark);
                billData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        billData.getData().setStatus(String.valueOf(status));
        // Status 0 is stored as "89". Example: status 1 gives "1", resultCode 1 and the approved
        // icon; status 0 gives "89", resultCode 89 and the default icon.
        if (status == 0) billData.getData().setStatus("89");
        resultCode = Integer.parseInt(billData.getData().getStatus());
        // Re-rendering rebuilds the icon, approver list and operation items from the patched bill.
        showData(billData);
    }

    @Override
    public void hideProgress() {
        // Only toasts 审批失败，请重试; billData is left unchanged.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Toasts 删除成功, sets resultCode to -1 and closes the page.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Toasts 删除失败，请重试 and keeps the page open.
        showToastInfo("删除失败，请重试");
    }
}
