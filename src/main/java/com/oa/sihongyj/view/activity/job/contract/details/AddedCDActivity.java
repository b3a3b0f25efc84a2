/*
 * Shows one contract record's detail page and lets the user delete, reject or approve it. initView
 * attaches the attachment fragment and the title-bar menu, and initData2 asks the presenter for
 * the record. showData casts the result, fills every row, the status icon, the approval list and
 * the attachments, and builds the operation buttons. Button taps go through onOperate to a confirm
 * or opinion dialog and then to the presenter. The presenter's replies land either in showStatus,
 * which patches the cached bean and re-runs showData, or in the toast-and-finish callbacks.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.AddedCDBean;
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
 * 合同详情页面：展示合同信息，并提供删除、驳回、同意操作
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class AddedCDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    /**
     * Bound by AddedCDActivity_ViewBinding, so each id used in these annotations must exist in the
     * inflated layout, or binding fails.
     */
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.a_person_tv)
    CBar1 aPersonTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.contract_number_tv)
    CBar1 contractNumberTv;
    @BindView(R.id.contract_name_tv)
    CBar1 contractNameTv;
    @BindView(R.id.origin_tv)
    CBar1 originTv;
    @BindView(R.id.project_tv)
    CBar1 projectTv;
    @BindView(R.id.company_tv)
    CBar1 companyTv;
    @BindView(R.id.total_money_tv)
    CBar1 totalMoneyTv;
    @BindView(R.id.e_ratio_tv)
    CBar1 eRatioTv;
    @BindView(R.id.e_total_ratio_tv)
    CBar1 eTotalRatioTv;
    @BindView(R.id.professional_type_tv)
    CBar1 professionalTypeTv;
    @BindView(R.id.contract_type_tv)
    CBar1 contractTypeTv;
    @BindView(R.id.contract_origin_tv)
    CBar1 contractOriginTv;
    @BindView(R.id.sign_date_tv)
    CBar1 signDateTv;
    @BindView(R.id.price_type_tv)
    CBar1 priceTypeTv;
    @BindView(R.id.contract_total_price_tv)
    CBar1 contractTotalPriceTv;
    @BindView(R.id.sing_name_tv)
    CBar1 singNameTv;
    @BindView(R.id.our_leader_tv)
    CBar1 ourLeaderTv;
    @BindView(R.id.sing_leader_tv)
    CBar1 singLeaderTv;
    @BindView(R.id.third_name_tv)
    CBar1 thirdNameTv;
    @BindView(R.id.third_leader_tv)
    CBar1 thirdLeaderTv;
    @BindView(R.id.remark_tv)
    CBar2 remarkTv;

    @BindView(R.id.state_iv)
    ImageView stateIv;

    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Created in initView and given attachment URLs in showData, so initView must run before any
     * data is shown.
     */
    private AccFm accFragment;
    /**
     * Cached response, null until the first showData, which is why onMenuClick checks it;
     * showStatus edits it in place and then redraws from it.
     */
    private AddedCDBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_added_c_d_activity;
    }



    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accFragment = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    /**
     * Opens the approval flow from the record's pstype and approve_id. Before the detail has
     * loaded there is nothing to open, so it only shows a toast.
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
        // Requests the record named by the id, psType and psTypeKey held by the base activity.
        // showData casts whatever it receives to AddedCDBean, so the presenter must deliver that
        // type.
        getPre().submitDetail(id, psType, psTypeKey,
                1, new AddedCDBean());
    }


    @Override
    public <T> void showData(T t) {
        detailBean = (AddedCDBean) t;
        // When isEmptyOrZero holds for the related module id, the project row shows plain text.
        // Otherwise the name becomes a clickable span whose click opens the related module's
        // detail page, passing -1 first and the module converted to its ps type key.
        projectTv.enableLinks()
                .setContent(AppUiUtil.isEmptyOrZero(detailBean.getData().getRelated_module_id()) ? detailBean.getData().getProject_name() :
                        new SpanUtil().append(detailBean.getData().getProject_name())
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        FlowNavigator.startDetailPage(-1, detailBean.getData().getRelated_module_id(),
                                                detailBean.getData().getRelated_module(),
                                                FlowNavigator.toPsTypeKey(detailBean.getData().getRelated_module()));
                                    }
                                })
                                .create());

        // Status "2" and "1" each pick their own icon; every other string, including the "89" that
        // showStatus can write, falls to the third icon.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        aPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        contractNumberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_code()));
        contractNameTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_name()));
        // The origin row shows 无, not the valueOrDash fallback, when isEmptyOrZero holds for the
        // related module name.
        originTv.setContent(AppUiUtil.isEmptyOrZero(detailBean.getData().getRelated_module_name()) ? "无" :
                detailBean.getData().getRelated_module_name());
        companyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCompany_name()));
        totalMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getProject_price())));
        // A ratio of "15" is shown as "15%". A null or empty value becomes null first, so the row
        // never shows a bare "%", and valueOrDash handles it like any other missing value.
        eRatioTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getProject_stock() == null || detailBean.getData().getProject_stock().isEmpty() ? null : detailBean.getData().getProject_stock() + "%"));
        eTotalRatioTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getProject_stock_all() == null || detailBean.getData().getProject_stock_all().isEmpty() ? null : detailBean.getData().getProject_stock_all() + "%"));
        professionalTypeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getClass_type_name()));
        contractTypeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_type_name()));
        contractOriginTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_from_name()));
        signDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSign_date()));
        priceTypeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getPrice_type_name()));
        contractTotalPriceTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getContract_price())));
        singNameTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_party_name()));
        ourLeaderTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getLeader()));
        singLeaderTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_party_leader()));
        thirdNameTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getThird_party_name()));
        thirdLeaderTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getThird_party_leader()));
        remarkTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));



        // The approval list and the attachments are reset from the bean on every render, so the
        // redraw after showStatus shows the patched approver entries.
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFragment.setAccessories(detailBean.getData().getAccessory_url());

        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
        // items is rebuilt on every render. 删除 is added when isStaffCompany accepts the record's
        // sc_id, then 驳回 and 同意 when checkApproverList accepts the approver list. With both, the
        // order is 删除, 驳回, 同意; with neither, the list stays empty.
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
     * Dispatches on the exact label strings added in showData, so a renamed label must change in
     * both places. Delete goes through a confirm dialog; reject and approve go through an opinion
     * dialog whose text is passed on.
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
     * Hands the record id to the presenter's loadDetail; the delete toasts are raised later in
     * showError and showSaveSuccess.
     */
    private void doDelete() {
        getPre().loadDetail(detailBean.getData().getId());
    }

    /**
     * Reject and approve share updateStatus and differ only in the boolean; op is the opinion text
     * typed into the dialog.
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
        // Index 0 is skipped. Each later approver whose id isStaffCompany accepts gets 同意 or 驳回,
        // the message as opinion and the current time, so the list reflects the action without a
        // reload.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(isSucceed ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(message);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // The status becomes value as a string, except that 0 is stored as "89". So value 2 gives
        // status "2", the rejected-state icon and resultCode 2, while value 0 gives "89", the
        // third icon and resultCode 89.
        detailBean.getData().setStatus(String.valueOf(value));
        if (value == 0) detailBean.getData().setStatus("89");
        resultCode  =  Integer.parseInt(detailBean.getData().getStatus());
        // Re-rendering also rebuilds the operation buttons against the new status.
        showData(detailBean);
    }


    /**
     * Only a toast; the page and its buttons stay so the user can try the approval again.
     */
    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    /**
     * Reports 删除成功, records -1 in resultCode and closes the page.
     */
    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode  =  -1;
        finish();
    }

    /**
     * Reports a failed delete and leaves the page open for another try.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }
}
