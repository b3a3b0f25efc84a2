/*
 * Shows one seal-engraving approval record and lets the user delete, reject or approve it.
 * initData2 asks the DetailAcPreImpl presenter for the record, and showData stores it in detail
 * and fills the status icon, the text rows, the related-module link, the approver list and the
 * operation buttons. Each button opens a dialog that leads to delete, reject or approve, which
 * pass the record id to the presenter. The DetailView callbacks at the end then toast, re-render
 * or close the screen. Every action reads detail, so it needs showData to have run first.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.EngraveSADBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import java.util.ArrayList;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class EngraveSADActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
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
    @BindView(R.id.text_tv)
    CBar1 textTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * Holds the last record given to showData. It is null until then, and showStatus changes it in
     * place rather than reloading it.
     */
    private EngraveSADBean detail;
    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engrave_seal_a_d;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(v -> onMenuClick(v));
    }

    private void onMenuClick(View v) {
        // Before data has loaded, the menu only shows a toast. After that it opens the approval
        // flow with the record's pstype and approve_id.
        if (detail == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(detail.getData().getPstype(), detail.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts whatever it receives to EngraveSADBean, so the bean type passed here must
        // match that cast.
        getPre().submitDetail(id, psType, psTypeKey, 1, new EngraveSADBean());
    }

    @Override
    public <T> void showData(T t) {
        detail = (EngraveSADBean) t;
        // When AppUiUtil.isEmptyOrZero holds for the related module id, the row shows plain "无".
        // Otherwise it shows the flow name as a clickable span that reads detail at tap time, so
        // it follows the newest record.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(detail.getData().getRelated_module_id()) ? "无" : new SpanUtil()
                .append(FlowNavigator.getFlowName(detail.getData().getRelated_module()))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        FlowNavigator.startDetailPage(-1, detail.getData().getRelated_module_id(), detail.getData().getRelated_module(), FlowNavigator.toPsTypeKey(detail.getData().getRelated_module()));
                    }
                }).create());


        // Status "2" picks shenpibohui_icon and "1" picks shenpitongguo_icon; any other status
        // picks daishenpi_icon. getStatus() must not be null, because equals is called on it.
        stateIv.setImageResource(detail.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detail.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(AppUiUtil.valueOrDash(detail.getData().getTitle()));
        textTv.setContent(AppUiUtil.valueOrDash(detail.getData().getWords()));
        typeTv.setContent(AppUiUtil.valueOrDash(detail.getData().getType_name()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(detail.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash(detail.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detail.getData().getDepartment_name()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detail.getData().getRemarks()));
        approvalRV.setData(detail.getData().getApprove_order(), detail.getData().getApprover_detail());
        operationRv.setGone(AppUiUtil.isStaffCompany(detail.getData().getSc_id()) || AppUiUtil.checkApproverList(detail.getData().getApprover_detail()));
        operationRv.setGone(!detail.getData().getStatus().equals("1"));

        // The list is rebuilt on every call, so re-rendering after showStatus replaces the buttons
        // instead of appending to them. "删除" is added when isStaffCompany holds for sc_id, and
        // "驳回" and "同意" are added when checkApproverList holds.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detail.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(detail.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, item -> onOperation(item));
    }

    private void onOperation(String item) {
        // Dispatches on the exact labels added in showData, and any other label does nothing.
        // Reject and approve first collect an opinion, then differ only in the boolean passed to
        // updateStatus.
        if (item.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, () -> delete());
        else if (item.equals("驳回")) AppUiUtil.showOpinionDialog(this, opinion -> reject(opinion));
        else if (item.equals("同意")) AppUiUtil.showOpinionDialog(this, opinion -> approve(opinion));
    }

    private void delete() {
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
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean pass, String opinion, int status) {
        // Updates the local copy instead of reloading. Index 0 is never touched; each later
        // approver whose id passes isStaffCompany gets "同意" or "驳回" according to pass, along with
        // the opinion and the current time.
        for (int i = 0; i < detail.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(detail.getData().getApprover_detail().get(i).getId())) {
                detail.getData().getApprover_detail().get(i).setStatus(pass ? "同意" : "驳回");
                detail.getData().getApprover_detail().get(i).setOpinion(opinion);
                detail.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // Status 0 is stored as "89", and other values are stored as decimal strings. For example,
        // status 1 gives resultCode 1 and shenpitongguo_icon, while status 0 gives resultCode 89
        // and daishenpi_icon. parseInt cannot fail, because the string always comes from an int.
        detail.getData().setStatus(String.valueOf(status));
        if (status == 0) detail.getData().setStatus("89");
        resultCode = Integer.parseInt(detail.getData().getStatus());
        showData(detail);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }


    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }
}
