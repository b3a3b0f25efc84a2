/*
 * Shows one ordinary contract record, including a clickable link to a related module, and lets the
 * viewer open its approval flow, delete it, or reject or approve it. initView sets up the toolbar
 * menu and the attachment fragment. initData2 asks the presenter for the record, and the presenter
 * returns a CommContractDBean to showData, which fills the rows, approver list, attachments and
 * operation menu. The chosen operation runs through a dialog into a presenter call with the record
 * id. Results come back through showStatus, which edits commData in place and re-renders, or
 * through the toast-and-close callbacks. commData is the state all of these share.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CommContractDBean;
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
 * <pre>
 *     desc   : 普通合同详情页面
 * </pre>
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class CommContractDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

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
    @BindView(R.id.main_terms_tv)
    CBar1 mainTermsTv;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.sing_name_tv)
    CBar1 singNameTv;
    @BindView(R.id.three_name_tv)
    CBar1 threeNameTv;
    @BindView(R.id.three_main_person_tv)
    CBar1 threeMainPersonTv;
    @BindView(R.id.later_tv)
    CBar1 laterTv;
    @BindView(R.id.a_person_tv)
    CBar1 aPersonTv;
    @BindView(R.id.sign_date_tv)
    CBar1 signDateTv;
    @BindView(R.id.for_collection_cb1)
    CBar1 forCollectionCb1;
    @BindView(R.id.receiving_money_cb1)
    CBar1 receivingMoneyCb1;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * Null until the first showData. The menu click checks for this, while the operation handlers
     * assume it is set because their items appear only after loading.
     */
    private CommContractDBean commData;
    /**
     * Must be created in initView before showData hands it the attachment URLs.
     */
    private AccFm accFm;
    /**
     * Bound by id like the other rows, even though it is declared after the private fields.
     */
    @BindView(R.id.module_tv)
    CBar1 moduleTv;

    @Override
    protected void initView() {
        // Registered at setup, but it can only act once a record has arrived.
        bar.setMenuListener(this::onMenuClick);
        accFm = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFm, R.id.acc_fm_layout);
    }

    private void onMenuClick(View view) {
        // With no record this only toasts; otherwise it opens the approval flow from the record's
        // pstype and approve_id.
        if (commData == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(commData.getData().getPstype(), commData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // The inherited id, psType and psTypeKey pick the record. The empty bean sets the result
        // type, and showData casts to that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CommContractDBean());
    }

    @Override
    public <T> void showData(T t) {
        commData = (CommContractDBean) t;
        // enableLinks is called first so the span can receive clicks. If related_module is empty
        // or zero, the row shows plain 无. Otherwise it shows the module name as a link.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(commData.getData().getRelated_module()) ? "无" :
                new SpanUtil().append(commData.getData().getRelated_module_name()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The click opens that module's detail page with -1, the related id, and a
                        // psTypeKey that toPsTypeKey derives from related_module.
                        FlowNavigator.startDetailPage(-1, commData.getData().getRelated_module_id(),
                                commData.getData().getRelated_module(), FlowNavigator.toPsTypeKey(commData.getData().getRelated_module()));
                    }
                }).create());
        // Status "2" and "1" select their own icons; anything else, such as "89" or "0", shows the
        // third. A null status throws.
        stateIv.setImageResource(commData.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                commData.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(AppUiUtil.valueOrDash(commData.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(commData.getData().getSname()));
        // Dates pass through formatDate before the dash fallback, so an empty result still shows a
        // placeholder.
        aDateTv.setContent(AppUiUtil.valueOrDash(AppUiUtil.formatDate(commData.getData().getAddtime())));
        departmentTv.setContent(AppUiUtil.valueOrDash(commData.getData().getDepartment_name()));
        cNumberTv.setContent(AppUiUtil.valueOrDash(commData.getData().getContract_code()));
        typeTv.setContent(AppUiUtil.valueOrDash(commData.getData().getContract_type_name()));
        // All three amount rows are formatted by niceBigMoney before the dash fallback.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(commData.getData().getMoney())));
        receivingMoneyCb1.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(commData.getData().getGather_money_cn())));
        forCollectionCb1.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(commData.getData().getCollect_wait_cn())));
        signDateTv.setContent(AppUiUtil.valueOrDash(AppUiUtil.formatDate(commData.getData().getSign_date())));
        laterTv.setContent(AppUiUtil.valueOrDash(commData.getData().getLeader()));
        singNameTv.setContent(AppUiUtil.valueOrDash(commData.getData().getContract_party_name()));
        aPersonTv.setContent(AppUiUtil.valueOrDash(commData.getData().getContract_party_leader()));
        threeNameTv.setContent(AppUiUtil.valueOrDash(commData.getData().getThird_party_name()));
        threeMainPersonTv.setContent(AppUiUtil.valueOrDash(commData.getData().getThird_party_leader()));
        mainTermsTv.setContent(AppUiUtil.valueOrDash(commData.getData().getClause()));
        remarksTv.setContent(AppUiUtil.valueOrDash(commData.getData().getRemark()));
        approvalRV.setData(commData.getData().getApprove_order(), commData.getData().getApprover_detail());
        accFm.setAccessories(commData.getData().getAccessory_url());
        // The status-based visibility call at the next line runs after this one.
        operationRv.setGone(
                AppUiUtil.isStaffCompany(commData.getData().getSc_id()) || AppUiUtil.checkApproverList(commData.getData().getApprover_detail())
                );
        operationRv.setGone(!commData.getData().getStatus().equals("1"));
        // Rebuilt on each render, so re-rendering never duplicates entries. A viewer who passes
        // both checks gets 删除 followed by 驳回 and 同意.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(commData.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(commData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Matches the labels by exact text, so they must stay identical to those added in showData.
     */
    private void onOperationClick(String s) {
        if (s.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteContract);
        } else if (s.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectContract);
        } else if (s.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveContract);
        }
    }

    private void deleteContract() {
        // Passes the record id to the presenter's loadDetail. The deletion outcome messages appear
        // in showError and showSaveSuccess.
        getPre().loadDetail(commData.getData().getId());
    }

    private void rejectContract(String opinion) {
        // The boolean separates reject (false) from approve (true); the opinion comes from the
        // dialog.
        getPre().updateStatus(commData.getData().getId(), false, opinion);
    }

    private void approveContract(String opinion) {
        getPre().updateStatus(commData.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Toasts that fetching failed and closes the page.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isPass, String opinion, int status) {
        // The status set from isPass is replaced further down by the status argument. For example,
        // isPass true with status 0 stores "1", then "0", then "89".
        commData.getData().setStatus(isPass ? "1" : "2");
        for (int i = 0; i < commData.getData().getApprover_detail().size(); i++) {
            // Skips the approver at index 0. From index 1 on, each entry whose id passes
            // isStaffCompany gets the result label, the opinion and the current time.
            if (i == 0) continue;
            else {
                if (AppUiUtil.isStaffCompany(commData.getData().getApprover_detail().get(i).getId())) {
                    commData.getData().getApprover_detail().get(i).setStatus(isPass ? "同意" : "驳回");
                    commData.getData().getApprover_detail().get(i).setOpinion(opinion);
                    commData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
                }
            }
        }
        commData.getData().setStatus(String.valueOf(status));
        if (status == 0) commData.getData().setStatus("89");
        // The stored text always comes from an int or from "89", so parseInt always succeeds;
        // status 0 gives resultCode 89.
        resultCode = Integer.parseInt(commData.getData().getStatus());
        // Redraws everything from the edited bean, including the status icon and the operation
        // menu.
        showData(commData);
    }

    @Override
    public void hideProgress() {
        // Toasts that the approval failed and keeps the page open so the user can retry.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Toasts that the delete succeeded and closes the page, leaving resultCode as it was.
        showToastInfo("删除成功");
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Toasts that the delete failed and asks the user to retry; the page stays open.
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above plus acc_fm_layout, which is used in
        // initView.
        return R.layout.activity_comm_contract_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
