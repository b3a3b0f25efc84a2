/*
 * Shows one overtime-style detail record fetched through the detail presenter, with start, end and
 * duration, approval trail and attachments, and offers delete, reject and agree actions. initView
 * sets the menu listener and attaches the attachment fragment, and initData2 requests the detail.
 * showData caches the returned AddWorkDBean and rebuilds every field and the action list. Dialog
 * choices become presenter calls whose answers arrive through the view callbacks. showStatus
 * rewrites the cached bean and redraws through showData, so every action depends on showData
 * having run at least once.
 */
package com.oa.sihongyj.view.activity.job.attendance.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.AddWorkDBean;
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
public class AddWorkDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.people_cb1)
    CBar1 peopleCb1;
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
     * Assigned in initView; showData passes it the attachment URLs, so the fragment must exist
     * before data is shown.
     */
    private AccFm accFragment;

    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * Last bean passed to showData. It is null before the first load, the case onMenuClick guards
     * against.
     */
    private AddWorkDBean workData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work_details;
    }


    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        // Keeping the reference lets showData reach the fragment without looking it up again.
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    /**
     * With no data yet it shows a toast; once loaded it opens the approval flow using pstype and
     * approve_id.
     */
    private void onMenuClick(View v) {
        if (workData == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(workData.getData().getPstype(), workData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // The request uses the inherited id, psType and psTypeKey. The presenter's answer comes
        // back through showData as the object to cast.
        getPre().submitDetail(id, psType, psTypeKey, 1, new AddWorkDBean());
    }

    @Override
    public <T> void showData(T data) {
        // Any object other than an AddWorkDBean makes this cast throw ClassCastException.
        this.workData = (AddWorkDBean) data;

        // "2" selects shenpibohui_icon and "1" selects shenpitongguo_icon; every other status,
        // "89" included, shows daishenpi_icon.
        stateIv.setImageResource(workData.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : workData.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        peopleCb1.setContent(workData.getData().getSname());
        titleTv.setContent(workData.getData().getTitle());
        cATimeTv.setContent(AppUiUtil.valueOrDash(workData.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(workData.getData().getDepartment_name()));
        // Start and end times fall back to valueOrDash when absent.
        cSTimeTv.setContent(AppUiUtil.valueOrDash(workData.getData().getStime()));
        cETimeTv.setContent(AppUiUtil.valueOrDash(workData.getData().getEtime()));
        // The unit is appended only to a present value, so a longtime of 8 is shown as "8小时".
        longTimeTv.setContent(workData.getData().getLongtime() == null ? AppUiUtil.valueOrDash(workData.getData().getLongtime()) : workData.getData().getLongtime() + "小时");
        reasonTv.setContent(AppUiUtil.valueOrDash(workData.getData().getReason()));
        approvalRV.setData(workData.getData().getApprove_order(), workData.getData().getApprover_detail());
        accFragment.setAccessories(workData.getData().getAccessory_url());

        operationRv.setGone(AppUiUtil.isStaffCompany(workData.getData().getSc_id()) || AppUiUtil.checkApproverList(workData.getData().getApprover_detail()));
        operationRv.setGone(!workData.getData().getStatus().equals("1"));
        // Rebuilt from scratch on each call. A user passing both checks sees 删除, 驳回, 同意; a user
        // passing only the approver check sees 驳回 and 同意.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(workData.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(workData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    private void onOperationClick(String s) {
        // Each label is compared with the strings added in showData. Only delete goes through a
        // confirmation dialog; reject and agree go through an opinion dialog whose text reaches
        // the handler.
        if (s.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, this::deleteRecord);
        else if (s.equals("驳回")) AppUiUtil.showOpinionDialog(this, this::rejectApproval);
        else if (s.equals("同意")) AppUiUtil.showOpinionDialog(this, this::agreeApproval);
    }

    private void deleteRecord() {
        // Deletion is sent as loadDetail with the record id; success arrives in showError and
        // failure in showSaveSuccess.
        getPre().loadDetail(workData.getData().getId());
    }

    private void rejectApproval(String opinion) {
        getPre().updateStatus(workData.getData().getId(), false, opinion);
    }

    private void agreeApproval(String opinion) {
        // true marks agreement, with the collected opinion sent alongside.
        getPre().updateStatus(workData.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Shows the 数据获取失败 toast and finishes the activity.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isAgree, String opinion, int status) {
        // The first approver entry is left untouched. Each later entry whose id passes
        // isStaffCompany receives 同意 or 驳回, the opinion and the current time.
        for (int i = 0; i < workData.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(workData.getData().getApprover_detail().get(i).getId())) {
                workData.getData().getApprover_detail().get(i).setStatus(isAgree ? "同意" : "驳回");
                workData.getData().getApprover_detail().get(i).setOpinion(opinion);
                workData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // A status of 0 is replaced by "89" before parsing, so resultCode becomes 89. Any other
        // code, say 1, is stored and returned unchanged and shows shenpitongguo_icon after the
        // redraw.
        workData.getData().setStatus(String.valueOf(status));
        if (status == 0) workData.getData().setStatus("89");
        resultCode = Integer.parseInt(workData.getData().getStatus());
        // Calling showData again refreshes the icon, approver list and action items from the
        // modified bean.
        showData(workData);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // -1 is recorded as the result code before the activity finishes.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
