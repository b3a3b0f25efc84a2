/*
 * Shows one business-travel request and lets the viewer delete, reject or approve it. initData2
 * asks the presenter for the record. showData stores it in bean and fills the bound rows, the
 * approver list, the attachment fragment and the operation buttons. The operation buttons open
 * dialogs whose callbacks call the presenter, and the results come back through showStatus,
 * showError, showSaveSuccess, showProgress and hideProgress. The bean field is shared state: the
 * menu, the operations and showStatus all read it, and showStatus edits it in place before
 * redrawing.
 */
package com.oa.sihongyj.view.activity.job.attendance.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.BusinessTravelDBean;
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
public class BusinessTravelDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.people_cb1)
    CBar1 peopleCb1;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.c_c_time_tv)
    CBar1 cCTimeTv;
    @BindView(R.id.s_time_tv)
    CBar1 sTimeTv;
    @BindView(R.id.e_time_tv)
    CBar1 eTimeTv;
    @BindView(R.id.long_time_tv)
    CBar1 longTimeTv;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.reason_tv)
    CBar2 reasonTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Holds the last record passed to showData. It is null until then, which onMenuClick checks;
     * showStatus changes it in place and passes it back to showData.
     */
    private BusinessTravelDBean bean;
    /**
     * Set in initView and written to by showData, so it must exist before any record arrives.
     */
    private AccFm accFm;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        // Keeps the added fragment instance so showData can pass the attachment URLs to it later.
        FragmentUtil.add(getSupportFragmentManager(), accFm = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(View view) {
        // The menu can be tapped before the record has loaded; without this check bean.getData()
        // would throw a NullPointerException.
        if (null == bean){
            showToastInfo("数据为空");
            return;
        }
        // Opens the approval flow using the record's pstype and approve_id.
        FlowNavigator.startApproveFlow(bean.getData().getPstype(), bean.getData().getApprove_id());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_travel_details;
    }

    @Override
    protected void initData2() {
        // Requests the record for the inherited id, psType and psTypeKey, passing an empty
        // BusinessTravelDBean of the type that showData later casts to.
        getPre().submitDetail(id, psType, psTypeKey, 1, new BusinessTravelDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast is unchecked, so anything other than a BusinessTravelDBean throws a
        // ClassCastException here.
        bean = (BusinessTravelDBean) data;
        // Status "2" selects shenpibohui_icon, "1" selects shenpitongguo_icon, and any other value
        // selects daishenpi_icon; a null status throws.
        stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : bean.getData().getStatus().equals("1")? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        peopleCb1.setContent(bean.getData().getSname());
        titleTv.setContent(bean.getData().getTitle());
        cCTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAddtime()));
        sTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getStime()));
        eTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getEtime()));
        addressTv.setContent(AppUiUtil.valueOrDash(bean.getData().getOut_address()));
        departmentTv.setContent(AppUiUtil.valueOrDash(bean.getData().getDepartment_name()));
        // A null duration goes through valueOrDash; otherwise the day suffix is appended, so "3"
        // is shown as "3天".
        longTimeTv.setContent(bean.getData().getLongtime() == null ? AppUiUtil.valueOrDash(bean.getData().getLongtime()) : bean.getData().getLongtime() + "天");
        reasonTv.setContent(AppUiUtil.valueOrDash(bean.getData().getReason()));
        approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());
        accFm.setAccessories(bean.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(bean.getData().getSc_id()) ||  AppUiUtil.checkApproverList(bean.getData().getApprover_detail()));
        operationRv.setGone(!bean.getData().getStatus().equals("1"));

        // A fresh list is built on each call because showStatus calls showData again; reusing the
        // old list would show every button twice.
        items = new ArrayList<>();
        // 删除 is offered only when isStaffCompany accepts sc_id, and 驳回 and 同意 only when
        // checkApproverList accepts the approvers. When both pass, the order is 删除, 驳回, 同意.
        if (AppUiUtil.isStaffCompany(bean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(bean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }


    /**
     * Matches the exact labels added in showData; any other label does nothing.
     */
    private void onOperationClick(String operation) {
        if (operation.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteApply);
        else if (operation.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::rejectApply);
        else if (operation.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approveApply);
    }

    /**
     * Runs after the delete confirmation and passes the record id to the presenter's loadDetail.
     */
    private void deleteApply() {
        getPre().loadDetail(bean.getData().getId());
    }
    /**
     * Reject and approve differ only in the boolean given to updateStatus, together with the
     * opinion text from the dialog.
     */
    private void rejectApply(String opinion) {
        getPre().updateStatus(bean.getData().getId(), false, opinion);
    }
    private void approveApply(String opinion) {
        getPre().updateStatus(bean.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Shows the fetch-failed toast and closes the screen.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean approved, String opinion, int status) {
        // Skips index 0. Every later approver whose id passes isStaffCompany gets the decision
        // label, the opinion and the current time, so the list shows the decision without a
        // reload.
        for (int i=0; i<bean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(bean.getData().getApprover_detail().get(i).getId())) {
                bean.getData().getApprover_detail().get(i).setStatus(approved?"同意":"驳回");
                bean.getData().getApprover_detail().get(i).setOpinion(opinion);
                bean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // A returned status of 0 is replaced by "89". resultCode then takes the numeric form:
        // status 1 gives 1, and status 0 gives 89.
        bean.getData().setStatus(String.valueOf(status));
        if (status == 0 ) bean.getData().setStatus("89");
        resultCode = Integer.parseInt(bean.getData().getStatus());
        // Redraws everything from the edited bean, including the icon, the approvers and the
        // buttons.
        showData(bean);
    }

    @Override
    public void hideProgress() {
        // Only shows the approval-failed toast; bean and the screen stay as they were.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Shows the delete-succeeded toast, sets resultCode to -1 and then closes.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows the delete-failed toast and leaves the screen open.
        showToastInfo("删除失败，请重试");
    }

}
