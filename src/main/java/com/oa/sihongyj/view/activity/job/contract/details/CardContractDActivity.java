/*
 * Shows one certificate-style contract record, lets the viewer open its approval flow, and offers
 * delete, reject or approve actions. initView wires the toolbar menu and adds the attachment
 * fragment. initData2 asks the presenter for the record, and the presenter hands a
 * CardContractDBean back to showData, which fills every row, the approver list, the attachments
 * and the operation menu. Menu choices open dialogs whose callbacks call the presenter with the
 * record id. The presenter's outcome returns through showStatus and the other DetailView
 * callbacks, which toast, update resultCode, re-render or close the page. cardData is the shared
 * state across all of these.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CardContractDBean;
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
 * <pre>
 *     desc   : 合同详情页面
 * </pre>
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class CardContractDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.c_number_tv)
    CBar1 cNumberTv;
    @BindView(R.id.major_tv)
    CBar1 majorTv;
    @BindView(R.id.name_bar)
    CBar1 nameBar;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.s_date_tv)
    CBar1 sDateTv;
    @BindView(R.id.e_date_tv)
    CBar1 eDateTv;
    @BindView(R.id.pay_mode_tv)
    CBar1 payModeTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * Null until showData first runs; showStatus then changes it in place. The operation handlers
     * read it without a null check, since their menu items only exist after showData.
     */
    private CardContractDBean cardData;
    /**
     * Created and added to acc_fm_layout in initView, so showData relies on initView having run
     * before it passes in the attachment URLs.
     */
    private AccFm accFm;

    @Override
    protected void initView() {
        // The menu action depends on cardData, so it works only once a record has loaded.
        bar.setMenuListener(this::onMenuClick);
        accFm = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFm, R.id.acc_fm_layout);
    }

    private void onMenuClick(View view) {
        // Before any record arrives, this only toasts that the data is empty. Afterwards it opens
        // the approval flow using the record's pstype and approve_id.
        if (cardData == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(cardData.getData().getPstype(), cardData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // The id, psType and psTypeKey are inherited from the base activity. The empty bean tells
        // the presenter what type to fill, and the cast in showData relies on that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CardContractDBean());
    }

    @Override
    public <T> void showData(T t) {
        cardData = (CardContractDBean) t;
        // Status "2" and "1" each select their own icon; any other value, including the "89"
        // stored by showStatus, falls to the third icon. A null status would throw here.
        stateIv.setImageResource(cardData.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                cardData.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        // The title is set as received, while every other row goes through valueOrDash so a
        // missing value still shows a placeholder.
        titleTv.setContent(cardData.getData().getTitle());
        cPersonTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getSname()));
        aDateTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getDepartment_name()));
        cNumberTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getContract_code()));
        typeTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getCert_type()));
        majorTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getMajor()));
        nameBar.setContent(AppUiUtil.valueOrDash(cardData.getData().getCert_name()));
        // The cost is formatted by niceBigMoney first, and the dash fallback is applied to that
        // formatted result.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(cardData.getData().getCost())));
        sDateTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getStart_date()));
        eDateTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getEnd_date()));
        payModeTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getPay_way()));
        remarksTv.setContent(AppUiUtil.valueOrDash(cardData.getData().getRemark()));
        approvalRV.setData(cardData.getData().getApprove_order(), cardData.getData().getApprover_detail());
        accFm.setAccessories(cardData.getData().getAccessory_url());
        // Two visibility calls run in sequence; the status-based one at the next line runs last.
        operationRv.setGone(
                AppUiUtil.isStaffCompany(cardData.getData().getSc_id()) || AppUiUtil.checkApproverList(cardData.getData().getApprover_detail())
        );
        operationRv.setGone(!cardData.getData().getStatus().equals("1"));
        // Rebuilt on each render, so the re-render from showStatus starts from an empty list. For
        // example, a viewer who passes both checks gets 删除, 驳回, 同意 in that order; one who passes
        // neither gets an empty list.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(cardData.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(cardData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Dispatches on the exact label text, so these literals must match the ones added in showData.
     */
    private void onOperationClick(String s) {
        if (s.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, this::deleteContract);
        else if (s.equals("驳回")) AppUiUtil.showOpinionDialog(this, this::rejectContract);
        else if (s.equals("同意")) AppUiUtil.showOpinionDialog(this, this::approveContract);
    }

    private void deleteContract() {
        // Sends the record id to the presenter's loadDetail. The deletion messages are the toasts
        // shown in showError and showSaveSuccess.
        getPre().loadDetail(cardData.getData().getId());
    }

    private void rejectContract(String opinion) {
        // false marks a rejection and true an approval, each with the opinion typed into the
        // dialog.
        getPre().updateStatus(cardData.getData().getId(), false, opinion);
    }

    private void approveContract(String opinion) {
        getPre().updateStatus(cardData.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Toasts that fetching the data failed and closes the page.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isPass, String opinion, int status) {
        // Index 0 is always skipped. From index 1 on, each approver whose id passes isStaffCompany
        // gets the result label, the opinion and the current time.
        for (int i = 0; i < cardData.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            else {
                if (AppUiUtil.isStaffCompany(cardData.getData().getApprover_detail().get(i).getId())) {
                    cardData.getData().getApprover_detail().get(i).setStatus(isPass ? "同意" : "驳回");
                    cardData.getData().getApprover_detail().get(i).setOpinion(opinion);
                    cardData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
                }
            }
        }
        cardData.getData().setStatus(String.valueOf(status));
        // Example: status 0 stores "89" and resultCode becomes 89, while status 2 stores "2" and
        // gives 2. parseInt cannot fail, because the stored text always comes from an int or from
        // "89".
        if (status == 0) cardData.getData().setStatus("89");
        resultCode = Integer.parseInt(cardData.getData().getStatus());
        // Re-renders from the changed bean, which also rebuilds the operation items.
        showData(cardData);
    }

    @Override
    public void hideProgress() {
        // Toasts that the approval failed and asks the user to retry; the page stays open.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Toasts that the delete succeeded, sets resultCode to -1 and closes the page.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Toasts that the delete failed and asks the user to retry, leaving the page open.
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_contract_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
