/*
 * Shows one case-registration approval record and lets the current user delete it or approve and
 * reject it. initData2 asks the presenter for the detail, and showData fills every field, the
 * approval chain, the attachments fragment and an operation bar. The operation bar's buttons
 * depend on whether the user is the record's creator (sc_id), one of its approvers, or both.
 * Delete and opinion dialogs call JobModelImpl. After a delete the screen sets resultCode to -1
 * and finishes; after an opinion it patches detailBean locally, stores the new status in
 * resultCode and redraws through showData.
 */
package com.oa.sihongyj.view.activity.job.office.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import com.oa.sihongyj.model.model.ETBean;
import com.oa.sihongyj.model.model.job.d.CaseRegisterDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.KeyboardDialog;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class CaseRegisterDetailsActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_c_person_tv)
    CBar1 cCPersonTv;
    @BindView(R.id.c_c_time_tv)
    CBar1 cCTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.open_time_tv)
    CBar1 openTimeTv;
    @BindView(R.id.receive_date_tv)
    CBar1 receiveDateTv;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.describe_tv)
    CBar1 describeTv;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;


    /**
     * Null until the first showData call; onMenuClick guards against this, but the dialog
     * callbacks and operation handlers assume it is set.
     */
    private CaseRegisterDBean detailBean;
    /**
     * Created and attached in initView; showData calls setAccessories on it, so initView must run
     * before the first detail arrives.
     */
    private AccFm accFm;

    @Override
    protected void initView() {
        bar.setMenuListener(view -> onMenuClick(view));
        FragmentUtil.add(getSupportFragmentManager(), accFm = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(View view) {
        // Before the detail has loaded, the menu button only shows a toast instead of opening the
        // approval flow.
        if (detailBean == null)
            showToastInfo("数据为空");
        else
            FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
    }

    protected void showDeleteDialog(int position, String id) {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_login_out)
                .setScreenWidthAspect(this, 0.8f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setOnBindViewListener((BindViewHolder holder) -> setDeleteDialogText(holder))
                .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewClickListener((holder, view, fragment) -> onDeleteDialogClick(position, id, holder, view, fragment))
                .create()
                .show();
    }

    private static void setDeleteDialogText(BindViewHolder holder) {
        holder.setText(R.id.textView5, "数据删除将无法恢复，确认删除吗?");
    }

    private void onDeleteDialogClick(int position, String id, BindViewHolder holder, View view, TDialog fragment) {
        // Either button closes the dialog; only confirm_tv sends the delete.
        fragment.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            showProLoading();
            JobModelImpl.getInstance().del(this, position, id, new AbstractResultView(this) {
                @Override
                public <T extends BaseBean> void onSuccess(int p, boolean a, T bean) {
                    CaseRegisterDetailsActivity.this.hideProLoading();
                    // -1 tells the list screen to remove the row (see
                    // WorkTaskListActivity.onEventHandled for the same convention) before this
                    // screen closes.
                    resultCode = -1;
                    CaseRegisterDetailsActivity.this.finish();
                }
            });
        }
    }

    protected void showOpinionDialog(int position, String id, boolean approval) {
        new KeyboardDialog.KeyboardDialogBuilder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_et_view)
                .setWidthRatio(this, 0.8f)
                .setDimAmount(0.6f)
                .setCancelable(false)
                .setClickViewIds(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewListener((holder, view, fragment) -> onOpinionDialogClick(position, id, approval, holder, view, fragment))
                .create()
                .show();
    }

    private void onOpinionDialogClick(int position, String id, boolean approval, BindViewHolder holder, View view, TDialog fragment) {
        fragment.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            showProLoading();
            // The opinion is read and trimmed before the request, so the success callback writes
            // the same text into the local approver entries.
            String opinion = ((EditText) holder.getView(R.id.opinion_et)).getText().toString().trim();
            JobModelImpl.getInstance().et(this, position, id, approval, opinion, new AbstractResultView(this) {
                @Override
                public <T extends BaseBean> void onSuccess(int p, boolean a, T bean) {
                    CaseRegisterDetailsActivity.this.hideProLoading();
                    // Index 0 is skipped, and every later approver entry that isStaffCompany
                    // accepts is marked locally with agree or reject, the opinion and the current
                    // time, so the chain updates without a reload.
                    for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
                        if (i != 0 && AppUiUtil.isStaffCompany(((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).getId())) {
                            ((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).setStatus(approval ? "同意" : "驳回");
                            ((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).setOpinion(opinion);
                            ((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).setApprove_time(TimeUtil.getNowString());
                        }
                    }
                    // The server's numeric status becomes the record status; 0 is replaced by
                    // "89". For example, a returned 0 gives status "89", resultCode 89 and the
                    // pending icon, while a returned 1 gives "1" and the passed icon.
                    detailBean.getData().setStatus(String.valueOf(((ETBean) bean).getData().getStatus()));
                    if (((ETBean) bean).getData().getStatus() == 0)
                        detailBean.getData().setStatus("89");
                    resultCode = Integer.parseInt(detailBean.getData().getStatus());
                    // Redrawing through showData also rebuilds the operation bar for the new
                    // status.
                    CaseRegisterDetailsActivity.this.showData(detailBean);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_register_details;
    }

    @Override
    protected void initData2() {
        // Passes a fresh CaseRegisterDBean along with the id and ps type fields; showData casts
        // whatever it receives to that type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CaseRegisterDBean());
    }

    @Override
    public <T> void showData(T data) {
        this.detailBean = (CaseRegisterDBean) data;
        // With no related module name the field shows a placeholder; otherwise the name becomes a
        // link that opens the related module's detail page with position -1, its ps type and the
        // key derived from that ps type.
        moduleTv.enableLinks()
                .setContent(EmptyUtil.isEmpty(detailBean.getData().getRelated_module_name()) ? "无"
                        : new SpanUtil().append(detailBean.getData().getRelated_module_name()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, detailBean.getData().getRelated_module_detail().getId(),
                                detailBean.getData().getRelated_module_detail().getPstype(), FlowNavigator.toPsTypeKey(detailBean.getData().getRelated_module_detail().getPstype()));
                    }
                }).create());
        // Status "2" picks the rejected icon, "1" the approved icon, and every other value,
        // including "89", the pending icon.
        stateIv.setImageResource(detailBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : detailBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(detailBean.getData().getTitle());
        cCPersonTv.setContent(detailBean.getData().getSname());
        cCTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDepartment_name()));
        typeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCase_type()));
        receiveDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getReceive_case_date()));
        openTimeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getOpen_case_date()));
        addressTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCase_city()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));
        describeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCase_describe()));
        approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
        accFm.setAccessories(detailBean.getData().getAccessory_url());
        // setGone receives true only when the status is not "1" and the user is the creator, an
        // approver, or both.
        operationRv.setGone(!detailBean.getData().getStatus().equals("1") && (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())));
        // Creator and approver gets delete, reject and approve; creator only gets delete; everyone
        // else gets reject and approve. The handlers below decode the tapped index against these
        // arrays, so their order must stay in step.
        if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()) && AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()))
            operationRv.setItems((adapter, view, position) -> onAllOperation(adapter, view, position), new String[]{"删除", "驳回", "同意"});
        else if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id()))
            operationRv.setItems((adapter, view, position) -> onDeleteOperation(adapter, view, position), new String[]{"删除"});
        else
            operationRv.setItems((adapter, view, position) -> onApproveOperation(adapter, view, position), new String[]{"驳回", "同意"});
    }

    private void onAllOperation(BaseQuickAdapter adapter, View view, int position) {
        // The tapped index only picks the action; this.position, the record's list position, is
        // what travels to the request so the list screen can find its row.
        if (position == 0)
            showDeleteDialog(this.position, detailBean.getData().getId());
        else if (1 == position)
            showOpinionDialog(this.position, detailBean.getData().getId(), false);
        else
            showOpinionDialog(this.position, detailBean.getData().getId(), true);
    }

    private void onDeleteOperation(BaseQuickAdapter adapter, View view, int position) {
        showDeleteDialog(this.position, detailBean.getData().getId());
    }

    private void onApproveOperation(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0)
            showOpinionDialog(this.position, detailBean.getData().getId(), false);
        else
            showOpinionDialog(this.position, detailBean.getData().getId(), true);
    }

    @Override
    public void showSaveSuccess() {
    }

    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showStatus(boolean isSave, String desc, int displayNext) {
    }

    @Override
    public void showError() {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
