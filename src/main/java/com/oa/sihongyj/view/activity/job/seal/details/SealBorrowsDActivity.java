/*
 * Shows one seal-borrowing approval record, including the list of borrowed seals, and lets the
 * user delete, reject or approve it. initData2 requests the record through DetailAcPreImpl, and
 * showData stores it in detail and fills the header rows, the status icon, the related-module
 * link, the approver list, the seal list and the operation buttons. Each button leads through a
 * dialog to a presenter call with the record id. showStatus patches the stored record and calls
 * showData again, while the other DetailView callbacks toast and may close the screen.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.SealBorrowsDBean;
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
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class SealBorrowsDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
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
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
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
     * Null until the first showData, which onMenuClick checks for. showStatus later changes it in
     * place.
     */
    private SealBorrowsDBean detail;
    /**
     * Created on the first non-empty seal list and reused afterwards, so the RecyclerView gets its
     * adapter only once.
     */
    private SealAdapter sealAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seal_borrows_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        // Returning false tells the base class not to turn immersion off for this screen.
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(v -> onMenuClick(v));
    }

    private void onMenuClick(View v) {
        if (detail == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(detail.getData().getPstype(), detail.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts its argument to SealBorrowsDBean, so the bean passed here must be of that
        // type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new SealBorrowsDBean());
    }

    @Override
    public <T> void showData(T t) {
        detail = (SealBorrowsDBean) t;
        // When AppUiUtil.isEmptyOrZero holds for the module id, the row shows "无". Otherwise the
        // flow name is a link whose click handler reads detail at tap time.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(detail.getData().getRelated_module_id()) ? "无" : new SpanUtil()
                .append(FlowNavigator.getFlowName(detail.getData().getRelated_module()))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        FlowNavigator.startDetailPage(-1, detail.getData().getRelated_module_id(), detail.getData().getRelated_module(), FlowNavigator.toPsTypeKey(detail.getData().getRelated_module()));
                    }
                }).create());
        // Visibility is decided by the related module value rather than its id, so the row is
        // hidden whenever isEmptyOrZero holds for getRelated_module().
        moduleTv.setVisibility(AppUiUtil.isEmptyOrZero(detail.getData().getRelated_module()) ? View.GONE : View.VISIBLE);

        // Status "2" picks shenpibohui_icon and "1" picks shenpitongguo_icon; anything else picks
        // daishenpi_icon. getStatus() must not be null.
        stateIv.setImageResource(detail.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detail.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(AppUiUtil.valueOrDash(detail.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(detail.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash(detail.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detail.getData().getDepartment_name()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detail.getData().getRemarks()));
        approvalRV.setData(detail.getData().getApprove_order(), detail.getData().getApprover_detail());
        operationRv.setGone(AppUiUtil.isStaffCompany(detail.getData().getSc_id()) || AppUiUtil.checkApproverList(detail.getData().getApprover_detail()));
        operationRv.setGone(!detail.getData().getStatus().equals("1"));
        // An empty or missing seal list skips this block, so a list shown earlier stays as it was.
        // A non-empty list either creates the adapter or replaces its data through setNewData.
        if (EmptyUtil.isNotEmpty(detail.getData().getSealusing())) {
            if (sealAdapter == null) rv.setAdapter(sealAdapter = new SealAdapter(detail.getData().getSealusing()));
            else sealAdapter.setNewData(detail.getData().getSealusing());
        }

        // The list is recreated on each call so that a re-render does not duplicate labels. These
        // exact strings are what onOperation matches against.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detail.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(detail.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, item -> onOperation(item));
    }

    private void onOperation(String item) {
        // Labels other than the three added in showData fall through with no action.
        if (item.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, () -> delete());
        else if (item.equals("驳回")) AppUiUtil.showOpinionDialog(this, opinion -> reject(opinion));
        else if (item.equals("同意")) AppUiUtil.showOpinionDialog(this, opinion -> approve(opinion));
    }

    private void delete() {
        // Called only after the delete confirmation; it sends the record id to the presenter's
        // loadDetail.
        getPre().loadDetail(detail.getData().getId());
    }

    private void reject(String opinion) {
        getPre().updateStatus(detail.getData().getId(), false, opinion);
    }

    private void approve(String opinion) {
        getPre().updateStatus(detail.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Shows a data-fetch failure toast and closes the screen.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean pass, String opinion, int status) {
        for (int i = 0; i < detail.getData().getApprover_detail().size(); i++) {
            // Skips index 0. Each later approver whose id passes isStaffCompany gets the decision
            // text, the opinion and the current time, so the re-render shows the change without a
            // reload.
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(detail.getData().getApprover_detail().get(i).getId())) {
                detail.getData().getApprover_detail().get(i).setStatus(pass ? "同意" : "驳回");
                detail.getData().getApprover_detail().get(i).setOpinion(opinion);
                detail.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        detail.getData().setStatus(String.valueOf(status));
        // Status 0 becomes "89", giving resultCode 89. Status 2, for example, gives "2",
        // resultCode 2 and shenpibohui_icon on re-render.
        if (status == 0) detail.getData().setStatus("89");
        resultCode = Integer.parseInt(detail.getData().getStatus());
        showData(detail);
    }

    @Override
    public void hideProgress() {
        // Shows an approval-failure toast and leaves detail unchanged.
        showToastInfo("审批失败，请重试");
    }


    @Override
    public void showError() {
        showToastInfo("删除成功");
        // resultCode is set to -1 before finish after the delete-success toast.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows a delete-failure toast and keeps the screen open.
        showToastInfo("删除失败，请重试");
    }

    /**
     * Binds each borrowed seal to an item_select_seal_adapter row.
     */
    private class SealAdapter extends BaseQuickAdapter<SealBorrowsDBean.DataBean.SealusingBean, BaseViewHolder> {

        public SealAdapter(@Nullable List<SealBorrowsDBean.DataBean.SealusingBean> data) {
            super(R.layout.item_select_seal_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SealBorrowsDBean.DataBean.SealusingBean item) {
            // The heading numbers rows from 1, so position 0 shows "已选择印章1". The name, code,
            // saver_sc_id and back_day fields then go into their rows as given.
            holder.<CBar>getView(R.id.title_tv).setTitle("已选择印章" + (holder.getAdapterPosition() + 1));
            holder.<CBar1>getView(R.id.seal_tv).setContent(item.getName());
            holder.<CBar1>getView(R.id.number_tv).setContent(item.getCode());
            holder.<CBar1>getView(R.id.name_tv).setContent(item.getSaver_sc_id());
            holder.<CBar1>getView(R.id.date_tv).setContent(item.getBack_day());
        }
    }
}
