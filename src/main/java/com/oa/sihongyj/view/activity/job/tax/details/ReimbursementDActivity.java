/*
 * Shows one reimbursement record with its detail lines and lets the user approve, reject or delete
 * it. initView attaches the attachment fragment and menu listener; initData2 requests the record,
 * and showData renders it, builds the operation buttons and then fills the detail list. Taps flow
 * through onOperationClick to a dialog and on to the presenter, with results returning through
 * showStatus, showSaveSuccess, hideProgress or showProgress. showStatus mutates reimbursementBean
 * in place and re-runs showData, so that bean is the only record state.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.ReimbursementDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * @description: 报销 - 详情页
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class ReimbursementDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {
    /**
     * Filled by ReimbursementDActivity_ViewBinding-style direct assignment, so these fields must
     * stay non-private and each id must be present in activity_reimbursement_details.
     */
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
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.reason_tv)
    CBar2 reasonTv;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    /**
     * Created in initView and given attachment URLs in showData, so setup must precede the first
     * render.
     */
    private AccFm accFragment;
    /**
     * Null until the first showData call; only onMenuClick checks it, because the other handlers
     * come from buttons showData creates.
     */
    private ReimbursementDBean reimbursementBean;
    /**
     * Created on the first non-empty detail list and refreshed with setNewData afterwards.
     */
    private ReimbursementDetailAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reimbursement_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accFragment = new AccFm();
        // Adds the attachment fragment into the acc_fm_layout container of this layout.
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    private void onMenuClick(View v) {
        // Guards taps on the toolbar menu that arrive before the detail request has answered.
        if (reimbursementBean == null) {
            showToastInfo("数据为空");
        } else {
            FlowNavigator.startApproveFlow(reimbursementBean.getData().getPstype(), reimbursementBean.getData().getApprove_id());
        }
    }

    @Override
    protected void initData2() {
        // Uses the inherited id, psType and psTypeKey; the result is expected in showData, which
        // casts it to ReimbursementDBean.
        getPre().submitDetail(id, psType, psTypeKey, 1, new ReimbursementDBean());
    }

    @Override
    public <T> void showData(T t) {
        reimbursementBean = (ReimbursementDBean) t;
        personCb1.setContent(reimbursementBean.getData().getSname());
        titleTv.setContent(reimbursementBean.getData().getTitle());
        // Empty or zero related-module names show "无"; otherwise the name is a link that opens the
        // related module's detail page, reading the bean at click time.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(reimbursementBean.getData().getRelated_module_name()) ? "无" :
                new SpanUtil().append(reimbursementBean.getData().getRelated_module_name())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                FlowNavigator.startDetailPage(-1, reimbursementBean.getData().getRelated_module_id()
                                        , reimbursementBean.getData().getRelated_module(),
                                        FlowNavigator.toPsTypeKey(reimbursementBean.getData().getRelated_module()));
                            }
                        }).create());
        // "2" picks shenpibohui_icon, "1" picks shenpitongguo_icon, and every other status,
        // including "89" from showStatus, picks daishenpi_icon.
        stateIv.setImageResource(reimbursementBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                reimbursementBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        aDateTv.setContent(reimbursementBean.getData().getAddtime());
        departmentTv.setContent(reimbursementBean.getData().getDepartment_name());
        // The amount passes through niceBigMoney before valueOrDash supplies the fallback text.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(reimbursementBean.getData().getMoney())));
        reasonTv.setContent(AppUiUtil.valueOrDash(reimbursementBean.getData().getReason()));
        approvalRV.setData(reimbursementBean.getData().getApprove_order(), reimbursementBean.getData().getApprover_detail());
        accFragment.setAccessories(reimbursementBean.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(reimbursementBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(reimbursementBean.getData().getApprover_detail()));
        operationRv.setGone(!reimbursementBean.getData().getStatus().equals("1"));
        // Recreated on each render so repeated showData calls do not stack buttons; delete appears
        // for a passing sc_id, reject and approve when the approver list check passes.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(reimbursementBean.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(reimbursementBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);

        // An empty detail list leaves any earlier rows in place, since the adapter is neither
        // created nor updated.
        if (EmptyUtil.isNotEmpty(reimbursementBean.getData().getDetail())) {
            if (detailAdapter == null) {
                rv.setAdapter(detailAdapter = new ReimbursementDetailAdapter(reimbursementBean.getData().getDetail()));
            } else {
                detailAdapter.setNewData(reimbursementBean.getData().getDetail());
            }
        }
    }

    /**
     * Matches the exact labels built in showData; renaming one requires changing both places.
     */
    private void onOperationClick(String title) {
        if (title.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::delete);
        } else if (title.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectApprove);
        } else if (title.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approve);
        }
    }

    private void delete() {
        // Passes the record id to loadDetail; showSaveSuccess and showProgress then report delete
        // success or failure.
        getPre().loadDetail(reimbursementBean.getData().getId());
    }

    private void rejectApprove(String opinion) {
        // false records a rejection; success returns through showStatus and failure through
        // hideProgress.
        getPre().updateStatus(reimbursementBean.getData().getId(), false, opinion);
    }

    private void approve(String opinion) {
        getPre().updateStatus(reimbursementBean.getData().getId(), true, opinion);
    }

    @Override
    public void showError() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isApprove, String opinion, int status) {
        // Skips index 0 and updates, locally, each later approver whose id passes isStaffCompany
        // with the verdict, opinion and current time.
        for (int i = 0; i < reimbursementBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(reimbursementBean.getData().getApprover_detail().get(i).getId())) {
                reimbursementBean.getData().getApprover_detail().get(i).setStatus(isApprove ? "同意" : "驳回");
                reimbursementBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                reimbursementBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // Status 0 is stored as "89", so resultCode becomes 89 there; any other status, such as 2,
        // is kept as is and parsed back into resultCode.
        reimbursementBean.getData().setStatus(String.valueOf(status));
        if (status == 0) {
            reimbursementBean.getData().setStatus("89");
        }
        resultCode = Integer.parseInt(reimbursementBean.getData().getStatus());
        // Re-renders from the edited bean to refresh the icon, approval list and buttons without
        // reloading.
        showData(reimbursementBean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除成功");
        // Leaves -1 as the result code for the caller before the screen closes after a delete.
        resultCode = -1;
        finish();
    }

    @Override
    public void showProgress() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * Renders reimbursement detail lines with the item_reimbursement_d_adapter layout.
     */
    private class ReimbursementDetailAdapter extends BaseQuickAdapter<ReimbursementDBean.DataBean.DetailBean, BaseViewHolder> {
        public ReimbursementDetailAdapter(@Nullable List<ReimbursementDBean.DataBean.DetailBean> data) {
            super(R.layout.item_reimbursement_d_adapter, data);
        }

        /**
         * Numbers each entry from one by adapter position, so the third row is "报销明细3"; unlike the
         * header fields, values are shown without a valueOrDash fallback.
         */
        @Override
        protected void convert(BaseViewHolder helper, ReimbursementDBean.DataBean.DetailBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("报销明细" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.type_tv)).setContent(item.getRtype());
            ((CBar1) helper.getView(R.id.number_tv)).setContent(item.getReceipt_amount());
            ((CBar1) helper.getView(R.id.money_tv)).setContent(StringUtil.niceBigMoney(item.getSub_money()));
            ((CBar1) helper.getView(R.id.remark_tv)).setContent(item.getSub_remark());
        }
    }
}
