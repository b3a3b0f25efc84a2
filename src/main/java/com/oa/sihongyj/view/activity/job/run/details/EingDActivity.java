/*
 * Shows one contract record fetched through the presenter and lets the user act on it. initData2
 * asks DetailAcPreImpl for the record, and the record comes back in showData. showData fills every
 * field, the approval list and the attachment fragment added in initView, then rebuilds the
 * operation bar. Operation clicks go to the presenter. Its replies come back through showStatus,
 * which patches the cached bean and renders it again, or through the other view callbacks, which
 * show a toast and may close the screen. detailBean is the shared state and stays null until the
 * first showData.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.EingDBean;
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
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * The annotation names DetailAcPreImpl as the presenter that getPre() returns for this view.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class EingDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.a_person_tv) CBar1 aPersonTv;
    @BindView(R.id.a_time_tv) CBar1 aTimeTv;
    @BindView(R.id.department_tv) CBar1 departmentTv;
    @BindView(R.id.type_tv) CBar1 typeTv;
    @BindView(R.id.teacher_tv) CBar1 teacherTv;
    @BindView(R.id.company_tv) CBar1 companyTv;
    @BindView(R.id.partners_tv) CBar1 partnersTv;
    @BindView(R.id.contract_money_tv) CBar1 contractMoneyTv;
    @BindView(R.id.sing_data_tv) CBar1 singDataTv;
    @BindView(R.id.s_date_tv) CBar1 sDateTv;
    @BindView(R.id.e_date_tv) CBar1 eDateTv;
    @BindView(R.id.main_terms_tv) CBar1 mainTermsTv;
    @BindView(R.id.contract_id_cb1) CBar1 contractIdCb1;
    @BindView(R.id.contract_name_cb1) CBar1 contractNameCb1;
    @BindView(R.id.remarks_tv) CBar2 remarksTv;
    @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Only showData sets this field. onMenuClick checks it for null, but the operation handlers
     * and showStatus assume showData has already run.
     */
    private EingDBean detailBean;
    private AccFm accessoryFm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eing_d;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);

        // The fragment is kept in accessoryFm so that showData can hand it the attachment list, so
        // initView has to run before the first showData.
        FragmentUtil.add(getSupportFragmentManager(),
                accessoryFm = new AccFm(),
                R.id.acc_fm_layout);
    }

    private void onMenuClick(View v) {
        // Before any data arrives, a click only shows a toast. Afterwards it opens the approval
        // flow with the record's pstype and approve_id.
        if (detailBean == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // The fetched record is expected back in showData as an EingDBean, because showData casts
        // it to that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new EingDBean());
    }

    @Override
    public <T> void showData(T data) {
        detailBean = (EingDBean) data;
        // Status "2" picks shenpibohui_icon, "1" picks shenpitongguo_icon, and anything else, such
        // as the "89" set by showStatus, picks daishenpi_icon. A null status throws here.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon
                : detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        contractIdCb1.setContent(AppUiUtil.valueOrDash(detailBean.getData().getContract_code()));
        contractNameCb1.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTitle()));
        titleTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getProject_name()));
        aPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        typeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getProject_type_cn()));
        teacherTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getArchitect()));
        companyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDeveloper()));
        // An empty customer name shows "无". Otherwise the name becomes a link that opens the
        // customer's detail page by customer_id.
        partnersTv.enableLinks().setContent(EmptyUtil.isEmpty(detailBean.getData().getCustomer_name()) ? "无"
        : new SpanUtil().append(detailBean.getData().getCustomer_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(
                        -1,
                        detailBean.getData().getCustomer_id(),
                        null, 803);
            }
        }).create());
        contractMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getContract_money())));
        singDataTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSign_date()));
        sDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getStart_working_date()));
        eDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getEnd_working_date()));
        mainTermsTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getClause()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accessoryFm.setAccessories(detailBean.getData().getAccessory_url());
        // Two setGone calls run one after the other: the first is based on the staff-company and
        // approver checks, the second on whether status is "1".
        operationRv.setGone((AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())));
        operationRv.setGone(!detailBean.getData().getStatus().equals("1")); // 审批未通过 -> 栏隐
        // The bar's items follow the same two checks. A staff-company sc_id adds "删除" and an
        // approver match adds "驳回" and "同意", so both true gives three items and neither gives an
        // empty list.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Matches the exact item titles built in showData. Both opinion dialogs pass the entered text
     * on as the reason.
     */
    private void onOperationClick(String title) {
        if (title.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteData);
        } else if (title.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, s -> rejectData(s));
        } else if (title.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, s -> agreeData(s));
        }
    }

    private void deleteData() {
        // This method and the reject and agree handlers below read the id from detailBean, so they
        // rely on showData having run.
        getPre().loadDetail(detailBean.getData().getId());
    }
    private void rejectData(String reason) {
        getPre().updateStatus(detailBean.getData().getId(), false, reason);
    }
    private void agreeData(String reason) {
        getPre().updateStatus(detailBean.getData().getId(), true, reason);
    }

    @Override
    public void showProgress() {
        // Reports a failed fetch and closes the screen, since nothing can be shown without the
        // record.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isApproved, String reason, int position) {
        // Index 0 is skipped. Every later approver whose id passes isStaffCompany gets the
        // decision ("同意" or "驳回"), the reason and the current time.
        for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
            if (i != 0) if (AppUiUtil.isStaffCompany(detailBean.getData().getApprover_detail().get(i).getId())) {
                detailBean.getData().getApprover_detail().get(i).setStatus(isApproved ? "同意" : "驳回");
                detailBean.getData().getApprover_detail().get(i).setOpinion(reason);
                detailBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // The record status takes position as text, except that 0 becomes "89". For example,
        // position 1 gives status "1" and resultCode 1, while position 0 gives "89" and resultCode
        // 89.
        detailBean.getData().setStatus(String.valueOf(position));
        if (position == 0) detailBean.getData().setStatus("89");
        resultCode = Integer.parseInt(detailBean.getData().getStatus());
        // Rendering again recomputes the state icon and rebuilds the operation items from the
        // patched bean.
        showData(detailBean);
    }

    @Override
    public void hideProgress() {
        // Only reports the failure and leaves the cached bean unchanged.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Shows a delete-success toast, sets resultCode to -1 and closes the screen.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows a retry toast and keeps the screen open with its current data.
        showToastInfo("删除失败，请重试");
    }
}
