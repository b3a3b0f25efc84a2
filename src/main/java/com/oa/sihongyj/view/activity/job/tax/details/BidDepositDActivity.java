/*
 * Displays one bid deposit record and lets the viewer delete, reject or approve it. initView
 * installs the title bar menu handler and attaches an AccFm fragment. initData2 asks the presenter
 * for the record, which comes back through showData; showData fills every row, the source list and
 * the operation buttons. A chosen operation goes to the presenter, whose callbacks show a toast
 * and then either re-render from the cached bean or close the screen. depositBean is the state all
 * of them share, so the menu, the operations and the adapter rely on showData having run first.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.BidDepositDBean;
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
 * 功能：投标保证金明细
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class BidDepositDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_person_tv)
    CBar1 aPersonTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.mode_tv)
    CBar1 modeTv;
    @BindView(R.id.remit_number_cb1)
    CBar1 remitNumberCb1;
    @BindView(R.id.total_money_tv)
    CBar1 totalMoneyTv;
    @BindView(R.id.company_account_tv)
    CBar1 companyAccountTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.payee_person_tv)
    CBar1 payeePersonTv;
    @BindView(R.id.project_tv)
    CBar1 projectTv;
    @BindView(R.id.payee_account_tv)
    CBar1 payeeAccountTv;
    @BindView(R.id.payee_bank_bar)
    CBar1 payeeBankBar;
    @BindView(R.id.origin_rv)
    PRecyclerView originRv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    /**
     * Latest record handed to showData; it stays null until the first load arrives, which is why
     * onMenuClick checks it.
     */
    private BidDepositDBean depositBean;
    /**
     * Created once in initView; showData only passes it each new accessory list.
     */
    private AccFm accessoryFragment;
    /**
     * Created on the first showData and reused afterwards, so a re-render after an approval swaps
     * the list data instead of installing a new adapter.
     */
    private DetailAdapter adapter;

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_deposit_details;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accessoryFragment = new AccFm();
        // The fragment has to be in place here, before showData calls setAccessories on it.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.acc_fm_layout);
    }

    /**
     * Opens the flow screen for this record: a type name containing "退" selects code 302 and any
     * other name selects 301, together with the record's pstype and approve_id.
     */
    private void onMenuClick(View view) {
        if (depositBean == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startFlowActivity(
                depositBean.getData().getDeposit_type_name().contains("退") ? 302 : 301,
                depositBean.getData().getPstype(), depositBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Sends id, psType and psTypeKey with a fresh BidDepositDBean; the loaded record returns
        // later through showData, not from this call.
        getPre().submitDetail(id, psType, psTypeKey, 1, new BidDepositDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast assumes data is a BidDepositDBean. showStatus also calls this method again with
        // the locally updated bean.
        depositBean = (BidDepositDBean) data;
        bar.setTitle(depositBean.getData().getDeposit_type_name().contains("退") ? "退投标保证金" : "投标保证金");

        // When the project id is empty or zero, the name is shown as plain text. Otherwise it
        // becomes a clickable span that opens the project's detail page, which is why links are
        // enabled on this bar.
        projectTv.enableLinks().setContent(AppUiUtil.isEmptyOrZero(depositBean.getData().getProject_id()) ? depositBean.getData().getProject_name() : new SpanUtil().append(depositBean.getData().getProject_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FlowNavigator.startDetailPage(-1, depositBean.getData().getProject_id(), "42", 801);
            }
        }).create());

        // Status "2" and status "1" each have their own icon. Any other value, including "89" set
        // by showStatus, falls back to the third icon.
        stateIv.setImageResource(depositBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                depositBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(depositBean.getData().getTitle());
        aPersonTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getDepartment_name()));
        // Amounts are formatted with niceBigMoney first, and the formatted text is then passed
        // through valueOrDash.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(depositBean.getData().getEngineer_cost())));
        typeTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getDeposit_type_name()));
        modeTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getPay_way_name()));
        totalMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(depositBean.getData().getTotal_money())));
        // The remittance row is visible only when deposit_type is "2". An empty deposited_cn is
        // set unchanged; otherwise it becomes a link to the detail page of deposited_id.
        remitNumberCb1.setVisible(depositBean.getData().getDeposit_type().equals("2")).enableLinks()
                .setContent(EmptyUtil.isEmpty(depositBean.getData().getDeposited_cn()) ? depositBean.getData().getDeposited_cn()
                        : new SpanUtil().append(depositBean.getData().getDeposited_cn())
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                FlowNavigator.startDetailPage(-1, depositBean.getData().getDeposited_id(), "28", 301);
                            }
                        }).create());

        companyAccountTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getCompany_accept_account()));
        remarksTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getRemark()));
        payeePersonTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getAccept()));
        payeeAccountTv.setContent(AppUiUtil.valueOrDash(depositBean.getData().getAccept_account()));
        payeeBankBar.setContent(AppUiUtil.valueOrDash(depositBean.getData().getAccept_bank()));
        approvalRV.setData(depositBean.getData().getApprove_order(), depositBean.getData().getApprover_detail());
        accessoryFragment.setAccessories(depositBean.getData().getAccessory_url());
        // The first render installs the adapter; later renders only replace its data.
        if (adapter == null)
            originRv.setAdapter(adapter = new DetailAdapter(depositBean.getData().getDetail()));
        else
            adapter.setNewData(depositBean.getData().getDetail());
        operationRv.setGone(AppUiUtil.isStaffCompany(depositBean.getData().getSc_id()) || AppUiUtil.checkApproverList(depositBean.getData().getApprover_detail()));
        operationRv.setGone(!depositBean.getData().getStatus().equals("1"));
        // items is rebuilt on every render, so re-rendering after a status change does not
        // duplicate buttons. For example, when both checks pass the buttons are "删除", "驳回", "同意"
        // in that order.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(depositBean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(depositBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::handleOperation);
    }

    /**
     * Matches the exact button label. Delete first asks for confirmation, while reject and approve
     * first collect an opinion text, which is then passed to the presenter.
     */
    private void handleOperation(String s) {
        if (s.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteDeposit);
        else if (s.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::rejectDeposit);
        else if (s.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approveDeposit);
    }

    /**
     * Sends the record id to the presenter's loadDetail. The deletion messages are shown later by
     * showError (success) and showSaveSuccess (failure).
     */
    private void deleteDeposit() {
        getPre().loadDetail(depositBean.getData().getId());
    }

    /**
     * false marks a rejection. The result arrives through showStatus, or through hideProgress on
     * failure.
     */
    private void rejectDeposit(String content) {
        getPre().updateStatus(depositBean.getData().getId(), false, content);
    }

    /**
     * true marks an approval; the callbacks are the same as for rejectDeposit.
     */
    private void approveDeposit(String content) {
        getPre().updateStatus(depositBean.getData().getId(), true, content);
    }

    /**
     * Shows a load-failure toast and closes the screen.
     */
    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Updates the cached bean instead of reloading it. Every approver entry after index 0 whose id
     * passes isStaffCompany gets the decision, the opinion and the current time. Status then
     * becomes statusCode, with 0 replaced by "89". For example, statusCode 1 gives status "1" and
     * resultCode 1, and the page is re-rendered. getApprover_detail must not be null here.
     */
    @Override
    public void showStatus(boolean isApprove, String content, int statusCode) {
        for (int i = 0; i < depositBean.getData().getApprover_detail().size(); i++) {
            if (i != 0 && AppUiUtil.isStaffCompany(depositBean.getData().getApprover_detail().get(i).getId())) {
                depositBean.getData().getApprover_detail().get(i).setStatus(isApprove ? "同意" : "驳回");
                depositBean.getData().getApprover_detail().get(i).setOpinion(content);
                depositBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        depositBean.getData().setStatus(String.valueOf(statusCode));
        if (statusCode == 0)
            depositBean.getData().setStatus("89");
        // The parse cannot fail at this point, because status was just set from an int or to "89".
        resultCode = Integer.parseInt(depositBean.getData().getStatus());
        showData(depositBean);
    }

    /**
     * Shows an approval-failure toast and leaves the cached bean untouched.
     */
    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    /**
     * Shows the deletion-success toast, sets resultCode to -1 and closes the screen.
     */
    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * Shows the deletion-failure toast and keeps the screen open.
     */
    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * A non-static inner class, so rows can read depositBean to decide between refund and ordinary
     * labels. Each row is one entry from getDetail.
     */
    private class DetailAdapter extends BaseQuickAdapter<BidDepositDBean.DataBean.DetailBean, BaseViewHolder> {

        public DetailAdapter(@Nullable List<BidDepositDBean.DataBean.DetailBean> data) {
            super(R.layout.item_origin_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BidDepositDBean.DataBean.DetailBean item) {
            bindItem(helper, item);
        }

        /**
         * For refund records, the four row titles are replaced with refund labels. The heading is
         * "退款" or "款项来源人" followed by the 1-based position, so the second row of a refund reads
         * "退款2".
         */
        protected void bindItem(BaseViewHolder helper, BidDepositDBean.DataBean.DetailBean item) {
            if (depositBean.getData().getDeposit_type_name().contains("退")) {
                ((CBar1) helper.getView(R.id.money_tv)).setTitle("退款金额(元)");
                ((CBar1) helper.getView(R.id.people_tv)).setTitle("收款人");
                ((CBar1) helper.getView(R.id.account_tv)).setTitle("收款账号");
                ((CBar1) helper.getView(R.id.bank_tv)).setTitle("收款人开户行");
            }
            ((CBar) helper.getView(R.id.title_tv)).setTitle((depositBean.getData().getDeposit_type_name().contains("退") ? "退款" : "款项来源人") + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.money_tv)).setContent(StringUtil.niceBigMoney(item.getSource_money()));
            ((CBar1) helper.getView(R.id.people_tv)).setContent(item.getSource());
            ((CBar1) helper.getView(R.id.account_tv)).setContent(item.getSource_account());
            ((CBar1) helper.getView(R.id.bank_tv)).setContent(item.getSource_bank());
        }
    }

}
