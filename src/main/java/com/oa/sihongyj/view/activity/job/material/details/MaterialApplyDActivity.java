/*
 * Shows one material-request approval record. initData2 asks the DetailAcPreImpl presenter for it,
 * and the presenter passes the MaterialApplyDBean back through showData, which fills the header
 * fields, approval flow, operation buttons and item list. Operation buttons open confirm or
 * opinion dialogs whose callbacks call the presenter again. The presenter's result callbacks then
 * either update applyData in place and redraw, or close the screen with a resultCode. The menu,
 * the operation handlers and showStatus all read applyData, so they rely on showData having run
 * first.
 */
package com.oa.sihongyj.view.activity.job.material.details;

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
import com.oa.sihongyj.model.model.job.d.MaterialApplyDBean;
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
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class MaterialApplyDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.module_cb1)
    CBar1 moduleCb1;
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
     * Last record passed to showData; it stays null until the first load arrives, which is why
     * onMenuClick checks it.
     */
    private MaterialApplyDBean applyData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_apply_details;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(v -> onMenuClick(v));
    }

    /**
     * Opens the approval-flow screen with this record's pstype and approve_id; before any data has
     * arrived it only shows the 数据为空 toast.
     */
    private void onMenuClick(View v) {
        if(applyData==null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(applyData.getData().getPstype(),
                applyData.getData().getApprove_id());
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        // Requests the detail using the id, psType and psTypeKey kept by the base class, passing
        // an empty MaterialApplyDBean along; the reply comes back through showData.
        getPre().submitDetail(id, psType, psTypeKey, 1, new MaterialApplyDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast expects the same bean type that initData2 passed in; any other type throws
        // ClassCastException here.
        applyData = (MaterialApplyDBean) data;
        // Status "2" selects shenpibohui_icon, "1" selects shenpitongguo_icon, and any other value
        // selects daishenpi_icon, including the "89" stored by showStatus; a null status throws.
        stateIv.setImageResource(applyData.getData().getStatus().equals("2") ?
                R.mipmap.shenpibohui_icon : applyData.getData().getStatus().equals("1") ?
                R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);

        titleTv.setContent(AppUiUtil.valueOrDash(applyData.getData().getTitle()));     // 标题
        cPersonTv.setContent(AppUiUtil.valueOrDash(applyData.getData().getSname()));    // 申请人
        // An empty related module shows the dash placeholder. Otherwise the module name becomes a
        // clickable span that opens that module's detail page, with -1 as the first argument and a
        // psTypeKey derived from the module name.
        moduleCb1.enableLinks().setContent(AppUiUtil.valueOrDash(AppUiUtil.valueOrDash(
                EmptyUtil.isEmpty(applyData.getData().getRelated_module()) ? "" :
                        new SpanUtil().append(applyData.getData().getRelated_module())
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        FlowNavigator.startDetailPage(-1,
                                                applyData.getData().getRelated_module_id(),
                                                applyData.getData().getRelated_module(),
                                                FlowNavigator.toPsTypeKey(applyData.getData().getRelated_module()));
                                    }
                                }).create()))); // 相关模块
        cTimeTv.setContent(AppUiUtil.valueOrDash(applyData.getData().getAddtime()));             // 申请时间
        departmentTv.setContent(AppUiUtil.valueOrDash(applyData.getData().getDepartment_name()));            // 部门
        remarksTv.setContent(AppUiUtil.valueOrDash(applyData.getData().getReason()));           // 备注

        approvalRV.setData(applyData.getData().getApprove_order(), applyData.getData().getApprover_detail());   // 审批流程
        operationRv.setGone(AppUiUtil.isStaffCompany(applyData.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(applyData.getData().getApprover_detail()));
        operationRv.setGone(!applyData.getData().getStatus().equals("1"));
        // The operation labels are rebuilt on every call: 删除 when sc_id passes isStaffCompany,
        // then 驳回 and 同意 when checkApproverList accepts the approver list. A record meeting both
        // gives 删除, 驳回, 同意; one meeting neither gives an empty list.
        items = new ArrayList<>();
        if(AppUiUtil.isStaffCompany(applyData.getData().getSc_id()))
            items.add("删除");
        if(AppUiUtil.checkApproverList(applyData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);

        // The item list is touched only when sku_detail is non-empty. The first time it creates
        // the adapter; later calls, such as the redraw from showStatus, swap in the new list. An
        // empty list leaves the previous rows on screen.
        if(EmptyUtil.isNotEmpty(applyData.getData().getSku_detail())) {
            if(adapter == null)
                rv.setAdapter(adapter = new MaterialApplyAdapter(applyData.getData().getSku_detail()));
            else adapter.setNewData(applyData.getData().getSku_detail());
        }
    }

    /**
     * Routes a tapped label: 删除 asks for confirmation first, while 驳回 and 同意 collect an opinion
     * text, and each dialog's callback makes the presenter call. Any other label is ignored.
     */
    private void onOperationClick(String item) {
        if(item.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, () -> deleteApply());
        else if(item.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, opinion -> rejectApply(opinion));
        else if(item.equals("同意"))
            AppUiUtil.showOpinionDialog(this, opinion -> approveApply(opinion));
    }

    private void deleteApply() {
        getPre().loadDetail(applyData.getData().getId());
    }

    /**
     * updateStatus gets false for reject and true for approve, with the typed opinion passed on
     * unchanged.
     */
    private void rejectApply(String opinion) {
        getPre().updateStatus(applyData.getData().getId(), false, opinion);
    }

    private void approveApply(String opinion) {
        getPre().updateStatus(applyData.getData().getId(), true, opinion);
    }

    /**
     * Shows the 数据获取失败 toast and closes the screen.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Applies an approval result locally instead of reloading. Every approver entry after the
     * first whose id passes isStaffCompany gets status 同意 or 驳回, the opinion and the current time.
     * The record status becomes the given number, except 0, which is stored as "89". resultCode
     * takes the same value, so status 1 gives resultCode 1 and status 0 gives 89. showData then
     * redraws the icon, buttons and flow.
     */
    @Override
    public void showStatus(boolean isPass, String opinion, int status) {
        for(int i=0; i<applyData.getData().getApprover_detail().size(); i++) {
            if(i == 0) continue;
            if(AppUiUtil.isStaffCompany(applyData.getData().getApprover_detail().get(i).getId())) {
                applyData.getData().getApprover_detail().get(i).setStatus(isPass ? "同意" : "驳回");
                applyData.getData().getApprover_detail().get(i).setOpinion(opinion);
                applyData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        applyData.getData().setStatus(String.valueOf(status));
        if(status == 0)
            applyData.getData().setStatus("89");
        resultCode = Integer.parseInt(applyData.getData().getStatus());
        showData(applyData);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    /**
     * Toasts 删除成功, sets resultCode to -1 and closes the screen.
     */
    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * Toasts the delete-failure message and leaves the screen open so the user can retry.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * Created by the first showData that has items, then reused so later loads only replace its
     * data.
     */
    private MaterialApplyAdapter adapter;
    private class MaterialApplyAdapter extends BaseQuickAdapter<MaterialApplyDBean.DataBean.SkuDetailBean, BaseViewHolder> {

        public MaterialApplyAdapter(@Nullable List<MaterialApplyDBean.DataBean.SkuDetailBean> data) {
            super(R.layout.item_m_apply_d_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialApplyDBean.DataBean.SkuDetailBean item) {
            bindItem(helper, item);
        }

        /**
         * Rows are titled 物资申请明细 plus a 1-based position, so the first row reads 物资申请明细1. The
         * inventory field shows num plus num_ava: num 3 and num_ava 7 give "10". The quantity
         * field shows num alone.
         */
        protected void bindItem(BaseViewHolder helper, MaterialApplyDBean.DataBean.SkuDetailBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("物资申请明细" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.number_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.tv_nature)).setContent(item.getType());
            ((CBar1) helper.getView(R.id.tv_inventory)).setContent(String.valueOf((item.getNum() + item.getNum_ava())));
            ((CBar1) helper.getView(R.id.tv_numbers)).setContent(String.valueOf((item.getNum())));
        }
    }
}
