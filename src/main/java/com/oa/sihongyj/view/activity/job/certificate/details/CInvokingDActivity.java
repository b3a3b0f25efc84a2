/*
 * Displays one certificate-invoking approval record and lets the user delete, reject or approve
 * it. initData2 asks the presenter for the record, and the presenter delivers it to showData.
 * showData caches it in invokingBean and fills the header bars, status icon, related-module link,
 * approval list, operation buttons and three certificate lists. Each chosen operation opens a
 * dialog whose callback sends the record id to the presenter. The outcome comes back through the
 * DetailView callbacks, which show a toast, set resultCode and either finish, or in showStatus
 * patch the cached record and run showData again.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CInvokingDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class CInvokingDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.out_ll)
    LinearLayout outLl;
    @BindView(R.id.out_time_tv)
    CBar1 outTimeTv;
    @BindView(R.id.out_address_tv)
    CBar1 outAddressTv;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.person_rv)
    PRecyclerView personRv;
    @BindView(R.id.building_rv)
    PRecyclerView buildingRv;
    @BindView(R.id.company_rv)
    PRecyclerView companyRv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    /**
     * Null until the first showData call. The menu handler checks it; the operation handlers read
     * it unchecked, since their buttons exist only after showData has run.
     */
    private CInvokingDBean invokingBean;
    /**
     * Each adapter is created on the first non-empty list and reused afterwards, so a re-render
     * from showStatus swaps the data instead of attaching a new adapter.
     */
    private CertificationAdapter certificationAdapter;
    private QualificationAdapter qualificationAdapter;
    private LicenceAdapter licenceAdapter;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClicked);
    }

    /**
     * Opens the approval-flow screen for this record's pstype and approve_id; before showData has
     * run there is nothing to open, so it only shows the "数据为空" toast.
     */
    private void onMenuClicked(View view) {
        if (invokingBean == null) showToastInfo("数据为空");
        else
            FlowNavigator.startApproveFlow(invokingBean.getData().getPstype(), invokingBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // id, psType and psTypeKey come from the base class; an empty CInvokingDBean goes along
        // with them, and showData later casts its argument to that same type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CInvokingDBean());
    }

    @Override
    public <T> void showData(T t) {
        // The unchecked cast throws ClassCastException if anything other than a CInvokingDBean is
        // delivered.
        invokingBean = (CInvokingDBean) t;

        // The out-time and out-address rows appear only when the type text contains 出场; a type
        // without it hides the whole block.
        outLl.setVisibility(invokingBean.getData().getType().contains("出场") ? View.VISIBLE : View.GONE);
        // Status "2" selects shenpibohui_icon and "1" selects shenpitongguo_icon; any other value,
        // including "0" or the "89" set by showStatus, selects daishenpi_icon.
        stateIv.setImageResource(invokingBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : (invokingBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon));
        // An empty or zero related_module shows "无"; otherwise the module name becomes a clickable
        // span, which is why links are enabled on this bar first.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(invokingBean.getData().getRelated_module()) ? "无" : new SpanUtil().append(invokingBean.getData().getRelated_module_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the linked record's detail page, passing -1 first, then the related id and
                // module, then the key FlowNavigator derives from that module.
                FlowNavigator.startDetailPage(-1, invokingBean.getData().getRelated_module_id(), invokingBean.getData().getRelated_module(), FlowNavigator.toPsTypeKey(invokingBean.getData().getRelated_module()));
            }
        }).create());

        titleTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getTitle()));
        outTimeTv.setContent(AppUiUtil.valueOrDash(AppUiUtil.formatDateTime(invokingBean.getData().getOut_day())));
        outAddressTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getOut_address()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getDepartment_name()));
        typeTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getType()));
        remarksTv.setContent(AppUiUtil.valueOrDash(invokingBean.getData().getRemarks()));
        approvalRV.setData(invokingBean.getData().getApprove_order(), invokingBean.getData().getApprover_detail());
        operationRv.setGone(AppUiUtil.isStaffCompany(invokingBean.getData().getSc_id()) || AppUiUtil.checkApproverList(invokingBean.getData().getApprover_detail()));
        operationRv.setGone(!invokingBean.getData().getStatus().equals("1"));
        // items (inherited) is rebuilt from scratch on every call, so re-rendering after
        // showStatus does not repeat labels. A user who passes both checks gets ["删除", "驳回",
        // "同意"]; a user who passes neither gets an empty list.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(invokingBean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(invokingBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }

        // The labels must match exactly the strings compared in onOperationClicked.
        operationRv.setItemsWithCallback(items, this::onOperationClicked);

        // An empty or missing list leaves the RecyclerView as it was. The same create-once,
        // setNewData-later rule applies to the qualification and licence lists below.
        if (EmptyUtil.isNotEmpty(invokingBean.getData().getCertification())) {
            if (certificationAdapter == null)
                personRv.setAdapter(certificationAdapter = new CertificationAdapter(invokingBean.getData().getCertification()));
            else certificationAdapter.setNewData(invokingBean.getData().getCertification());
        }

        if (EmptyUtil.isNotEmpty(invokingBean.getData().getQualification())) {
            if (qualificationAdapter == null)
                buildingRv.setAdapter(qualificationAdapter = new QualificationAdapter(invokingBean.getData().getQualification()));
            else qualificationAdapter.setNewData(invokingBean.getData().getQualification());
        }

        if (EmptyUtil.isNotEmpty(invokingBean.getData().getLicence())) {
            if (licenceAdapter == null)
                companyRv.setAdapter(licenceAdapter = new LicenceAdapter(invokingBean.getData().getLicence()));
            else licenceAdapter.setNewData(invokingBean.getData().getLicence());
        }
    }

    /**
     * Each label opens a dialog, and only the dialog's callback reaches the presenter: delete asks
     * for confirmation, while reject and agree collect an opinion text. An unknown label does
     * nothing.
     */
    private void onOperationClicked(String s) {
        if (s.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteBill);
        } else if (s.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectBill);
        } else if (s.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveBill);
        }
    }

    /**
     * Sends the record id to the presenter's loadDetail once the delete dialog is confirmed.
     */
    private void deleteBill() {
        getPre().loadDetail(invokingBean.getData().getId());
    }

    /**
     * Passes agree=false with the opinion typed into the dialog; approveBill below makes the same
     * call with true.
     */
    private void rejectBill(String s) {
        getPre().updateStatus(invokingBean.getData().getId(), false, s);
    }

    private void approveBill(String s) {
        getPre().updateStatus(invokingBean.getData().getId(), true, s);
    }

    /**
     * Shows "数据获取失败" and closes the screen.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Patches the cached record locally instead of reloading it. The loop skips index 0 and every
     * approver whose id AppUiUtil.isStaffCompany rejects, and stamps the rest with the decision
     * label, the opinion and the current time.
     */
    @Override
    public void showStatus(boolean agree, String opinion, int st) {
        // 当前审批者状态 和 本地状态全部改变
        for (int i = 0; i < invokingBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (!AppUiUtil.isStaffCompany(invokingBean.getData().getApprover_detail().get(i).getId())) continue;
            invokingBean.getData().getApprover_detail().get(i).setStatus(agree ? "同意" : "驳回");
            invokingBean.getData().getApprover_detail().get(i).setOpinion(opinion);
            invokingBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
        }
        // st becomes the record status, with 0 replaced by "89". For example, st=0 gives status
        // "89" and resultCode 89, while st=1 gives "1" and resultCode 1. parseInt cannot fail
        // here, because the status was just set from an int or the literal "89".
        invokingBean.getData().setStatus(String.valueOf(st));
        if (st == 0) invokingBean.getData().setStatus("89");
        resultCode = Integer.parseInt(invokingBean.getData().getStatus());
        // Re-rendering rebuilds the icon, operation buttons and approval list from the patched
        // record.
        showData(invokingBean);
    }

    /**
     * Only a toast; the screen stays open so the choice can be retried.
     */
    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    /**
     * Shows "删除成功", sets resultCode to -1 and closes the screen.
     */
    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * Shows "删除失败，请重试" and keeps the screen open.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_invoking_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    /**
     * Binds each certification to item_person_d_adapter, with convert delegating to
     * bindCertification. Titles number rows from 1: adapter position 0 gives "人员证书1" and position
     * 2 gives "人员证书3".
     */
    private class CertificationAdapter extends BaseQuickAdapter<CInvokingDBean.DataBean.CertificationBean, BaseViewHolder> {


        public CertificationAdapter(@Nullable List<CInvokingDBean.DataBean.CertificationBean> data) {
            super(R.layout.item_person_d_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CInvokingDBean.DataBean.CertificationBean item) {
            bindCertification(helper, item);
        }

        /**
         * Writes name, code, sname and the formatted back_day into their rows; the qualification
         * and licence adapters below do the same without the person row.
         */
        protected void bindCertification(BaseViewHolder helper, CInvokingDBean.DataBean.CertificationBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("人员证书" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.id_card_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.person_tv)).setContent(item.getSname());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }


    }

    /**
     * Same pattern as CertificationAdapter but for qualifications, using item_building_d_apdater
     * and titles "建筑资质1", "建筑资质2" and so on.
     */
    private class QualificationAdapter extends BaseQuickAdapter<CInvokingDBean.DataBean.QualificationBean, BaseViewHolder> {


        public QualificationAdapter(@Nullable List<CInvokingDBean.DataBean.QualificationBean> data) {
            super(R.layout.item_building_d_apdater, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CInvokingDBean.DataBean.QualificationBean item) {
            bindQualification(helper, item);
        }

        protected void bindQualification(BaseViewHolder helper, CInvokingDBean.DataBean.QualificationBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("建筑资质" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.id_card_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }

    }

    /**
     * Same pattern for licences, using item_company_d_adapter and titles starting at "企业执照1".
     */
    private class LicenceAdapter extends BaseQuickAdapter<CInvokingDBean.DataBean.LicenceBean, BaseViewHolder> {


        public LicenceAdapter(@Nullable List<CInvokingDBean.DataBean.LicenceBean> data) {
            super(R.layout.item_company_d_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CInvokingDBean.DataBean.LicenceBean item) {
            bindLicence(helper, item);
        }

        protected void bindLicence(BaseViewHolder helper, CInvokingDBean.DataBean.LicenceBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("企业执照" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.id_card_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }
    }
}
