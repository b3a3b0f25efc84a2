/*
 * Shows one material-return approval record. initData2 asks the presenter for the detail, and
 * showData fills the header, approver chain, action buttons and item list from the returned
 * MaterialReturnsDBean, which it keeps in detailBean. The action buttons call the presenter to
 * delete, reject or approve, and the DetailView callbacks answer with toasts for load failure,
 * approval failure, delete success and delete failure. After a decision, showStatus patches
 * detailBean locally and redraws through showData instead of reloading. The operation buttons are
 * wired only inside showData, so their handlers run with detailBean already set.
 */
package com.oa.sihongyj.view.activity.job.material.details;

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
import com.oa.sihongyj.model.model.job.d.MaterialReturnsDBean;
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

@MvpPreImpl(DetailAcPreImpl.class)
public class MaterialReturnsDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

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

    /**
     * Holds the last detail received; it is null until showData first runs, which is the case
     * onMenuClick guards against.
     */
    private MaterialReturnsDBean detailBean;
    /**
     * Created for the first non-empty item list and reused afterwards, so a redraw swaps the data
     * instead of building a new adapter.
     */
    private SkuDetailAdapter skuAdapter;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
    }

    private void onMenuClick(View view) {
        // The menu can be tapped before the detail arrives, so a null bean only shows a toast;
        // otherwise the record's pstype and approve_id start the approval-flow screen.
        if (null == detailBean) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts whatever it receives to MaterialReturnsDBean, so the presenter must
        // deliver that type for this request.
        getPre().submitDetail(id, psType, psTypeKey, 1, new MaterialReturnsDBean());
    }

    @Override
    public <T> void showData(T t) {
        detailBean = (MaterialReturnsDBean) t;
        boolean data = detailBean.getData().getStatus().equals("2");
        // Three-way status split: "2" picks the first icon, "1" the second, and any other value
        // the third, including the "89" that showStatus can set; it is the same split the case
        // list uses for 已驳回, 已审批 and 审批中.
        stateIv.setImageResource(data ? R.mipmap.shenpibohui_icon : detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getReason()));
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        // set operation data
        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
        // The action list is rebuilt on every call, so after showStatus redraws, the buttons
        // follow the new state. Delete is offered when isStaffCompany accepts the record's sc_id,
        // and reject and approve when checkApproverList accepts the approver details.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        // These labels are the exact strings that onOperationClick compares against.
        operationRv.setItemsWithCallback(items, this::onOperationClick);

        // set sku apply data
        if (EmptyUtil.isNotEmpty(detailBean.getData().getSku_detail())) {
            // An empty or missing item list skips this block and leaves whatever rows were shown
            // before.
            if (null == skuAdapter) {
                rv.setAdapter(skuAdapter = new SkuDetailAdapter(detailBean.getData().getSku_detail()));
            } else skuAdapter.setNewData(detailBean.getData().getSku_detail());
        }
    }

    // 点击事件
    private void onOperationClick(String s) {
        if (s.equals("删除")) {
            // Delete first asks for confirmation, while reject and approve collect an opinion text
            // that is passed on to updateStatus.
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteRecord);
        } else if (s.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectRecord);
        } else if (s.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveRecord);
        }
    }

    // 删除此条数据
    private void deleteRecord() {
        // Sends the record id to the presenter's loadDetail. showError and showSaveSuccess are the
        // callbacks whose toasts report delete success and delete failure.
        getPre().loadDetail(detailBean.getData().getId());
    }

    // 驳回
    private void rejectRecord(String opinion) {
        // false marks a rejection. hideProgress is the callback whose toast reports a failed
        // decision.
        getPre().updateStatus(detailBean.getData().getId(), false, opinion);
    }

    // 同意
    private void approveRecord(String opinion) {
        getPre().updateStatus(detailBean.getData().getId(), true, opinion);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_returns_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public void showProgress() {
        // Reports that the detail could not be loaded and closes the screen, because nothing can
        // be shown without detailBean.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean status, String opinion, int resultCode) {
        // Approver entries after the first whose id passes isStaffCompany get the decision, the
        // opinion and the current time written in locally, so the chain redraws without a reload.
        // Entry 0 is never changed.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i != 0) {
                if (AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                    detailBean.getData().getApprover_detail().get(i).setStatus(status ? "同意" : "驳回");
                    detailBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                    detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
                }
            }
        }
        // resultCode becomes the new status, and 0 is replaced by "89". For example, resultCode 0
        // gives status "89" and this.resultCode 89, while resultCode 2 gives status "2",
        // this.resultCode 2 and the rejected look on redraw.
        detailBean.getData().setStatus(resultCode + "");
        if (resultCode == 0) {
            detailBean.getData().setStatus("89");
        }
        // this.resultCode is read back from the status string, so it never keeps the value 0.
        this.resultCode = Integer.parseInt(detailBean.getData().getStatus());
        // Redraws through showData so the icon, the actions and the approver list reflect the
        // patched bean.
        showData(this.detailBean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // -1 is the code that CaseRegisterListActivity.onEventHandled treats as removing the row
        // rather than updating its status.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Reports that the delete failed and keeps the screen open so the user can retry.
        showToastInfo("删除失败，请重试");
    }


    private class SkuDetailAdapter extends BaseQuickAdapter<MaterialReturnsDBean.DataBean.SkuDetailBean, BaseViewHolder> {
        public SkuDetailAdapter(@Nullable List<MaterialReturnsDBean.DataBean.SkuDetailBean> data) {
            super(R.layout.item_m_return_d_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialReturnsDBean.DataBean.SkuDetailBean item) {
            bindSkuItem(helper, item);
        }

        /**
         * Row titles are numbered from 1. For example, the third row, at adapter position 2, gets
         * the suffix 3.
         */
        protected void bindSkuItem(BaseViewHolder holder, MaterialReturnsDBean.DataBean.SkuDetailBean s) {
            ((CBar) holder.getView(R.id.title_tv)).setTitle("物资归还明细" + (holder.getAdapterPosition() + 1));
            ((CBar1) holder.getView(R.id.name_tv)).setContent(s.getName());
            ((CBar1) holder.getView(R.id.number_tv)).setContent(s.getCode());
            ((CBar1) holder.getView(R.id.tv_nature)).setContent(s.getType());
            ((CBar1) holder.getView(R.id.tv_numbers)).setContent(s.getNum());
        }

    }
}
