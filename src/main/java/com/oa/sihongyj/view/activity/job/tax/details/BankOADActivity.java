/*
 * Shows the detail page of one bank account approval record and lets the user delete, reject or
 * approve it. initData2 asks the presenter for the record, and the reply comes back through the
 * DetailView callbacks, chiefly showData, which fills the bound views, the approval list, the
 * attachment fragment added in initView and the operation menu. detailBean holds the last loaded
 * record and is shared by the menu, operation and status handlers. showStatus edits that bean in
 * place and redraws by calling showData again. A private adapter renders the account's cancel and
 * restore history.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.BankOADBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class BankOADActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.acc_type_tv)
    CBar1 accTypeTv;
    @BindView(R.id.bank_tv)
    CBar1 bankTv;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.other_person_tv)
    CBar1 otherPersonTv;
    @BindView(R.id.reason_tv)
    CBar2 reasonTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.cancel_record_tv)
    CBar cancelRecordTv;
    @BindView(R.id.cancel_rv)
    PRecyclerView cancelRv;

    /**
     * Null until the first showData; onMenuClick checks for that, while the operation and status
     * handlers read it directly and so depend on a record having arrived.
     */
    private BankOADBean detailBean;
    /**
     * Set once in initView and kept so that showData can pass it the attachment URLs.
     */
    private AccFm accFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_oa_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        // The fragment goes into acc_fm_layout and its reference is stored at the same time,
        // because showData later calls setAccessories on it.
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    /**
     * Before any record has loaded this only shows a "data is empty" toast; afterwards it opens
     * the approval flow for the record's pstype and approve_id.
     */
    private void onMenuClick(View view) {
        if (detailBean == null)
            showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    /**
     * Requests the record through the presenter with the id and type values held by the base
     * class, a fixed 1 and a new empty BankOADBean; the answer arrives in showData or one of the
     * other view callbacks.
     */
    @Override
    protected void initData2() {
        getPre().submitDetail(id, psType, psTypeKey, 1, new BankOADBean());
    }


    @Override
    public <T> void showData(T data) {
        // The cast assumes the presenter delivers a BankOADBean; any other type throws
        // ClassCastException here.
        detailBean = (BankOADBean) data;

        titleTv.setContent(detailBean.getData().getTitle());
        // "2" shows the rejected icon, "1" the approved icon, anything else the pending icon
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ?
                R.mipmap.shenpibohui_icon :
                detailBean.getData().getStatus().equals("1") ?
                        R.mipmap.shenpitongguo_icon :
                        R.mipmap.daishenpi_icon);
        aDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        accTypeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAccount_type()));
        bankTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getBank_name()));
        addressTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getOpen_address()));
        otherPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getKeeper()));
        reasonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getReason()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));
        // A logout value of "0" hides the cancel-record heading and builds no history adapter; any
        // other value shows the heading and lists the entries from getLogout_info().
        cancelRecordTv.setVisibility(detailBean.getData().getLogout().equals("0") ? View.GONE : View.VISIBLE);
        if (!detailBean.getData().getLogout().equals("0"))
            cancelRv.setAdapter(new CancelRecordAdapter(detailBean.getData().getLogout_info()));

        // Approval order and approver details go to the approval list, and the attachment URLs go
        // to the fragment kept from initView.
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFragment.setAccessories(detailBean.getData().getAccessory_url());

        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())
                || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));

        // A new list is built on each call, so a redraw from showStatus replaces the menu instead
        // of appending to it. For example, when sc_id passes isStaffCompany and checkApproverList
        // accepts the approvers, the list is "删除", "驳回", "同意" in that order.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Dispatches on the exact labels added in showData, so both places must use the same text.
     * Delete asks for confirmation first, while reject and approve first collect an opinion string
     * that is passed on.
     */
    private void onOperationClick(String item) {
        if (item.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::doDelete);
        else if (item.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::reject);
        else if (item.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approve);
    }

    /**
     * Runs only after the delete confirmation and passes the record id to the presenter; showError
     * and showSaveSuccess hold the delete success and failure toasts.
     */
    private void doDelete() {
        getPre().loadDetail(detailBean.getData().getId());
    }

    /**
     * Reject and approve both send the record id, a pass flag and the entered opinion to
     * updateStatus, differing only in that flag.
     */
    private void reject(String reason) {
        getPre().updateStatus(detailBean.getData().getId(), false, reason);
    }

    private void approve(String pposal) {
        getPre().updateStatus(detailBean.getData().getId(), true, pposal);
    }

    /**
     * Shows a data-fetch-failed toast and closes the page, so no empty detail screen is left open.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Applies an approval result locally instead of reloading. Every approver entry after the
     * first whose id passes isStaffCompany gets the verdict, the opinion and the current time.
     * Status becomes the code as text, except that 0 becomes "89": code 2 gives status "2",
     * resultCode 2 and the rejected icon, while code 0 gives 89 and the pending icon.
     */
    @Override
    public void showStatus(boolean isSuccess, String suggest, int code) {
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++)
            if (i != 0 && AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(isSuccess ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(suggest);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        detailBean.getData().setStatus(String.valueOf(code));
        if (code == 0) detailBean.getData().setStatus("89");
        // Parsing cannot fail here because status was just set from an int.
        resultCode = Integer.parseInt(detailBean.getData().getStatus());
        // Redrawing from the edited bean also rebuilds the operation menu for the new status.
        showData(detailBean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    /**
     * Shows the delete-success toast and sets resultCode to -1 before finishing.
     */
    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * The page stays open after a failed delete so the user can try again.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * Renders one row per entry in the logout history, using the same item layout for cancel and
     * restore entries.
     */
    private class CancelRecordAdapter extends BaseQuickAdapter<BankOADBean.DataBean.LogoutInfoBean, BaseViewHolder> {
        public CancelRecordAdapter(@Nullable List<BankOADBean.DataBean.LogoutInfoBean> data) {
            super(R.layout.item_cancel_record_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder h, BankOADBean.DataBean.LogoutInfoBean i) {
            // Type 1 is a cancellation, drawn in red, with its remark written into time_tv. Every
            // other type is treated as a restore and drawn in green. The two branches pass
            // opposite flags to setGone for time_tv, and only the cancellation branch writes its
            // text.
            if (i.getType() == 1) {
                ((CBar1) h.getView(R.id.title_tv)).setTitle(new SpanUtil().append("注销帐户：").setForegroundColor(0xffff0000).create())
                        .setContent(new SpanUtil().append(i.getAddtime()).setForegroundColor(0xffff0000).create());
                ((CBar1) h.getView(R.id.name_tv)).setTitle("发起注销：").setContent(AppUiUtil.concatOrDash("", i.getSname()));
                ((CBar1) h.getView(R.id.time_tv)).setContent(i.getRemark());
                h.setGone(R.id.time_tv, true);
                ((CBar2) h.getView(R.id.reason_tv)).setTitle("销户原因：").setContent(AppUiUtil.concatOrDash("", i.getReason()));
            } else {
                ((CBar1) h.getView(R.id.title_tv)).setTitle(new SpanUtil().append("恢复账户：").setForegroundColor(Color.parseColor("#23d160")).create())
                        .setContent(new SpanUtil().append(i.getAddtime()).setForegroundColor(Color.parseColor("#23d160")).create());
                ((CBar1) h.getView(R.id.name_tv)).setTitle("发起恢复：").setContent(AppUiUtil.concatOrDash("", i.getSname()));
                h.setGone(R.id.time_tv, false);
                ((CBar2) h.getView(R.id.reason_tv)).setTitle("恢复原因：").setContent(AppUiUtil.concatOrDash("", i.getReason()));
            }
        }
    }
}
