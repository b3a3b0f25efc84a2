/*
 * Displays one loan record and lets the user delete, reject or approve it through the
 * DetailAcPreImpl presenter. initView wires the toolbar menu and attaches an AccFm attachment
 * fragment, and initData2 requests the record. showData stores it in loanData, fills the views,
 * links the related module when there is one and builds the action list. Each action passes the
 * record id to the presenter, and showStatus rewrites the cached approver entries and status
 * before calling showData again to redraw.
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
import com.oa.sihongyj.model.model.job.d.LoanDBean;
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
public class LoanDActivity
        extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {

    @BindView(R.id.person_cb1) CBar1 personCb1;
    @BindView(R.id.a_date_tv) CBar1 aDateTv;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.department_tv) CBar1 departmentTv;
    @BindView(R.id.module_tv) CBar1 moduleTv;
    @BindView(R.id.money_tv) CBar1 moneyTv;
    @BindView(R.id.return_money_tv) CBar1 returnMoneyTv;
    @BindView(R.id.return_date_tv) CBar1 returnDateTv;
    @BindView(R.id.reason_tv) CBar2 reasonTv;
    @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;
    /**
     * Null until the first showData call; only onMenuClick checks for that.
     */
    private LoanDBean loanData;
    /**
     * Must be created in initView before showData passes it the attachment list.
     */
    private AccFm accFragment;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accFragment = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    private void onMenuClick(View view) {
        // Guards a menu tap that arrives before the record has loaded.
        if (loanData == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(loanData.getData().getPstype(),
                loanData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Passes a fresh empty LoanDBean, which is the type showData casts its argument to.
        getPre().submitDetail(id, psType, psTypeKey, 1, new LoanDBean());
    }

    @Override
    public <T> void showData(T data) {
        // Any other argument type throws ClassCastException here; showStatus reruns this whole
        // method after each approval.
        this.loanData = (LoanDBean) data;
        // 1.基本
        personCb1.setContent(loanData.getData().getSname());
        // Like the applicant name above, the title is shown raw, without valueOrDash.
        titleTv.setContent(loanData.getData().getTitle());
        // When AppUiUtil.isEmptyOrZero accepts the module name, the row shows the plain text "无"
        // with no link; otherwise the name becomes a clickable span.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(loanData.getData().getRelated_module_name()) ? "无" :
                new SpanUtil()
                .append(loanData.getData().getRelated_module_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Both the target type and its key come from related_module, the key via
                        // FlowNavigator.toPsTypeKey, so one record field drives the navigation.
                        FlowNavigator.startDetailPage(-1,
                                loanData.getData().getRelated_module_id(),
                                loanData.getData().getRelated_module(),
                                FlowNavigator.toPsTypeKey(loanData.getData().getRelated_module()));
                    }
                }).create());
        // 2. 图片
        stateIv.setImageResource(loanData.getData().getStatus().equals("2") ?
                R.mipmap.shenpibohui_icon : loanData.getData().getStatus().equals("1") ?
                R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        // 3. 日期、部门、金额、归还信息
        aDateTv.setContent(loanData.getData().getAddtime());
        // Date and department are shown raw, while the rows below fall back through valueOrDash.
        departmentTv.setContent(loanData.getData().getDepartment_name());
        // Amounts are formatted by StringUtil.niceBigMoney first, and valueOrDash then receives
        // the formatted result.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(loanData.getData().getMoney())));
        returnMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(loanData.getData().getReturn_paid())));
        returnDateTv.setContent(AppUiUtil.valueOrDash(loanData.getData().getReturn_date()));
        reasonTv.setContent(AppUiUtil.valueOrDash(loanData.getData().getReason()));
        // 5.审批、操作栏
        approvalRV.setData(loanData.getData().getApprove_order(),
                loanData.getData().getApprover_detail());
        // 6.附件
        accFragment.setAccessories(loanData.getData().getAccessory_url());
        // 7.设置操作栏
        operationRv.setGone(AppUiUtil.isStaffCompany(loanData.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(loanData.getData().getApprover_detail()));
        // status must be non-null, as for the icon choice; "1" gives setGone(false) and any other
        // value gives setGone(true).
        operationRv.setGone(!loanData.getData().getStatus().equals("1"));
        // A fresh list on each call, so a redraw starts without earlier labels.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(loanData.getData().getSc_id()))
            items.add("删除");
        // Example: if only this check passes, the bar gets [驳回, 同意].
        if (AppUiUtil.checkApproverList(loanData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Keys are the label strings added in showData; anything else is ignored.
     */
    private void onOperationClick(String name) {
        if (name.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteLoan);
        } else if (name.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectLoan);
        } else if (name.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveLoan);
        }
    }

    // 删除
    private void deleteLoan() {
        // Confirmation callback; hands the loan id to the presenter's loadDetail.
        getPre().loadDetail(loanData.getData().getId());
    }

    //  - - - 驳回
    private void rejectLoan(String opinion) {
        // false for a rejection, true for an approval, along with the dialog's opinion text.
        getPre().updateStatus(loanData.getData().getId(), false, opinion);
    }

    //  - - - 同意
    private void approveLoan(String opinion) {
        getPre().updateStatus(loanData.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // The screen cannot continue without a record, so it closes after the message.
        showToastInfo("数据获取失败");
        finish();
    }

    //  - - - 审批成功
    @Override
    public void showStatus(boolean isApproved, String opinion, int resultCode) {
        // Skips entry 0 and stamps the decision, opinion and current time onto every later entry
        // whose id passes isStaffCompany.
        for (int i = 0; i < loanData.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(loanData.getData().getApprover_detail().get(i).getId())) {
                loanData.getData().getApprover_detail().get(i).setStatus(isApproved ? "同意" : "驳回");
                loanData.getData().getApprover_detail().get(i).setOpinion(opinion);
                loanData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        loanData.getData().setStatus(String.valueOf(resultCode));
        // Example: resultCode 2 stores "2" and shows shenpibohui_icon on redraw; resultCode 0
        // stores "89".
        if (resultCode == 0) loanData.getData().setStatus("89");
        // The inherited resultCode is parsed from the stored status, so it becomes 89 rather than
        // 0 in that case.
        LoanDActivity.this.resultCode = Integer.parseInt(loanData.getData().getStatus());
        // 刷新数据
        showData(loanData);
    }

    // 审批请求失败
    @Override
    public void hideProgress() {
        // The record and views are left untouched, so the action can be retried.
        showToastInfo("审批失败，请重试");
    }

    // 删除成功
    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Replaces any status code from showStatus with -1 before closing.
        resultCode = -1;
        finish();
    }

    // 删除失败
    @Override
    public void showSaveSuccess() {
        // Only a message; the loan stays loaded and the screen stays open.
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        // Needs every bound id plus acc_fm_layout.
        return R.layout.activity_load_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }


}
