/*
 * Displays one payment record from a PaymentBillDBean and routes the user's actions on it to the
 * presenter. initView sets the bar's menu handler and adds an AccFm fragment, and initData2
 * requests the detail. showData stores the result in detailBean and fills the rows, the approval
 * list, the attachments and the operation buttons. The dialogs behind those buttons call the
 * presenter, and its replies come back through showStatus, hideProgress, showError and
 * showSaveSuccess. showStatus edits detailBean in place and reruns showData, so showData must
 * tolerate repeated calls with the same bean.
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
import com.oa.sihongyj.model.model.job.d.PaymentBillDBean;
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
public class PaymentBillDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.person_cb1) CBar1 personCb1;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.module_tv) CBar1 moduleTv;
    @BindView(R.id.date_tv) CBar1 dateTv;
    @BindView(R.id.department_tv) CBar1 departmentTv;
    @BindView(R.id.mode_tv) CBar1 modeTv;
    @BindView(R.id.type_tv) CBar1 typeTv;
    @BindView(R.id.money_tv) CBar1 moneyTv;
    @BindView(R.id.reason_tv) CBar2 reasonTv;
    @BindView(R.id.source_person_tv) CBar1 sourcePersonTv;
    @BindView(R.id.company_account_tv) CBar1 companyAccountTv;
    @BindView(R.id.payee_person_tv) CBar1 payeePersonTv;
    @BindView(R.id.payee_account_tv) CBar1 payeeAccountTv;
    @BindView(R.id.payee_bank_tv) CBar1 payeeBankTv;
    @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Holds the fragment added in initView so that each showData call can hand it the attachment
     * list.
     */
    private AccFm accFragment;
    /**
     * Null before the first showData call. Only the menu handler guards against that; the
     * operation handlers rely on buttons existing only after data has arrived.
     */
    private PaymentBillDBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_bill_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);

        // The fragment is added here once and reused across showData calls.
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(View menuTv) {
        // A tap before the data has loaded shows a toast instead of starting the approval flow.
        if (detailBean == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // showData casts its argument to PaymentBillDBean, so the presenter must deliver that
        // type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new PaymentBillDBean());
    }

    @Override
    public <T> void showData(T t) {
        detailBean = ((PaymentBillDBean) t);

        // The person, title, date and department rows take the raw values without valueOrDash,
        // unlike most rows below.
        personCb1.setContent(detailBean.getData().getSname());
        titleTv.setContent(detailBean.getData().getTitle());
        // When isEmptyOrZero holds for the related module name, the row shows the plain text "无".
        // Otherwise the name becomes a link to that module's detail page, with the module field
        // converted to a type key by FlowNavigator.toPsTypeKey.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(detailBean.getData().getRelated_module_name()) ? "无" : new SpanUtil().append(detailBean.getData().getRelated_module_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(-1, detailBean.getData().getRelated_module_id(),  detailBean.getData().getRelated_module(), FlowNavigator.toPsTypeKey(detailBean.getData().getRelated_module()));
            }
        }).create());
        // Status "2" and status "1" map to their own icons, and anything else to the third. The
        // status must be non-null because equals is called on it.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        dateTv.setContent(detailBean.getData().getAddtime());
        departmentTv.setContent(detailBean.getData().getDepartment_name());
        modeTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getPay_mode_name()));
        typeTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getPay_type_name()));
        // The amount is formatted by StringUtil.niceBigMoney before the dash fallback is applied.
        moneyTv.setContent(AppUiUtil.valueOrDash((CharSequence) StringUtil.niceBigMoney(detailBean.getData().getPay_money())));
        reasonTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getRemark()));
        sourcePersonTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getMoney_source()));
        companyAccountTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getCompany_accept_account()));
        payeePersonTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getAccept_company()));
        payeeAccountTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getAccept_account()));
        payeeBankTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getAccept_bank()));

        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFragment.setAccessories(detailBean.getData().getAccessory_url());

        // Two setGone calls run back to back. The first receives the staff-or-approver check; the
        // second receives whether the status differs from "1".
        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
        // Recreated on each call so that re-rendering from showStatus does not duplicate labels.
        // With both checks true the order is delete, reject, agree; with neither the list is
        // empty.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    private void onOperationClick(String s) {
        // The comparisons must match the labels from showData exactly; an unmatched label does
        // nothing.
        if (s.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, this::deleteApproval);
        else if (s.equals("驳回")) AppUiUtil.showOpinionDialog(this, (opinion) -> rejectApproval(opinion));
        else if (s.equals("同意")) AppUiUtil.showOpinionDialog(this, (opinion) -> agreeApproval(opinion));
    }

    private void deleteApproval() {
        // Runs after the delete confirmation and passes the record id to the presenter's
        // loadDetail.
        getPre().loadDetail(detailBean.getData().getId());
    }
    private void rejectApproval(String opinion) {
        // Reject and agree share updateStatus and differ only in the boolean, false here and true
        // below.
        getPre().updateStatus(detailBean.getData().getId(), false, opinion);
    }

    private void agreeApproval(String opinion) {
        getPre().updateStatus(detailBean.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // A failed load shows a toast and closes the activity rather than leaving a blank page.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isAgree, String opinion, int status) {
        // Entry 0 is never touched. Every later entry whose id passes isStaffCompany receives the
        // verdict text, the opinion and the current time; with four entries, indexes 1 to 3 are
        // checked.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(isAgree ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // Stored as a decimal string, but a status of 0 is replaced by "89" on the next line.
        detailBean.getData().setStatus(String.valueOf(status));
        if (status == 0) detailBean.getData().setStatus("89");
        // resultCode follows the stored status: 1 gives 1, and 0 gives 89.
        resultCode = Integer.parseInt(detailBean.getData().getStatus());
        // Redraws from the edited bean so the icon, approvers and buttons update without a new
        // request.
        showData(detailBean);
    }

    @Override
    public void hideProgress() {
        // detailBean is not changed, so the page keeps its earlier state.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Assigned before finish so the -1 result is set when the activity closes.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Only a toast; the activity stays open with its current data.
        showToastInfo("删除失败，请重试");
    }
}
