/*
 * Shows one return record with a status icon, header fields, the approval chain and three lists
 * (certificates, qualifications, licences), and lets the user open the approval flow, delete,
 * reject or approve the record. initData2 asks the presenter for the record, and the reply arrives
 * in showData, which fills every view and rebuilds the operation menu. Menu choices go through a
 * confirm or opinion dialog to the presenter, and approval results come back through showStatus.
 * detailBean holds the last loaded record and is read by the menu, operation and status handlers.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CReturnsDBean;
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
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class CReturnsDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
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
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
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
    @BindView(R.id.bar)
    DefaultBar bar;

    /**
     * Last record passed to showData, or null until the first load; showStatus edits it in place
     * and renders it again.
     */
    private CReturnsDBean detailBean;
    /**
     * Each of the three adapters is created by the first showData that has detail data and is
     * reused through setNewData after that, so a re-render after showStatus refreshes the lists
     * without replacing the adapters.
     */
    private CertificationAdapter certificationAdapter;
    private QualificationAdapter qualificationAdapter;
    private LicenceAdapter licenceAdapter;

    @Override
    protected void initView() {
        // The bar's menu button opens the approval flow of the loaded record.
        bar.setMenuListener(this::onMenuClick);
    }

    /**
     * Before the presenter has delivered a record there is nothing to look up, so only a toast is
     * shown; after that, pstype and approve_id of the record choose the flow to open.
     */
    private void onMenuClick(View v) {
        if (detailBean == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Requests this record using id, psType and psTypeKey from the base class. The answer
        // arrives in showData, which casts it to CReturnsDBean, so the presenter must deliver that
        // type here.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CReturnsDBean());
    }

    @Override
    public <T> void showData(T bean) {
        // Runs for the first load and again from showStatus after an approval, so every step below
        // must work when repeated.
        detailBean = (CReturnsDBean) bean;

        // Status "2" picks the shenpibohui icon, "1" the shenpitongguo icon, and any other value,
        // for example "0" or "89", the daishenpi icon.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detailBean.getData().getStatus().equals("1") ?
                R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        // Header fields pass through AppUiUtil.valueOrDash, while the list rows further down set
        // their raw item values.
        titleTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        numberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getExpress()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemarks()));
        // 设置审批与操作
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
        // items is rebuilt on every call, so the menu follows the current sc_id and approver list.
        // A user who passes both checks gets "删除", "驳回", "同意" in that order, and one who passes
        // only the approver check gets "驳回" and "同意".
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        // The callback receives the chosen label, which onOperationSelected compares with these
        // same literals, so the two sets of strings must stay identical.
        operationRv.setItemsWithCallback(items, this::onOperationSelected);

        // Without braces, the else belongs to the inner null check. When the detail is empty
        // neither branch runs, and the list keeps any earlier adapter and data. The qualification
        // and licence lists repeat this pattern.
        if (EmptyUtil.isNotEmpty(detailBean.getData().getDetail()))
            if (certificationAdapter == null) personRv.setAdapter(certificationAdapter = new CertificationAdapter(detailBean.getData().getDetail().getCertification()));
            else certificationAdapter.setNewData(detailBean.getData().getDetail().getCertification());
        if (EmptyUtil.isNotEmpty(detailBean.getData().getDetail()))
            if (qualificationAdapter == null) buildingRv.setAdapter(qualificationAdapter = new QualificationAdapter(detailBean.getData().getDetail().getQualification()));
            else qualificationAdapter.setNewData(detailBean.getData().getDetail().getQualification());
        if (EmptyUtil.isNotEmpty(detailBean.getData().getDetail()))
            if (licenceAdapter == null) companyRv.setAdapter(licenceAdapter = new LicenceAdapter(detailBean.getData().getDetail().getLicence()));
            else licenceAdapter.setNewData(detailBean.getData().getDetail().getLicence());
    }

    /**
     * Matches the label chosen in the operation menu. The delete label asks for confirmation
     * before deleteRecord, while the other two ask for an opinion and pass it on. Any other label
     * does nothing.
     */
    private void onOperationSelected(String s) {
        if (s.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, this::deleteRecord);
        else if (s.equals("驳回")) AppUiUtil.showOpinionDialog(this, this::rejectRecord);
        else if (s.equals("同意")) AppUiUtil.showOpinionDialog(this, this::approveRecord);
    }

    /**
     * Runs only after the user confirms the dialog, and sends the record id to the presenter.
     */
    private void deleteRecord() {
        getPre().loadDetail(detailBean.getData().getId());
    }

    /**
     * Reject and approve both call updateStatus and differ only in the boolean, which is false
     * here.
     */
    private void rejectRecord(String opinion) {
        getPre().updateStatus(detailBean.getData().getId(), false, opinion);
    }

    private void approveRecord(String opinion) {
        getPre().updateStatus(detailBean.getData().getId(), true, opinion);
    }

    /**
     * Shows a fetch-failure toast and closes the screen, so no empty detail page stays open.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean remove, String opinion, int status) {
        // Index 0 is skipped, so the first approver entry is never changed. Each later entry whose
        // id passes isStaffCompany gets "同意" when remove is true or "驳回" when it is false,
        // together with the opinion and the current time.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(remove ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // Example: status 1 stores "1", resultCode becomes 1 and the re-render shows the
        // shenpitongguo icon. Status 0 is replaced by "89", so resultCode becomes 89 and the icon
        // falls back to daishenpi.
        detailBean.getData().setStatus(String.valueOf(status));
        if (status == 0) detailBean.getData().setStatus("89");
        // parseInt cannot fail here, because the status was just set from an int.
        resultCode = Integer.parseInt((detailBean.getData().getStatus()));
        // Re-renders from the edited bean, which also rebuilds the operation menu and refreshes
        // the three lists.
        showData(detailBean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_returns_details;
    }

    /**
     * Binds one personal certificate per row. The title is the fixed prefix plus adapter position
     * + 1, so the first row reads "人员证书1".
     */
    private class CertificationAdapter extends BaseQuickAdapter<CReturnsDBean.DataBean.DetailBean.CertificationBean, BaseViewHolder> {

        public CertificationAdapter(@Nullable List<CReturnsDBean.DataBean.DetailBean.CertificationBean> data) {
            super(R.layout.item_person_d_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CReturnsDBean.DataBean.DetailBean.CertificationBean item) {
            bindItem(helper,item);
        }

        /**
         * The CBar1 fields take the raw item values, and only back_day goes through
         * AppUiUtil.formatDate.
         */
        protected void bindItem(BaseViewHolder helper,CReturnsDBean.DataBean.DetailBean.CertificationBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("人员证书" +(helper.getAdapterPosition()+1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.id_card_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.person_tv)).setContent(item.getSname());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));

        }
    }

    /**
     * Uses the same row scheme as CertificationAdapter but has no person field; rows use
     * item_building_d_apdater and are titled "建筑资质" plus position + 1.
     */
    private class QualificationAdapter extends BaseQuickAdapter<CReturnsDBean.DataBean.DetailBean.QualificationBean, BaseViewHolder> {

        public QualificationAdapter(@Nullable List<CReturnsDBean.DataBean.DetailBean.QualificationBean> data) {
            super(R.layout.item_building_d_apdater, data);
        }

        @Override
        protected void convert(BaseViewHolder helper,CReturnsDBean.DataBean.DetailBean.QualificationBean item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper, CReturnsDBean.DataBean.DetailBean.QualificationBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("建筑资质" +(helper.getAdapterPosition()+1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.id_card_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }
    }

    /**
     * Licence rows follow the same scheme with the "企业执照" prefix and the item_company_d_adapter
     * layout.
     */
    private class LicenceAdapter extends BaseQuickAdapter<CReturnsDBean.DataBean.DetailBean.LicenceBean, BaseViewHolder> {

        public LicenceAdapter(@Nullable List<CReturnsDBean.DataBean.DetailBean.LicenceBean> data) {
            super(R.layout.item_company_d_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper,CReturnsDBean.DataBean.DetailBean.LicenceBean item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper,CReturnsDBean.DataBean.DetailBean.LicenceBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("企业执照" +(helper.getAdapterPosition()+1));
            ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
            ((CBar1) helper.getView(R.id.id_card_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }
    }
}
