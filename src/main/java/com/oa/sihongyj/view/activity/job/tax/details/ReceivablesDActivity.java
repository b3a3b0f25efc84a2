/*
 * Shows one receivables record and lets the user approve, reject or delete it. initView attaches
 * the attachment fragment and the menu listener, and initData2 asks the presenter for the record.
 * The reply arrives in showData, which casts it, fills every bound view and the detail list, and
 * rebuilds the operation buttons. A button tap goes through onOperationClick to a dialog and then
 * to the presenter, whose result comes back through showStatus, showSaveSuccess, hideProgress or
 * showProgress. showStatus edits the cached bean in place and calls showData again, so
 * receivablesBean is the state the screen renders from.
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
import com.oa.sihongyj.model.model.job.d.ReceivablesDBean;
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
 * @description: 收款 - 详情页
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class ReceivablesDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {
    /**
     * Filled by ReceivablesDActivity_ViewBinding through direct field assignment, so these fields
     * must stay non-private and each id must exist in the layout.
     */
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.person_cb1)
    CBar1 personCb1;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.date_tv)
    CBar1 dateTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.person_tv)
    CBar1 personTv;
    @BindView(R.id.module_tv)
    CBar1 moduleTv;
    @BindView(R.id.total_money_tv)
    CBar1 totalMoneyTv;
    @BindView(R.id.reason_tv)
    CBar2 reasonTv;
    @BindView(R.id.is_open_receipt)
    CBar1 isOpenReceipt;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.to_people_tv)
    CBar1 toPeopleTv;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    /**
     * Created in initView and fed attachment URLs in showData, so initView must have run before
     * any data is shown.
     */
    private AccFm accFragment;
    /**
     * Stays null until the first non-empty detail list arrives; later lists reuse it through
     * setNewData.
     */
    private ReceivablesDetailAdapter detailAdapter;
    /**
     * Null until the first showData call; onMenuClick checks for that, while the operation
     * handlers are reachable only from buttons that showData itself builds.
     */
    private ReceivablesDBean receivablesBean;

    @Override
    protected int getLayoutId() {
        // The layout must hold every id bound above plus the acc_fm_layout container used in
        // initView.
        return R.layout.activity_receivables_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accFragment = new AccFm();
        // Adds the attachment fragment into acc_fm_layout once per view setup; its content is set
        // later from showData.
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    private void onMenuClick(View v) {
        // The toolbar menu can be tapped before the detail request answers, so a missing bean gets
        // a toast instead of a navigation.
        if (receivablesBean == null) {
            showToastInfo("数据为空");
        } else {
            FlowNavigator.startApproveFlow(receivablesBean.getData().getPstype(), receivablesBean.getData().getApprove_id());
        }
    }

    @Override
    protected void initData2() {
        // id, psType and psTypeKey come from the base activity; the loaded record is expected back
        // in showData, which casts it to ReceivablesDBean.
        getPre().submitDetail(id, psType, psTypeKey, 1, new ReceivablesDBean());
    }

    @Override
    public <T> void showData(T t) {
        receivablesBean = (ReceivablesDBean) t;
        personCb1.setContent(receivablesBean.getData().getSname());
        titleTv.setContent(receivablesBean.getData().getTitle());
        // An empty or zero related-module name shows "无"; otherwise the name becomes a clickable
        // span that opens that module's detail page with -1 as the first argument and a psTypeKey
        // derived from the related module.
        moduleTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(receivablesBean.getData().getRelated_module_name()) ? "无" :
                new SpanUtil().append(receivablesBean.getData().getRelated_module_name())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Reads receivablesBean at click time, so after a refresh the link
                                // follows the latest bean rather than the one present when the
                                // span was built.
                                FlowNavigator.startDetailPage(-1, receivablesBean.getData().getRelated_module_id()
                                        , receivablesBean.getData().getRelated_module(),
                                        FlowNavigator.toPsTypeKey(receivablesBean.getData().getRelated_module()));
                            }
                        }).create());
        // Status "2" selects shenpibohui_icon, "1" selects shenpitongguo_icon, and any other
        // value, such as "89" set by showStatus, selects daishenpi_icon.
        stateIv.setImageResource(receivablesBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                receivablesBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        dateTv.setContent(receivablesBean.getData().getAddtime());
        // Only a non-empty receipt value equal to "1" shows "是"; null, "" or "0" all show "否".
        isOpenReceipt.setContent(EmptyUtil.isNotEmpty(receivablesBean.getData().getReceipt()) &&
                receivablesBean.getData().getReceipt().equals("1") ? "是" : "否");
        departmentTv.setContent(receivablesBean.getData().getDepartment_name());
        personTv.setContent(receivablesBean.getData().getPay_person());
        // The amount is first formatted by niceBigMoney, then valueOrDash supplies the fallback
        // when nothing is left to show.
        totalMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(receivablesBean.getData().getGather_money())));
        reasonTv.setContent(AppUiUtil.valueOrDash(receivablesBean.getData().getReason()));
        toPeopleTv.setContent(AppUiUtil.valueOrDash(receivablesBean.getData().getFund_source()));
        remarksTv.setContent(AppUiUtil.valueOrDash(receivablesBean.getData().getRemark()));
        approvalRV.setData(receivablesBean.getData().getApprove_order(), receivablesBean.getData().getApprover_detail());
        accFragment.setAccessories(receivablesBean.getData().getAccessory_url());
        operationRv.setGone(AppUiUtil.isStaffCompany(receivablesBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(receivablesBean.getData().getApprover_detail()));
        operationRv.setGone(!receivablesBean.getData().getStatus().equals("1"));
        // With an empty detail list the adapter is left untouched, so rows from an earlier render
        // stay on screen.
        if (EmptyUtil.isNotEmpty(receivablesBean.getData().getDetail())) {
            if (detailAdapter == null) {
                rv.setAdapter(detailAdapter = new ReceivablesDetailAdapter(receivablesBean.getData().getDetail()));
            } else {
                detailAdapter.setNewData(receivablesBean.getData().getDetail());
            }
        }
        // Rebuilt on every call, so re-rendering after showStatus does not duplicate buttons;
        // delete is offered when the record's sc_id passes isStaffCompany, reject and approve when
        // checkApproverList accepts the approver list.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(receivablesBean.getData().getSc_id())) {
            items.add("删除");
        }
        if (AppUiUtil.checkApproverList(receivablesBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Dispatch matches the exact labels added in showData, so the two places must change together.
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
        // Sends the record id to the presenter's loadDetail; the outcome comes back through
        // showSaveSuccess or showProgress, whose toasts report delete success or failure.
        getPre().loadDetail(receivablesBean.getData().getId());
    }

    private void rejectApprove(String opinion) {
        // false marks a rejection; the result returns through showStatus, or through hideProgress
        // with a retry toast.
        getPre().updateStatus(receivablesBean.getData().getId(), false, opinion);
    }

    private void approve(String opinion) {
        getPre().updateStatus(receivablesBean.getData().getId(), true, opinion);
    }

    @Override
    public void showError() {
        // Closes the screen so no half-filled detail page stays open after a failed load.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isApprove, String opinion, int status) {
        // Index 0 is always skipped; every later approver whose id passes isStaffCompany gets the
        // verdict, the opinion and the current time written locally.
        for (int i = 0; i < receivablesBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(receivablesBean.getData().getApprover_detail().get(i).getId())) {
                receivablesBean.getData().getApprover_detail().get(i).setStatus(isApprove ? "同意" : "驳回");
                receivablesBean.getData().getApprover_detail().get(i).setOpinion(opinion);
                receivablesBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // The server status is stored as text, but 0 is replaced by "89"; for example status 1
        // gives resultCode 1, while status 0 gives resultCode 89.
        receivablesBean.getData().setStatus(String.valueOf(status));
        if (status == 0) {
            receivablesBean.getData().setStatus("89");
        }
        resultCode = Integer.parseInt(receivablesBean.getData().getStatus());
        // Re-renders from the edited bean, which refreshes the state icon, the approval list and
        // the buttons without a new request.
        showData(receivablesBean);
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除成功");
        // -1 is the result code left for the caller after a successful delete, set before finish
        // so it goes out with the closing screen.
        resultCode = -1;
        finish();
    }

    @Override
    public void showProgress() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * Renders each receivables detail line with the item_payee_payee_adapter layout.
     */
    private class ReceivablesDetailAdapter extends BaseQuickAdapter<ReceivablesDBean.DataBean.DetailBean, BaseViewHolder> {
        public ReceivablesDetailAdapter(@Nullable List<ReceivablesDBean.DataBean.DetailBean> data) {
            super(R.layout.item_payee_payee_adapter, data);
        }

        /**
         * Titles are numbered from one using the adapter position, so position 0 shows "收款明细1";
         * empty fields fall back through valueOrDash.
         */
        @Override
        protected void convert(BaseViewHolder helper, ReceivablesDBean.DataBean.DetailBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("收款明细" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.type_tv)).setContent(AppUiUtil.valueOrDash(item.getDetail_type()));
            ((CBar1) helper.getView(R.id.money_tv)).setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(item.getDetail_money())));
            ((CBar1) helper.getView(R.id.remarks_tv)).setContent(AppUiUtil.valueOrDash(item.getDetail_remark()));
        }
    }
}
