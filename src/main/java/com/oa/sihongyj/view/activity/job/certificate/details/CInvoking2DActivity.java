/*
 * Shows one certificate-dispatch request and lets the current user add certificates to it, reject
 * it, approve it or delete it. The presenter loads the record in initData2 and returns it through
 * showData. showData fills the form, builds the operation buttons and loads any attached personnel
 * certificates, building qualifications and business licences into three adapters. The add buttons
 * open MultiSelectModuleActivity. Selections that arrive on EventBus in onMoonEvent are merged
 * into the matching adapter, skipping ids already shown. Approval sends the comma-joined ids of
 * all three lists, and showStatus then updates the cached record in place and runs showData again.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.job.card.CI2DBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.flow.MultiSelectModuleActivity;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;
import win.zwping.plib.natives.utils.TvUtil;

/**
 * The MvpPreImpl annotation picks the presenter, which is reached through getPre(); this activity
 * also serves as its DetailView.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class CInvoking2DActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    /**
     * Controls whether each list row shows its clear icon. It starts true and is only ever set to
     * false: by updateNeedViews when submitting is not allowed or items are already attached, and
     * by showStatus after an approval result.
     */
    private boolean editable = true;

    @Override
    protected void initView() {
        // The toolbar menu tap goes to onBarMenuClick, which needs detailBean from showData.
        bar.setMenuListener(this::onBarMenuClick);
        // Registering here lets onMoonEvent receive the selection lists posted on EventBus.
        EventBusUtil.register(this);
    }

    /**
     * Opens the approval flow for this record's pstype and approve_id. Before showData has run
     * there is no record, so it only shows a "data is empty" toast.
     */
    private void onBarMenuClick(View v) {
        if (detailBean == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(
                detailBean.getData().getPstype(),
                detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Asks the presenter to load the record by id, psType and psTypeKey, passing an empty
        // CI2DBean instance along; showData consumes the result.
        getPre().submitDetail(id, psType,psTypeKey, 1, new CI2DBean());
    }

    /**
     * Applies the editing rules for the three need lists. When cansubmit is false, editing is
     * locked and the three add buttons are hidden; nothing here turns them back on. The personnel
     * picker key becomes "出场人员证书" only when type equals "出场" exactly, and "人员证书" otherwise. A type
     * that contains either bid-related marker hides yazhengLl.
     */
    private void updateNeedViews(String type, boolean cansubmit){
        if(!cansubmit){
            editable = false;
            addPcNeedTv.setVisibility(View.GONE);
            addBuildingNeedTv.setVisibility(View.GONE);
            addCompanyNeedTv.setVisibility(View.GONE);
        }
        if(type.equals("出场")){
            key = "出场人员证书";
        }else{
            key = "人员证书";
        }
        if(type.contains("中标押证") || type.contains("中标未押证")){
            yazhengLl.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the selection list on the main thread. The first element decides the category: a
     * personnel-certificate bean with an id is checked first, then a licence bean, then a
     * qualification bean. Only elements whose isSelect() is true are copied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(List<MultiMultiModuleBean> data) {
        if (EmptyUtil.isNotEmpty(data.get(0).getPcBean()) && EmptyUtil.isNotEmpty(data.get(0).getPcBean().getId())) {
            List<CI2DBean.DataBean.CertificationBean> certifications = new ArrayList<>();
            for (MultiMultiModuleBean m : data) {
                if (!m.isSelect()) continue;
                certifications.add(new CI2DBean.DataBean.CertificationBean(
                        m.getPcBean().getId(),
                        m.getPcBean().getName(),
                        m.getPcBean().getStaff_name(),
                        m.getPcBean().getEnd_day(),
                        m.getPcBean().getCode()
                ));
            }
            // When the list already exists, selections whose id matches a row already shown are
            // dropped and the rest are appended. Example: adapter ids [A, B] and selection [A, C]
            // leave [C] to append, giving [A, B, C]. Duplicates inside the new selection itself
            // are not filtered.
            if(EmptyUtil.isNotEmpty(certificationAdapter)){
                List<CI2DBean.DataBean.CertificationBean> adcertifications = certificationAdapter.getData();
                for (CI2DBean.DataBean.CertificationBean adc : adcertifications) {
                    // Walking backwards keeps the indices not yet visited valid after remove(i).
                    for (int i = certifications.size() - 1; i >= 0; i--)
                        if (adc.getId().equals(certifications.get(i).getId()))
                            certifications.remove(i);
                }
                certificationAdapter.addData(certifications);
                certificationAdapter.notifyDataSetChanged();
            }else {
                // This is the first selection for the category, so showCertifications creates the
                // adapter.
                showCertifications(certifications);
            }
        }
        else if(EmptyUtil.isNotEmpty(data.get(0).getBlBean()) && EmptyUtil.isNotEmpty(data.get(0).getBlBean().getId())){
            List<CI2DBean.DataBean.LicenceBean> licences = new ArrayList<>();
            for (MultiMultiModuleBean m : data) {
                if (!m.isSelect()) continue;
                licences.add(new CI2DBean.DataBean.LicenceBean(
                        m.getBlBean().getId(),
                        m.getBlBean().getName(),
                        m.getBlBean().getEnd_day(),
                        m.getBlBean().getCode()
                ));
            }

            // The same merge as for certifications: ids already in the licence list are skipped
            // and new ones appended.
            if(EmptyUtil.isNotEmpty(licenceAdapter)){
                List<CI2DBean.DataBean.LicenceBean> adlicences = licenceAdapter.getData();
                for (CI2DBean.DataBean.LicenceBean adc : adlicences) {
                    for (int i = licences.size() - 1; i >= 0; i--)
                        if (adc.getId().equals(licences.get(i).getId()))
                            licences.remove(i);
                }
                licenceAdapter.addData(licences);
                licenceAdapter.notifyDataSetChanged();
            }else {
                showLicences(licences);
            }
        }else if(EmptyUtil.isNotEmpty(data.get(0).getCqBean()) && EmptyUtil.isNotEmpty(data.get(0).getCqBean().getId())){
            List<CI2DBean.DataBean.QualificationBean> cqs = new ArrayList<>();
            for (MultiMultiModuleBean m : data) {
                if (!m.isSelect()) continue;
                cqs.add(new CI2DBean.DataBean.QualificationBean(
                        m.getCqBean().getId(),
                        m.getCqBean().getName(),
                        m.getCqBean().getEnd_day(),
                        m.getCqBean().getCode()
                ));
            }

            // The same id-based merge, applied to the qualification list.
            if(EmptyUtil.isNotEmpty(qualificationAdapter)){
                List<CI2DBean.DataBean.QualificationBean> adcqs = qualificationAdapter.getData();
                for (CI2DBean.DataBean.QualificationBean adc : adcqs) {
                    for (int i = cqs.size() - 1; i >= 0; i--)
                        if (adc.getId().equals(cqs.get(i).getId()))
                            cqs.remove(i);
                }
                qualificationAdapter.addData(cqs);
                qualificationAdapter.notifyDataSetChanged();
            }else {
                showQualifications(cqs);
            }
        }
    }

    /**
     * Row adapter for personnel certificates. Each row shows the name, holder name, expiry date
     * (or "-" when missing) and code.
     */
    private class CertificationAdapter extends BaseQuickAdapter<CI2DBean.DataBean.CertificationBean, BaseViewHolder> {

        public CertificationAdapter(@Nullable List<CI2DBean.DataBean.CertificationBean> data) {
            super(R.layout.item_ci2_pc_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CI2DBean.DataBean.CertificationBean item) {
            // setGone with editable shows the clear icon only while editing is allowed. Its click
            // goes to the item-child listener set in showCertifications, which removes the row.
            helper
                    .setText(R.id.title_tv, item.getName())
                    .setText(R.id.left_tv, item.getSname())
                    .setText(R.id.content_tv, "有效日期:" + (EmptyUtil.isEmpty(item.getEnd_day()) ? "-" : AppUiUtil.formatDate(item.getEnd_day())))
                    .setText(R.id.right_tv, "编号:" + item.getCode())
                    .setGone(R.id.clear_iv, editable)
                    .addOnClickListener(R.id.clear_iv);
        }
    }

    /**
     * Rows for building qualifications. They have no holder name, so the expiry date goes in
     * left_tv.
     */
    private class QualificationAdapter extends BaseQuickAdapter<CI2DBean.DataBean.QualificationBean, BaseViewHolder> {

        public QualificationAdapter(@Nullable List<CI2DBean.DataBean.QualificationBean> data) {
            super(R.layout.item_ci2_building_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CI2DBean.DataBean.QualificationBean item) {
            helper
                    .setText(R.id.title_tv, item.getName())
                    .setText(R.id.left_tv, "有效日期:" + (EmptyUtil.isEmpty(item.getEnd_day()) ? "-" : AppUiUtil.formatDate(item.getEnd_day())))
                    .setText(R.id.right_tv, "编号:" + item.getCode())
                    .setGone(R.id.clear_iv, editable)
                    .addOnClickListener(R.id.clear_iv);
        }
    }

    /**
     * Rows for business licences, laid out the same way as qualification rows.
     */
    private class LicenceAdapter extends BaseQuickAdapter<CI2DBean.DataBean.LicenceBean, BaseViewHolder> {

        public LicenceAdapter(@Nullable List<CI2DBean.DataBean.LicenceBean> data) {
            super(R.layout.item_ci2_company_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CI2DBean.DataBean.LicenceBean item) {
            helper
                    .setText(R.id.title_tv, item.getName())
                    .setText(R.id.left_tv, "有效日期:" + (EmptyUtil.isEmpty(item.getEnd_day()) ? "-" : AppUiUtil.formatDate(item.getEnd_day())))
                    .setText(R.id.right_tv, "编号:" + item.getCode())
                    .setGone(R.id.clear_iv, editable)
                    .addOnClickListener(R.id.clear_iv);
        }
    }

    /**
     * Holds the record from the last showData call. It is null until the presenter delivers one,
     * and showStatus changes it in place.
     */
    private CI2DBean detailBean;

    @Override
    public <T> void showData(T data) {

        // The cast assumes the presenter delivers a CI2DBean.
        detailBean = (CI2DBean) data;

        // The out section is visible whenever type contains "出场".
        outLl.setVisibility(detailBean.getData().getType().contains("出场") ? View.VISIBLE : View.GONE);

        // Status "2" shows the rejected icon and "1" the approved icon. Any other value, including
        // the "89" that showStatus can set, shows the pending icon.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2")
                ? R.mipmap.shenpibohui_icon
                : (detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon));

        // The related module shows "无" (none) when it is empty or zero. Otherwise its name becomes
        // a link that opens that module's detail page, with -1 as the first argument and a ps type
        // key derived from the module.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(detailBean.getData().getRelated_module()) ? "无" :
                new SpanUtil()
                        .append(detailBean.getData().getRelated_module_name())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                FlowNavigator.startDetailPage(-1,
                                        detailBean.getData().getRelated_module_id(),
                                        detailBean.getData().getRelated_module(),
                                        FlowNavigator.toPsTypeKey(detailBean.getData().getRelated_module()));
                            }
                        }).create());
        // Each text field falls back to a dash through valueOrDash when its value is missing.
        titleTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getTitle()));
        outTimeTv.setContent(AppUiUtil.valueOrDash((CharSequence) AppUiUtil.formatDateTime(detailBean.getData().getOut_day())));
        outAddressTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getOut_address()));
        cPersonTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getDepartment_name()));
        typeTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getType()));
        remarksTv.setContent(AppUiUtil.valueOrDash((CharSequence) detailBean.getData().getRemarks()));
        returnTimeCb.setContent(AppUiUtil.valueOrDash(detailBean.getData().getBack_day()));

        // The approval progress list is built from approve_order and approver_detail.
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());

        // Editing stays allowed only when checkApproverList accepts the approver detail; the same
        // check adds the reject and approve buttons further down.
        updateNeedViews(detailBean.getData().getType(), AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));

        TvUtil.setText(new TvUtil.TvC(pcNeedTv, detailBean.getData().getNeed_cert()),
                new TvUtil.TvC(buildingNeedTv, detailBean.getData().getNeed_qual()),
                new TvUtil.TvC(companyNeedTv, detailBean.getData().getNeed_lice()));

        operationRv.setGone(AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())
                || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1"));

        // The button list is rebuilt on every showData. "删除" (delete) is added when isStaffCompany
        // accepts sc_id, and "驳回"/"同意" (reject/approve) when the approver check passes. Because
        // showStatus calls showData again, the buttons follow the updated record.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);

        // Once the record already carries any certificate, qualification or licence, editing is
        // locked whatever the approver rights are, and the type rules are applied again.
        if (EmptyUtil.isNotEmpty(detailBean.getData().getCertification())
                || EmptyUtil.isNotEmpty(detailBean.getData().getQualification())
                || EmptyUtil.isNotEmpty(detailBean.getData().getLicence()))
            updateNeedViews(detailBean.getData().getType(), false);

        // Each non-empty list replaces the contents of its adapter; an empty list leaves an
        // existing adapter untouched.
        if (EmptyUtil.isNotEmpty(detailBean.getData().getCertification()))
            showCertifications(detailBean.getData().getCertification());
        if (EmptyUtil.isNotEmpty(detailBean.getData().getQualification()))
            showQualifications(detailBean.getData().getQualification());
        if (EmptyUtil.isNotEmpty(detailBean.getData().getLicence()))
            showLicences(detailBean.getData().getLicence());
    }

    /**
     * Dispatches on the button text. Approve needs at least one id across the three lists. If all
     * three adapters are empty or were never created, all three calls return null and the toast
     * asks the user to pick at least one certificate.
     */
    private void onOperationClick(String item) {
        if (item.equals("删除")) {
            // A confirmation dialog runs before deleteApproval.
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteApproval);
            return;
        }
        if (item.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectApproval);
            return;
        }
        if (item.equals("同意")) {
            if (EmptyUtil.isEmpty(qualificationIds())
                    && EmptyUtil.isEmpty(licenceIds())
                    && EmptyUtil.isEmpty(certificationIds())
            ) {
                showToastInfo("请根据调配需求最少选择一本证书");
                return;
            }
            AppUiUtil.showOpinionDialog(this, this::approveApproval);
            return;
        }
    }

    /**
     * Sends the record id to the presenter's loadDetail.
     */
    private void deleteApproval() {
        getPre().loadDetail(detailBean.getData().getId());
    }

    /**
     * Reject sends only the opinion, with no item ids.
     */
    private void rejectApproval(String opinion) {
        getPre().updateStatus(detailBean.getData().getId(), false, opinion);
    }

    /**
     * Approve sends the opinion plus the three comma-joined id strings. Any of them can be null
     * when its category is empty.
     */
    private void approveApproval(String opinion) {
        getPre().updateStatusWithDetail(
                detailBean.getData().getId(),
                true,
                opinion,
                certificationIds(),
                qualificationIds(),
                licenceIds()
        );
    }

    /**
     * Created on the first showCertifications call and reused after that.
     */
    private CertificationAdapter certificationAdapter;
    private void showCertifications(List<CI2DBean.DataBean.CertificationBean> certifications) {
        // The first call creates and attaches the adapter. Later calls replace the whole data list
        // with setNewData instead of merging.
        if (certificationAdapter == null) personRv.setAdapter(certificationAdapter = new CertificationAdapter(certifications));
        else certificationAdapter.setNewData(certifications);
        // The listener is set again on every call. The only child click registered in convert is
        // clear_iv, so tapping it removes that row.
        certificationAdapter.setOnItemChildClickListener((BaseQuickAdapter ad, View v, int position) -> {
            ad.remove(position);
        });
    }

    /**
     * Joins ids as "id1,id2," and then strips the trailing comma, so ids 3 and 7 give "3,7".
     * Returns null when no adapter exists or no id was appended.
     */
    private String certificationIds() {
        StringBuilder content = new StringBuilder();
        if (EmptyUtil.isNotEmpty(certificationAdapter)) {
            List<CI2DBean.DataBean.CertificationBean> m = certificationAdapter.getData();
            for (CI2DBean.DataBean.CertificationBean mm : m) {
                content.append(mm.getId());
                content.append(",");
            }
        }
        String id = content.toString();
        return EmptyUtil.isNotEmpty(id) ? id.substring(0, id.length() - 1) : null;
    }


    /**
     * Holds the building qualification rows.
     */
    @BindView(R.id.building_rv)
    PRecyclerView buildingRv;
    private QualificationAdapter qualificationAdapter;
    private void showQualifications(List<CI2DBean.DataBean.QualificationBean> qualifications) {
        if (qualificationAdapter == null) buildingRv.setAdapter(qualificationAdapter = new QualificationAdapter(qualifications));
        else qualificationAdapter.setNewData(qualifications);
        qualificationAdapter.setOnItemChildClickListener((BaseQuickAdapter ad, View v, int position) -> {
            ad.remove(position);
        });
    }

    /**
     * The same comma join as certificationIds, over the qualification rows.
     */
    private String qualificationIds() {
        StringBuilder content = new StringBuilder();
        if (EmptyUtil.isNotEmpty(qualificationAdapter)) {
            List<CI2DBean.DataBean.QualificationBean> m = qualificationAdapter.getData();
            for (CI2DBean.DataBean.QualificationBean mm : m) {
                content.append(mm.getId());
                content.append(",");
            }
        }
        String id = content.toString();
        return EmptyUtil.isNotEmpty(id) ? id.substring(0, id.length() - 1) : null;
    }


    /**
     * Holds the business licence rows.
     */
    @BindView(R.id.company_rv)
    PRecyclerView companyRv;
    private LicenceAdapter licenceAdapter;
    private void showLicences(List<CI2DBean.DataBean.LicenceBean> licences) {
        if (licenceAdapter == null) companyRv.setAdapter(licenceAdapter = new LicenceAdapter(licences));
        else licenceAdapter.setNewData(licences);
        licenceAdapter.setOnItemChildClickListener((BaseQuickAdapter ad, View v, int position) -> {
            ad.remove(position);
        });
    }

    /**
     * The same comma join, over the licence rows.
     */
    private String licenceIds() {
        StringBuilder content = new StringBuilder();
        if (EmptyUtil.isNotEmpty(licenceAdapter)) {
            List<CI2DBean.DataBean.LicenceBean> m = licenceAdapter.getData();
            for (CI2DBean.DataBean.LicenceBean mm : m) {
                content.append(mm.getId());
                content.append(",");
            }
        }
        String id = content.toString();
        return EmptyUtil.isNotEmpty(id) ? id.substring(0, id.length() - 1) : null;
    }

    /**
     * Category key passed to the personnel picker; updateNeedViews switches it for the "出场" type.
     */
    private String key = "人员证书";
    /**
     * Each add button opens MultiSelectModuleActivity with a "key" extra naming the category,
     * using a left-slide animation. Personnel uses key, building qualifications use "建筑资质" and
     * licences use "营业执照".
     */
    @OnClick({R.id.add_pc_need_tv, R.id.add_building_need_tv, R.id.add_company_need_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_pc_need_tv:
                ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("key", key)), MultiSelectModuleActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.add_building_need_tv:
                ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("key", "建筑资质")), MultiSelectModuleActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.add_company_need_tv:
                ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("key", "营业执照")), MultiSelectModuleActivity.class, R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    /**
     * Acts as the load-failure path: it toasts "数据获取失败" (fetch failed) and closes the activity.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Applies an approve or reject result locally without reloading. Every approver entry after
     * the first whose id passes isStaffCompany gets the status text, opinion, current time and
     * flag "1" (approved) or "2" (rejected). Editing is then locked, the adapters are refreshed,
     * the status is stored, resultCode is set and the screen is drawn again through showData.
     */
    @Override
    public void showStatus(boolean isOk, String opinion,int status) {


        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            // The first approver entry (index 0) is never updated.
            if(i != 0) {
                if (AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                    detailBean.getData().getApprover_detail().get(i).setStatus(isOk ? "同意" : "驳回");
                    detailBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                    detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
                    detailBean.getData().getApprover_detail().get(i).setFlag(isOk ? "1" : "2");
                }
            }
        }

        editable = false;

        // A refresh is needed because convert reads editable only when a row is bound; this hides
        // the clear icons.
        if (certificationAdapter != null) certificationAdapter.notifyDataSetChanged();
        if (qualificationAdapter != null) qualificationAdapter.notifyDataSetChanged();
        if (licenceAdapter != null) licenceAdapter.notifyDataSetChanged();

        detailBean.getData().setStatus(String.valueOf(status));
        // Status 0 is stored as "89", which showData displays with the pending icon.
        if(status == 0){
            detailBean.getData().setStatus("89");
        }
        // resultCode takes the numeric status; for example, status 1 gives 1 and status 0 gives
        // 89.
        resultCode = Integer.parseInt(detailBean.getData().getStatus());
        showData(detailBean);
    }

    /**
     * Toasts "审批失败，请重试" (approval failed, retry) and leaves the cached record unchanged.
     */
    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    /**
     * Delete success path: toasts "删除成功" (deleted), sets resultCode to -1 and closes the screen.
     */
    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * Toasts a delete failure and keeps the screen open.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * ButterKnife binds these views from the layout returned by getLayoutId.
     */
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.person_rv)
    PRecyclerView personRv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.out_time_tv)
    CBar1 outTimeTv;
    @BindView(R.id.out_address_tv)
    CBar1 outAddressTv;
    @BindView(R.id.out_ll)
    LinearLayout outLl;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.pc_need_tv)
    TextView pcNeedTv;
    @BindView(R.id.building_need_tv)
    TextView buildingNeedTv;
    @BindView(R.id.company_need_tv)
    TextView companyNeedTv;
    /**
     * updateNeedViews hides these three add buttons once editing is locked.
     */
    @BindView(R.id.add_pc_need_tv)
    TextView addPcNeedTv;
    @BindView(R.id.add_building_need_tv)
    TextView addBuildingNeedTv;
    @BindView(R.id.add_company_need_tv)
    TextView addCompanyNeedTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.return_time_cb)
    CBar1 returnTimeCb;
    /**
     * Hidden by updateNeedViews for bid-related types.
     */
    @BindView(R.id.yazheng_ll)
    LinearLayout yazhengLl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_invoking_2_details;
    }

    /**
     * Returning false leaves immersion enabled.
     */
    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
