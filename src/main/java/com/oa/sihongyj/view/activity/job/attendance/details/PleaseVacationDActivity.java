/*
 * Shows one leave request and lets the viewer delete, reject or approve it. initData2 requests the
 * record. showData stores it in bean and fills the rows, the approver list, the attachment
 * fragment and the buttons. The button dialogs call the presenter through deleteApply, rejectApply
 * and approveApply. The results return through showStatus and the toast callbacks, and showStatus
 * edits bean and redraws through showData.
 */
package com.oa.sihongyj.view.activity.job.attendance.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.PleaseVacationDBean;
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
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class PleaseVacationDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_a_time_tv)
    CBar1 cATimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.c_s_time_tv)
    CBar1 cSTimeTv;
    @BindView(R.id.c_e_time_tv)
    CBar1 cETimeTv;
    @BindView(R.id.long_time_tv)
    CBar1 longTimeTv;
    @BindView(R.id.reason_tv)
    CBar2 reasonTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Null until showData runs, which onMenuClick guards against; showStatus changes it in place.
     */
    private PleaseVacationDBean bean;
    /**
     * Created in initView; showData writes the attachment URLs into it.
     */
    private AccFm accFm;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        // The kept instance is what showData later uses, so the fragment must be added before data
        // arrives.
        FragmentUtil.add(getSupportFragmentManager(), accFm = new AccFm(), R.id.acc_fm_layout);

    }

    private void onMenuClick(View view) {
        // Prevents a NullPointerException when the menu is tapped before the record has loaded.
        if (null == bean){
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(bean.getData().getPstype(), bean.getData().getApprove_id());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_please_vacation_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        // Returning false is how this screen answers the base class's immersion question.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initData2() {
        // Passes an empty PleaseVacationDBean; showData casts the delivered data to this type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new PleaseVacationDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast is unchecked; any other type throws a ClassCastException here.
        bean = (PleaseVacationDBean) data;
        // "2" selects the shenpibohui icon, "1" the shenpitongguo icon, and anything else the
        // daishenpi icon; a null status throws.
        stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : bean.getData().getStatus().equals("1")? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(bean.getData().getTitle());
        cATimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(bean.getData().getDepartment_name()));
        cSTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getStime()));
        cETimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getEtime()));
        // Unlike the day-based travel screen, the duration gets an hour suffix, so "4" shows as
        // "4小时"; null goes through valueOrDash.
        longTimeTv.setContent(bean.getData().getLongtime() == null ? AppUiUtil.valueOrDash(bean.getData().getLongtime()) : bean.getData().getLongtime() + "小时");
        reasonTv.setContent(AppUiUtil.valueOrDash(bean.getData().getReason()));
        approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());
        accFm.setAccessories(bean.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(bean.getData().getSc_id()) || AppUiUtil.checkApproverList(bean.getData().getApprover_detail()));
        operationRv.setGone(!bean.getData().getStatus().equals("1"));

        // Rebuilt on every call so the redraw from showStatus does not duplicate buttons.
        items = new ArrayList<>();
        // When both checks pass, the buttons appear in the order 删除, 驳回, 同意; when neither passes,
        // the list is empty.
        if (AppUiUtil.isStaffCompany(bean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(bean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);

    }

    private void onOperationClick(String operation) {
        // Matches the exact labels from showData; an unknown label is ignored.
        if (operation.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteApply);
        else if (operation.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::rejectApply);
        else if (operation.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approveApply);
    }

    private void deleteApply() {
        // Called after the delete is confirmed, with the record id.
        getPre().loadDetail(bean.getData().getId());
    }

    private void rejectApply(String opinion) {
        // Only the boolean differs from approveApply; the opinion comes from the dialog.
        getPre().updateStatus(bean.getData().getId(), false, opinion);
    }

    private void approveApply(String opinion) {
        getPre().updateStatus(bean.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Shows the fetch-failed toast and closes.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean approved, String opinion, int status) {
        // Index 0 is never changed. Later approvers whose id passes isStaffCompany get the
        // decision, the opinion and the current time.
        for (int i=0; i<bean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(bean.getData().getApprover_detail().get(i).getId())) {
                bean.getData().getApprover_detail().get(i).setStatus(approved?"同意":"驳回");
                bean.getData().getApprover_detail().get(i).setOpinion(opinion);
                bean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // A status of 0 becomes "89" and anything else is kept as a string, so resultCode becomes
        // 89 or, for example, 1.
        bean.getData().setStatus(status == 0?"89": String.valueOf(status));
        resultCode = Integer.parseInt(bean.getData().getStatus());
        // Redrawing refreshes the icon, the approvers and the button list.
        showData(bean);
    }

    @Override
    public void hideProgress() {
        // Shows the approval-failed toast and leaves bean unchanged.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // resultCode is set to -1 before finish is called.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows the delete-failed toast; the screen stays open.
        showToastInfo("删除失败，请重试");
    }

}
