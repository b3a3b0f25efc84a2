/*
 * Shows one record from an OutBMDBean and lets the user act on it. initView installs the bar's
 * menu handler and adds an AccFm fragment, and initData2 asks the presenter for the detail. The
 * presenter hands the result to showData, which stores it in detailBean and fills the rows, the
 * approval list, the attachments and the operation buttons. A button choice passes through a
 * confirm or opinion dialog to the presenter, whose answers return through showStatus,
 * hideProgress, showError and showSaveSuccess. showStatus patches detailBean in place and calls
 * showData again, so showData must be safe to repeat on the same bean.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.OutBMDBean;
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
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class OutBMDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView{

    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.c_c_person_tv) CBar1 cCPersonTv;
    @BindView(R.id.date_tv) CBar1 dateTv;
    @BindView(R.id.department_tv) CBar1 departmentTv;
    @BindView(R.id.money_tv) CBar1 moneyTv;
    @BindView(R.id.valid_date_tv) CBar1 validDateTv;
    @BindView(R.id.sss_tv) CBar1 sssTv;
    @BindView(R.id.project_tv) CBar1 projectTv;
    @BindView(R.id.remarks_tv) CBar2 remarksTv;
    @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Kept so that each showData call can pass the attachment list to the fragment added in
     * initView.
     */
    private AccFm accFragment;
    /**
     * Null until the first showData call. The menu handler checks for that, but the operation
     * handlers assume it is set because their buttons only exist after showData.
     */
    private OutBMDBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_bm_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);

        // Adds the fragment once, at view setup; later showData calls reuse this instance rather
        // than adding another.
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(View menuTv) {
        // A tap that comes before the detail has arrived only shows a toast instead of opening the
        // approval flow.
        if (detailBean == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts whatever the presenter delivers to OutBMDBean, so the presenter must pass
        // back that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new OutBMDBean());
    }

    @Override
    public <T> void showData(T t) {
        detailBean = ((OutBMDBean) t);

        // The project name becomes a clickable span. Tapping it opens another detail page for the
        // project id, with the fixed arguments "45" and 404.
        projectTv.enableLinks().setContent(AppUiUtil.valueOrDash(new SpanUtil()
                .append(detailBean.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, detailBean.getData().getProject_id(), "45", 404);
                    }
                }).create()));
        // Status "2" and status "1" each pick their own icon, and any other value picks the third.
        // getStatus must not return null, since equals is called on it.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getTitle()));
        cCPersonTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getSname()));
        dateTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getDepartment_name()));
        moneyTv.setContent(AppUiUtil.valueOrDash((CharSequence) StringUtil.niceBigMoney(detailBean.getData().getMoney())));
        validDateTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getValidity_date()));
        sssTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getMaterail()));
        remarksTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getRemark()));

        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFragment.setAccessories(detailBean.getData().getAccessory_url());

        // setGone receives true when either the staff edit check or the current-approver check
        // passes for this record's status.
        operationRv.setGone(AppUiUtil.isEditableByStaff(detailBean.getData().getSc_id(), detailBean.getData().getStatus()) || AppUiUtil.isCurrentApprover(detailBean.getData().getStatus(), detailBean.getData().getApprover_detail()));
        // Rebuilt on every call so that a repeat from showStatus does not stack labels. With both
        // checks true the list is delete, reject, agree in that order; with neither it is empty.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * The cases must match the labels added in showData exactly; any other string falls through
     * and nothing happens.
     */
    private void onOperationClick(String s) {
        switch (s) {
            case "删除": AppUiUtil.showDeleteConfirmDialog(this, this::deleteApproval);break;
            case "驳回": AppUiUtil.showOpinionDialog(this, (opinion) -> rejectApproval(opinion)); break;
            case "同意": AppUiUtil.showOpinionDialog(this, (opinion) -> agreeApproval(opinion)); break;
        }
    }

    private void deleteApproval() {
        // Runs after the delete confirmation and hands the record id to the presenter's
        // loadDetail.
        getPre().loadDetail(detailBean.getData().getId());
    }
    private void rejectApproval(String opinion) {
        // The boolean alone separates reject (false) from agree (true) in the shared updateStatus
        // call.
        getPre().updateStatus(detailBean.getData().getId(), false, opinion);
    }

    private void agreeApproval(String opinion) {
        getPre().updateStatus(detailBean.getData().getId(), true, opinion);
    }

    /**
     * Shows a load-failure toast and closes the screen rather than leaving an empty detail page.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isAgree, String opinion, int status) {
        // Index 0 is skipped. Each later approver entry whose id passes isStaffCompany gets the
        // verdict, the opinion and the current time; with three entries, only indexes 1 and 2 are
        // checked.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(isAgree ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // The status is stored as its decimal string, except that 0 is overwritten with "89" on
        // the next line.
        detailBean.getData().setStatus(String.valueOf(status));
        if (status == 0) detailBean.getData().setStatus("89");
        // resultCode mirrors the stored status: status 2 gives 2, and status 0 gives 89.
        resultCode = Integer.parseInt(detailBean.getData().getStatus());
        // Re-renders from the patched bean so the icon, approval list and buttons reflect the new
        // status without another fetch.
        showData(detailBean);
    }

    @Override
    public void hideProgress() {
        // detailBean is left unchanged here, so the screen keeps showing the state from before the
        // attempt.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Set before finish so the -1 result is in place when the activity closes.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Only shows a toast; the screen stays open with its current data.
        showToastInfo("删除失败，请重试");
    }

}
