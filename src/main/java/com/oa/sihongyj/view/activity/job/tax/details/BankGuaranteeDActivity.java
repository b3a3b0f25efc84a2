/*
 * Shows one bank guarantee record and lets the user delete, approve or reject it. initData2 asks
 * the presenter for the detail. showData stores the bean, fills every bar, the status icon, the
 * approval list and the attachment fragment, then rebuilds the operation buttons. Chosen
 * operations go back through the presenter, whose callbacks update the stored bean and resultCode.
 * After an approval, showStatus edits the approver entries locally and calls showData again
 * instead of reloading.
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
import com.oa.sihongyj.model.model.job.d.BankGuaranteeDBean;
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

/**
 * Details screen for a bank guarantee record. Approve and delete go through DetailAcPreImpl, and
 * the outcome returns to the list through resultCode.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class BankGuaranteeDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    /**
     * The last detail received. It is null before the first showData, and every operation and menu
     * action reads its id from it.
     */
    private BankGuaranteeDBean bean;
    /**
     * Attachment fragment added in initView and filled by showData, so initView must run before
     * the first showData.
     */
    private AccFm accFm;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.person_cb1)
    CBar1 personCb1;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.module_number_tv)
    CBar1 moduleNumberTv;
    @BindView(R.id.e_date_tv)
    CBar1 eDateTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.deposit_tv)
    CBar1 depositTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_guarantee_details;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        FragmentUtil.add(getSupportFragmentManager(), accFm = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(final View v) {
        // bean stays null until showData runs, so the approval-flow menu is refused before the
        // first load.
        if (bean == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(bean.getData().getPstype(), bean.getData().getApprove_id());
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Requests the detail for the id and type this screen was opened with, and the reply
        // arrives in showData. The 1 and the empty bean are passed as given.
        getPre().submitDetail(id, psType, psTypeKey, 1, new BankGuaranteeDBean());
    }

    @Override
    public <T> void showData(final T data) {
        bean = (BankGuaranteeDBean) data;
        // When the related module name is empty or zero the field reads 无. Otherwise the name
        // becomes a link that opens that module's details, with -1 as the position and a type key
        // derived from the module type.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(bean.getData().getRelated_module_name()) ? "无" : new SpanUtil().append(bean.getData().getRelated_module_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(-1, bean.getData().getRelated_module_id(),
                        bean.getData().getRelated_module(),
                        FlowNavigator.toPsTypeKey(bean.getData().getRelated_module()));
            }
        }).create());
        personCb1.setContent(bean.getData().getSname());
        titleTv.setContent(bean.getData().getTitle());
        // Status "2" and "1" each have their own icon, and every other value, "89" included, uses
        // the third.
        stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                bean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        aDateTv.setContent(bean.getData().getAddtime());
        departmentTv.setContent(bean.getData().getDepartment_name());
        moduleNumberTv.setContent(AppUiUtil.valueOrDash(bean.getData().getRelated_module_id()));
        eDateTv.setContent(AppUiUtil.valueOrDash(bean.getData().getValidity_date()));
        typeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getLetter_type()));
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(bean.getData().getMoney())));
        depositTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(bean.getData().getDeposit_money())));
        remarksTv.setContent(AppUiUtil.valueOrDash(bean.getData().getRemark()));
        approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());
        accFm.setAccessories(bean.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(bean.getData().getSc_id()) || AppUiUtil.checkApproverList(bean.getData().getApprover_detail()));
        operationRv.setGone(!bean.getData().getStatus().equals("1"));
        // Rebuilt on every showData call, including the call after an approval, so the buttons
        // follow the updated approver list.
        items = new ArrayList<>();
        // Delete needs isStaffCompany to accept sc_id, and reject and agree need checkApproverList
        // to accept the approver list. A user passing both checks sees all three.
        if (AppUiUtil.isStaffCompany(bean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(bean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, s ->
                onOperation(s));
    }

    private void onOperation(String s) {
        // Delete asks for confirmation first, while reject and agree ask for an opinion text that
        // is sent with the decision.
        if (s.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, () -> deleteRecord());
        else if (s.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, s1 -> reject(s1));
        else if (s.equals("同意"))
            AppUiUtil.showOpinionDialog(this, s1 -> agree(s1));
    }

    private void deleteRecord() {
        // Deletion is sent through the presenter's loadDetail with the record id.
        getPre().loadDetail(bean.getData().getId());
    }

    private void reject(String s) {
        // false marks a rejection and true, below, marks an agreement, each sent with the typed
        // opinion.
        getPre().updateStatus(bean.getData().getId(), false, s);
    }

    private void agree(String s) {
        getPre().updateStatus(bean.getData().getId(), true, s);
    }

    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        // Ends the screen after the toast, and resultCode is left unchanged here.
        finish();
    }

    @Override
    public void showStatus(boolean isA, String s, int state) {
        // Entry 0 is skipped. Every later approver entry whose id isStaffCompany accepts gets the
        // decision, the opinion and the current time, so the approval list can redraw without a
        // reload.
        for (int i1 = 0; i1 < bean.getData().getApprover_detail().size(); i1++) {
            if (i1 == 0) continue;
            if (AppUiUtil.isStaffCompany(bean.getData().getApprover_detail().get(i1).getId())) {
                bean.getData().getApprover_detail().get(i1).setStatus(isA ? "同意" : "驳回");
                bean.getData().getApprover_detail().get(i1).setOpinion(s);
                bean.getData().getApprover_detail().get(i1).setApprove_time(TimeUtil.getNowString());
            }
        }
        // State 0 is stored as status "89" instead. resultCode then carries the stored value
        // back to the list, where it replaces the row status.
        bean.getData().setStatus(String.valueOf(state));
        if (state == 0) bean.getData().setStatus("89");
        // For example, state 2 stores "2" and gives resultCode 2, while state 0 stores "89" and
        // gives resultCode 89.
        resultCode = Integer.parseInt(bean.getData().getStatus());
        // showData rebuilds the fields and buttons from the edited bean.
        showData(bean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // -1 is the code a list's onEventHandled treats as a removed row rather than a status
        // change.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Only shows a toast. The screen stays open with the record still shown.
        showToastInfo("删除失败，请重试");
    }
}
