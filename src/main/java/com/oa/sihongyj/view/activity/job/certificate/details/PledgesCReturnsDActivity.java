/*
 * Shows one certificate-pledge return record and lets the user delete, reject or approve it.
 * initData2 requests the record, and showData stores it in bean and fills the header, the approver
 * view, the list of returning staff and the operation buttons. The operation buttons, dialogs and
 * presenter callbacks follow the same path as the pledge detail screen. The handlers after
 * showData read bean with no null check, so they depend on it being set.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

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
import com.oa.sihongyj.model.model.job.d.PledgesCReturnsDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 押证归还 - 详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class PledgesCReturnsDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    /**
     * These views are assigned by PledgesCReturnsDActivity_ViewBinding and are null outside the
     * bound period.
     */
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.c_time_tv)
    CBar1 cTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    @Override
    protected int getLayoutId() {
        // Every @BindView id above must exist in this layout.
        return R.layout.activity_pledges_c_returns_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        // The menu opens the approval flow of the loaded record.
        bar.setMenuListener(this::onMenuClick);
    }

    private void onMenuClick(View view) {
        // This guard covers taps that come before showData has stored a response.
        if (bean == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(bean.getData().getPstype(), bean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // The inherited id and type fields select the record. showData casts its result back to
        // PledgesCReturnsDBean.
        getPre().submitDetail(id, psType, psTypeKey, 1, new PledgesCReturnsDBean());
    }

    /**
     * Holds the latest record. It is null until the first showData and is changed in place by
     * showStatus.
     */
    private PledgesCReturnsDBean bean;
    /**
     * Created on the first non-empty detail list and reused after that.
     */
    private PledgesReturnsAdapter adapter;

    @Override
    public <T> void showData(T t) {
        // An argument of any other type throws ClassCastException here.
        bean = (PledgesCReturnsDBean) t;
        // Status "2" picks the rejected icon and "1" the approved icon. Any other value, such as
        // "89", picks the pending icon.
        stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : (bean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon));

        titleTv.setContent(AppUiUtil.valueOrDash(bean.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(bean.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(bean.getData().getDepartment_name()));
        // The express value fills the number row.
        numberTv.setContent(AppUiUtil.valueOrDash(bean.getData().getExpress()));
        remarksTv.setContent(AppUiUtil.valueOrDash(bean.getData().getRemarks()));

        approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());

        // 操作项 (员工公司可删除), (审批人可操作)
        operationRv.setGone(AppUiUtil.isStaffCompany(bean.getData().getSc_id()) || AppUiUtil.checkApproverList(bean.getData().getApprover_detail()));
        // This status check runs after the line above, so it sets the final visibility: true
        // unless the status is "1".
        operationRv.setGone(!bean.getData().getStatus().equals("1"));

        // An empty list leaves earlier rows on screen. The first non-empty list creates the
        // adapter, and later lists replace its data.
        if (EmptyUtil.isNotEmpty(bean.getData().getDetail()))
            if (adapter == null) rv.setAdapter(adapter = new PledgesReturnsAdapter(bean.getData().getDetail()));
            else adapter.setNewData(bean.getData().getDetail());

        // 操作项
        items = new ArrayList<>();
        // The labels are rebuilt on every call: 删除 (delete) for staff company, and 驳回 (reject) and
        // 同意 (approve) for an approver.
        if (AppUiUtil.isStaffCompany(bean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(bean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        // onOperationClick matches these exact strings.
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    // operation item click
    private void onOperationClick(String item) {
        // An unknown label does nothing. Reject and approve first collect an opinion.
        if (item.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteItem);
        else if (item.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::rejectItem);
        else if (item.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approveItem);
    }

    // 删除
    private void deleteItem() {
        // Passes the record id to the presenter's loadDetail.
        getPre().loadDetail(bean.getData().getId());
    }

    // 驳回
    private void rejectItem(String opinion) {
        // false marks a rejection here; approveItem passes true.
        getPre().updateStatus(bean.getData().getId(), false, opinion);
    }

    // 同意
    private void approveItem(String opinion) {
        getPre().updateStatus(bean.getData().getId(), true, opinion);
    }

    // -------------------------------------- impl ------------------------------------------------

    @Override
    public void showProgress() {
        // Shows a failed-fetch toast and closes the screen.
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Skips index 0 and stamps each matching approver with the decision, the opinion and the
     * current time. Status 0 is stored as "89", so resultCode becomes 89 and the pending icon
     * shows. Then showData redraws.
     */
    @Override
    public void showStatus(boolean agree, String opinion, int status) {
        // 更新审批人状态
        for (int i = 0; i < bean.getData().getApprover_detail().size(); i++) {
            // The first approver entry is never changed.
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(bean.getData().getApprover_detail().get(i).getId())) {
                bean.getData().getApprover_detail().get(i).setStatus(agree ? "同意" : "驳回");
                bean.getData().getApprover_detail().get(i).setOpinion(opinion);
                bean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        bean.getData().setStatus(String.valueOf(status));
        if (status == 0)
            bean.getData().setStatus("89");
        // 状态
        resultCode = Integer.parseInt(bean.getData().getStatus());
        // 显示
        showData(bean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Shows a deleted toast and sets resultCode to -1 before finish().
        showToastInfo("删除成功");
        // 结果码
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows a deletion-failed toast and keeps the screen open.
        showToastInfo("删除失败，请重试");
    }
    // -------------------------------------- impl ------------------------------------------------


    // adapter
    private class PledgesReturnsAdapter extends BaseQuickAdapter<PledgesCReturnsDBean.DataBean.DetailBean, BaseViewHolder> {
        public PledgesReturnsAdapter(@Nullable List<PledgesCReturnsDBean.DataBean.DetailBean> data) {
            // The given list is the initial data, and setNewData replaces it later.
            super(R.layout.item_pledges_c_r_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PledgesCReturnsDBean.DataBean.DetailBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, PledgesCReturnsDBean.DataBean.DetailBean item) {
            // 标题
            CBar tbar = holder.getView(R.id.title_tv);
            // The position is zero-based, so the first row reads 押证归还人员1.
            tbar.setTitle("押证归还人员" + (holder.getAdapterPosition() + 1));
            // 姓名
            ((CBar1) holder.getView(R.id.name_tv)).setContent(item.getStaff_name());
            // 身份证
            ((CBar1) holder.getView(R.id.id_card_tv)).setContent(item.getId_card());
            // 归还日期
            ((CBar1) holder.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }
    }
}
