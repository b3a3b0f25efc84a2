/*
 * Shows one contract record with its approval trail and offers delete, reject and approve buttons
 * whose choices go to a presenter. initView wires the toolbar menu and adds an AccFm fragment for
 * attachments, and initData2 asks the presenter for the record. The record comes back in showData
 * and is kept in contractBean. showData fills every row, picks the status icon, builds clickable
 * customer and project links and rebuilds the operation buttons. showStatus patches the stored
 * record and calls showData again to redraw.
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
import com.oa.sihongyj.model.model.job.d.EContractDBean;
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
 * 详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class EContractDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.project_name_tv) CBar1 projectNameTv;
    @BindView(R.id.c_person_tv) CBar1 cPersonTv;
    @BindView(R.id.c_time_tv) CBar1 cTimeTv;
    @BindView(R.id.department_tv) CBar1 departmentTv;
    @BindView(R.id.work_type_tv) CBar1 workTypeTv;
    @BindView(R.id.construction_tv) CBar1 constructionTv;
    @BindView(R.id.company_tv) CBar1 companyTv;
    @BindView(R.id.c_number_tv) CBar1 cNumberTv;
    @BindView(R.id.partners_tv) CBar1 partnersTv;
    @BindView(R.id.money_tv) CBar1 moneyTv;
    @BindView(R.id.receiving_money_cb1) CBar1 receivingMoneyCb1;
    @BindView(R.id.for_collection_cb1) CBar1 forCollectionCb1;
    @BindView(R.id.sing_data_tv) CBar1 singDataTv;
    @BindView(R.id.s_date_tv) CBar1 sDateTv;
    @BindView(R.id.e_date_tv) CBar1 eDateTv;
    @BindView(R.id.main_terms_tv) CBar1 mainTermsTv;
    @BindView(R.id.remarks_tv) CBar2 remarksTv;
    @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Null until the first showData; the toolbar menu and all operation handlers read their ids
     * from it.
     */
    private EContractDBean contractBean;
    /**
     * Kept so showData can hand the record's attachment list to the fragment; initView must have
     * run before the first showData.
     */
    private AccFm accFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_e_contract_details;
    }

    @Override
    protected void initView() {
        // The menu opens the record's approval flow, but only once a record has loaded; before
        // that it just toasts.
        bar.setMenuListener(v -> {
            if (contractBean == null) {
                showToastInfo("数据为空");
                return;
            }
            FlowNavigator.startApproveFlow(contractBean.getData().getPstype(), contractBean.getData().getApprove_id());
        });
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    @Override
    protected void initData2() {
        // The empty EContractDBean tells the presenter which bean type to fill. showData casts the
        // result back to that type, so the two must agree.
        getPre().submitDetail(id, psType, psTypeKey, 1, new EContractDBean());
    }

    @Override
    public <T> void showData(T data) {
        contractBean = (EContractDBean) data;
        // The customer name becomes a tappable span that opens the detail page for the record's
        // customer_id.
        partnersTv.enableLinks().setContent(AppUiUtil.valueOrDash(new SpanUtil()
                .append(contractBean.getData().getCustomer_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, contractBean.getData().getCustomer_id(), null, 803);
                    }
                }).create()));
        // Status '2' picks shenpibohui_icon and '1' picks shenpitongguo_icon. Every other value,
        // including the '89' set by showStatus, picks daishenpi_icon, and a null status throws
        // here.
        stateIv.setImageResource(contractBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                contractBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        // When bid_id is empty or zero the project name is shown as plain text; otherwise it links
        // to the bid's detail page.
        projectNameTv.enableLinks().setContent(AppUiUtil.valueOrDash(AppUiUtil.isEmptyOrZero(contractBean.getData().getBid_id()) ?
                contractBean.getData().getProject_name() : new SpanUtil()
                .append(contractBean.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, contractBean.getData().getBid_id(), "42", 801);
                    }
                }).create()));
        titleTv.setContent(contractBean.getData().getTitle());
        cPersonTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getDepartment_name()));
        cNumberTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getContract_code()));

        // 工程信息
        workTypeTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getProject_type_cn()));
        constructionTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getArchitect()));
        companyTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getDeveloper()));

        // 费用与日期
        moneyTv.setContent(AppUiUtil.valueOrDash((CharSequence) StringUtil.niceBigMoney(contractBean.getData().getContract_money())));
        receivingMoneyCb1.setContent(AppUiUtil.valueOrDash((CharSequence) StringUtil.niceBigMoney(contractBean.getData().getGather_money_cn())));
        forCollectionCb1.setContent(AppUiUtil.valueOrDash((CharSequence) StringUtil.niceBigMoney(contractBean.getData().getCollect_wait_cn())));
        singDataTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getSign_date()));
        sDateTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getStart_working_date()));
        eDateTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getEnd_working_date()));

        // 其它
        mainTermsTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getClause()));
        remarksTv.setContent(AppUiUtil.valueOrDash((CharSequence) contractBean.getData().getRemark()));
        // Order and per-approver details go to the approval list; showStatus later edits the same
        // approver objects before redrawing.
        approvalRV.setData(contractBean.getData().getApprove_order(), contractBean.getData().getApprover_detail());
        accFragment.setAccessories(contractBean.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(contractBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(contractBean.getData().getApprover_detail()));
        operationRv.setGone(!contractBean.getData().getStatus().equals("1"));
        // The inherited button list is rebuilt on every showData, so a redraw after showStatus
        // reflects the updated record. Delete appears for a matching sc_id, and reject and approve
        // appear when checkApproverList accepts the approver list. When neither holds, the list is
        // empty.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(contractBean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(contractBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Dispatches on the exact button label, so these strings must match the ones added in
     * showData; any other label does nothing.
     */
    private void onOperationClick(String item) {
        if (item.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteContract);
        } else if (item.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectContract);
        } else if (item.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveContract);
        }
    }

    private void deleteContract() {
        getPre().loadDetail(contractBean.getData().getId());
    }

    /**
     * Reject and approve both send the opinion typed in the dialog, differing only in the boolean
     * passed to updateStatus.
     */
    private void rejectContract(String msg) {
        getPre().updateStatus(contractBean.getData().getId(), false, msg);
    }

    private void approveContract(String msg) {
        getPre().updateStatus(contractBean.getData().getId(), true, msg);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    public void showStatus(boolean approve, String info, int status) {
        // Index 0 is skipped, so the first approver entry is never updated. Each later entry whose
        // id passes isStaffCompany gets the new verdict, the opinion and the current time.
        for (int i = 0; i < contractBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(contractBean.getData().getApprover_detail().get(i).getId())) {
                contractBean.getData().getApprover_detail().get(i).setStatus(approve ? "同意" : "驳回");
                contractBean.getData().getApprover_detail().get(i).setOpinion(info);
                contractBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // A status of 0 is stored as '89' instead, and resultCode takes the stored number. Status
        // 1 gives '1' and resultCode 1, while status 0 gives '89' and resultCode 89.
        contractBean.getData().setStatus(String.valueOf(status));
        if (status == 0) contractBean.getData().setStatus("89");
        resultCode = Integer.parseInt(contractBean.getData().getStatus());
        // Redraws from the patched bean, which also rebuilds the operation buttons.
        showData(contractBean);
    }

    @Override
    public void showError() {
        // Toasts the delete-success text, sets resultCode to -1 and finishes the activity.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showProgress() {
        // Toasts that loading failed and closes the page.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void hideProgress() {
        // Toasts that the approval failed; the page stays open with its current data.
        showToastInfo("审批失败，请重试");
    }

}
