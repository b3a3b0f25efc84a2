/*
 * Shows one BCContactDBean contract record and lets the user delete, reject or approve it, with
 * the same flow as AddedCDActivity. initView attaches the attachment fragment and the bar menu,
 * and initData2 asks the presenter for the record. showData fills the rows and builds the
 * operation buttons. The presenter's replies arrive in showStatus or in the toast callbacks.
 * detailBean stays null until showData runs and is patched in place by showStatus.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.BCContactDBean;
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
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 合同详情页面：展示合同信息，并提供删除、驳回、同意操作
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class BCContactDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {


    /**
     * Bound by a generated view binding, so each id used in these annotations must exist in
     * activity_bc_contract_details.
     */
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_number_tv)
    CBar1 cNumberTv;
    @BindView(R.id.bc_name_tv)
    CBar1 bcNameTv;
    @BindView(R.id.bc_main_person_tv)
    CBar1 bcMainPersonTv;
    @BindView(R.id.tel_tv)
    CBar1 telTv;
    @BindView(R.id.sing_data_tv)
    CBar1 singDataTv;
    @BindView(R.id.s_date_tv)
    CBar1 sDateTv;
    @BindView(R.id.e_date_tv)
    CBar1 eDateTv;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.min_money_tv)
    CBar1 minMoneyTv;
    @BindView(R.id.pledge_money_tv)
    CBar1 pledgeMoneyTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;

    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Created in initView and given attachment URLs in showData, so initView must have run first.
     */
    private AccFm accFragment;
    /**
     * Null until showData runs, which onMenuClick guards against; showStatus edits it in place and
     * redraws from it.
     */
    private BCContactDBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_contract_details;
    }


    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accFragment = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    /**
     * Needs detailBean for pstype and approve_id, so before the detail arrives it only shows a
     * toast.
     */
    private void onMenuClick(View view) {
        if (detailBean == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(detailBean.getData().getPstype(),
                detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts its argument to BCContactDBean, so the presenter must deliver that type
        // for this request.
        getPre().submitDetail(id, psType, psTypeKey,
                1, new BCContactDBean());
    }


    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }


    @Override
    public <T> void showData(T t) {
        detailBean = (BCContactDBean) t;
        // Status "2" and "1" each map to their own icon; every other value, including the "89"
        // that showStatus can write, shows the third.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);


        // The title is handed over as received, without the valueOrDash wrapping used for the
        // other rows.
        titleTv.setContent(detailBean.getData().getTitle());
        cPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSname()));
        aDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        cNumberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_code()));
        bcNameTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getBcompany_name()));
        bcMainPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getBcompany_ownner() ));
        telTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTelephone()));
        singDataTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSign_date()));
        sDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getStart_date()));
        eDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getEnd_date()));
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getValid_time())));
        // Amounts are formatted by StringUtil.niceBigMoney and then given to valueOrDash.
        minMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getPrice())));
        pledgeMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getDeposit())));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));

        // Approver list and attachments are reset on every render, so the approver entries patched
        // by showStatus appear after its redraw.
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFragment.setAccessories(detailBean.getData().getAccessory_url());


        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
        // items is rebuilt each time. 删除 is added if isStaffCompany accepts sc_id, then 驳回 and 同意
        // if checkApproverList accepts the approver list; if neither holds, the list stays empty.
        items = new ArrayList<>();
        if(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            items.add("删除");
        if(AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())){
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperate);
    }


    /**
     * Matches the labels built in showData exactly. Delete asks for confirmation; reject and
     * approve collect an opinion first.
     */
    private void onOperate(String item) {
        if (item.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::doDelete);
        } else if (item.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::doReject);
        } else if (item.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::doApprove);
        }
    }


    /**
     * Hands the record id to the presenter's loadDetail; the delete toasts come later through
     * showError and showSaveSuccess.
     */
    private void doDelete() {
        getPre().loadDetail(detailBean.getData().getId());
    }

    /**
     * op is the opinion text. false here marks a rejection, and true in doApprove marks an
     * approval.
     */
    private void doReject(String op) {
        getPre().updateStatus(detailBean.getData().getId(), false, op);
    }

    private void doApprove(String op) {
        getPre().updateStatus(detailBean.getData().getId(), true, op);
    }


    /**
     * Without the record the page has nothing to show, so it closes after the toast.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isSucceed, String message, int value) {
        // Index 0 is skipped. Each later approver whose id isStaffCompany accepts is stamped with
        // 同意 or 驳回, the message and the current time, so the list reflects the action without a
        // reload.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(isSucceed ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(message);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // Value 1 stores "1" and resultCode 1. Value 0 is replaced by "89", so resultCode becomes
        // 89 and the icon falls back to the third one.
        detailBean.getData().setStatus(String.valueOf(value));
        if (value == 0) detailBean.getData().setStatus("89");
        resultCode  =  Integer.parseInt(detailBean.getData().getStatus());
        // Re-rendering also rebuilds the buttons against the new status.
        showData(detailBean);
    }


    @Override
    public void hideProgress() {
        // Only a toast; the buttons stay so the user can retry.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Reports the delete, sets resultCode to -1 and closes the page.
        showToastInfo("删除成功");
        resultCode  =  -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Reports a failed delete and keeps the page open.
        showToastInfo("删除失败，请重试");
    }
}
