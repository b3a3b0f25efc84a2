/*
 * Displays one tax-receipt record and lets the user delete, reject or approve it through the
 * DetailAcPreImpl presenter. initView wires the toolbar menu and attaches an AccFm attachment
 * fragment, and initData2 requests the record. showData stores the result in receiptData, fills
 * every view and builds the action list. Each action hands the record id to the presenter, and
 * showStatus patches the cached record in place before calling showData again to redraw. The
 * action handlers read receiptData without a null check, because the buttons that reach them are
 * wired up only inside showData.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.ETaxReceiptDBean;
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
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * Read each DetailView callback here by its body: showProgress toasts a fetch-failure message and
 * closes the screen, hideProgress reports a failed approval, showError handles a successful
 * delete, and showSaveSuccess handles a failed one.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class ETaxReceiptDActivity
        extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.a_person_tv) CBar1 aPersonTv;
    @BindView(R.id.a_date_tv) CBar1 aDateTv;
    @BindView(R.id.project_tv) CBar1 projectTv;
    @BindView(R.id.department_tv) CBar1 departmentTv;
    @BindView(R.id.tax_money_tv) CBar1 taxMoneyTv;
    @BindView(R.id.o_date_tv) CBar1 oDateTv;
    @BindView(R.id.rate_tv) CBar1 rateTv;
    @BindView(R.id.invoice_number_tv) CBar1 invoiceNumberTv;
    @BindView(R.id.tax_number_tv) CBar1 taxNumberTv;
    @BindView(R.id.remarks_tv) CBar2 remarksTv;
    /**
     * tv1 shows taxing_authority, and tv2 through tv16 show tax1 through tax15, so each view
     * number is one ahead of its tax index.
     */
    @BindView(R.id.tv1) CBar1 tv1;
    @BindView(R.id.tv2) CBar1 tv2;
    @BindView(R.id.tv3) CBar1 tv3;
    @BindView(R.id.tv4) CBar1 tv4;
    @BindView(R.id.tv5) CBar1 tv5;
    @BindView(R.id.tv6) CBar1 tv6;
    @BindView(R.id.tv7) CBar1 tv7;
    @BindView(R.id.tv8) CBar1 tv8;
    @BindView(R.id.tv9) CBar1 tv9;
    @BindView(R.id.tv10) CBar1 tv10;
    @BindView(R.id.tv11) CBar1 tv11;
    @BindView(R.id.tv12) CBar1 tv12;
    @BindView(R.id.tv13) CBar1 tv13;
    @BindView(R.id.tv14) CBar1 tv14;
    @BindView(R.id.tv15) CBar1 tv15;
    @BindView(R.id.tv16) CBar1 tv16;
    @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
    @BindView(R.id.operation_rv) OperationRV operationRv;
    @BindView(R.id.bar) DefaultBar bar;
    /**
     * Null until the first showData call, which onMenuClick guards against; showStatus edits this
     * same object in place before redrawing from it.
     */
    private ETaxReceiptDBean receiptData;
    /**
     * Created in initView and given the attachment list by showData, so initView has to run before
     * any data arrives.
     */
    private AccFm accFragment;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
        accFragment = new AccFm();
        FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
    }

    //  - - - 流程
    private void onMenuClick(View view) {
        // The menu is live from initView onward, possibly before the request from initData2 has
        // delivered a record, hence this guard.
        if (receiptData == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(receiptData.getData().getPstype(),
                receiptData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Sends the inherited id, psType and psTypeKey, the constant 1 and a fresh empty
        // ETaxReceiptDBean, which is the same type showData casts its argument to.
        getPre().submitDetail(id, psType, psTypeKey, 1, new ETaxReceiptDBean());
    }

    @Override
    public <T> void showData(T data) {
        // Unchecked cast: an argument of any other type throws ClassCastException here. showStatus
        // calls this method again to refresh, so every step below reruns on an already filled
        // screen.
        this.receiptData = (ETaxReceiptDBean) data;
        // 1. 项目
        projectTv.enableLinks().setContent(new SpanUtil()
                .append(receiptData.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Only project_id comes from the record; -1, "45" and 404 are fixed
                        // arguments.
                        FlowNavigator.startDetailPage(-1,
                                receiptData.getData().getProject_id(),
                                "45", 404);
                    }
                }).create());
        // 2.图片
        stateIv.setImageResource(
                receiptData.getData().getStatus().equals("2") ?
                        R.mipmap.shenpibohui_icon :
                        receiptData.getData().getStatus().equals("1") ?
                                R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        // 3.基本信息
        titleTv.setContent(receiptData.getData().getTitle());
        // From here on each field passes through AppUiUtil.valueOrDash, unlike the title set just
        // above.
        aPersonTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getSname()));
        aDateTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getDepartment_name()));
        taxMoneyTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getMoney()));
        oDateTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getOpen_date()));
        rateTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax_rate()));
        invoiceNumberTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getInvoice_no()));
        taxNumberTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax_receipt_no()));
        remarksTv.setContent(AppUiUtil.valueOrDash(receiptData.getData().getRemark()));
        tv1.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTaxing_authority()));
        tv2.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax1()));
        tv3.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax2()));
        tv4.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax3()));
        tv5.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax4()));
        tv6.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax5()));
        tv7.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax6()));
        tv8.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax7()));
        tv9.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax8()));
        tv10.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax9()));
        tv11.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax10()));
        tv12.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax11()));
        tv13.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax12()));
        tv14.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax13()));
        tv15.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax14()));
        tv16.setContent(AppUiUtil.valueOrDash(receiptData.getData().getTax15()));
        // 4.审批、操作栏
        approvalRV.setData(receiptData.getData().getApprove_order(),
                receiptData.getData().getApprover_detail());
        // 5.附件
        accFragment.setAccessories(receiptData.getData().getAccessory_url());
        // 6.设置操作栏
        operationRv.setGone(AppUiUtil.isStaffCompany(receiptData.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(receiptData.getData().getApprover_detail()));
        // getStatus() is dereferenced directly here and in the icon choice, so status must be
        // non-null. Example: status "1" gives setGone(false), while "2" or "89" gives
        // setGone(true).
        operationRv.setGone(!receiptData.getData().getStatus().equals("1"));
        // items is inherited; a new list on each call keeps a redraw from appending the labels a
        // second time.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(receiptData.getData().getSc_id()))
            items.add("删除");
        // Example: when both checks pass the bar gets [删除, 驳回, 同意]; when neither does it gets an
        // empty list.
        if (AppUiUtil.checkApproverList(receiptData.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    /**
     * Matches the exact label strings added in showData, so a renamed label must change in both
     * places; an unmatched label does nothing. Delete goes through a confirmation dialog, while
     * reject and approve go through an opinion dialog whose string becomes the opinion argument.
     */
    private void onOperationClick(String name) {
        if (name.equals("删除")) {
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteReceipt);
        } else if (name.equals("驳回")) {
            AppUiUtil.showOpinionDialog(this, this::rejectReceipt);
        } else if (name.equals("同意")) {
            AppUiUtil.showOpinionDialog(this, this::approveReceipt);
        }
    }

    // 删除
    private void deleteReceipt() {
        // Runs as the confirmation callback and passes the record id to the presenter's
        // loadDetail.
        getPre().loadDetail(receiptData.getData().getId());
    }

    //  - - - 驳回
    private void rejectReceipt(String opinion) {
        // false marks a rejection and true an approval; the opinion text goes to the presenter
        // unchanged.
        getPre().updateStatus(receiptData.getData().getId(), false, opinion);
    }

    //  - - - 同意
    private void approveReceipt(String opinion) {
        getPre().updateStatus(receiptData.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // With no record to show or act on, the screen closes right after the message.
        showToastInfo("数据获取失败");
        finish();
    }

    //  - - - 审批成功
    @Override
    public void showStatus(boolean isApproved, String opinion, int resultCode) {
        // Index 0 is skipped. Each later approver whose id passes isStaffCompany gets the
        // decision, opinion and current time written locally, so the redraw shows them without a
        // new fetch.
        for (int i = 0; i < receiptData.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(receiptData.getData().getApprover_detail().get(i).getId())) {
                receiptData.getData().getApprover_detail().get(i).setStatus(isApproved ? "同意" : "驳回");
                receiptData.getData().getApprover_detail().get(i).setOpinion(opinion);
                receiptData.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        receiptData.getData().setStatus(String.valueOf(resultCode));
        // Example: resultCode 1 leaves status "1". resultCode 0 is replaced by "89", which matches
        // neither "1" nor "2" and so shows daishenpi_icon.
        if (resultCode == 0) receiptData.getData().setStatus("89");
        // Parsed back from the stored status, so the inherited resultCode also follows the 0-to-89
        // substitution.
        ETaxReceiptDActivity.this.resultCode = Integer.parseInt(receiptData.getData().getStatus());
        // 刷新数据
        showData(receiptData);
    }

    // 审批请求失败
    @Override
    public void hideProgress() {
        // Only a message: receiptData and the views stay as they were, so the user can try the
        // action again.
        showToastInfo("审批失败，请重试");
    }

    // 删除成功
    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Overwrites any code set by showStatus with -1 before the screen closes.
        resultCode = -1;
        finish();
    }

    // 删除失败
    @Override
    public void showSaveSuccess() {
        // The screen stays open with the record still loaded.
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected int getLayoutId() {
        // Must contain every id bound above plus acc_fm_layout for the attachment fragment.
        return R.layout.activity_e_tax_receipt_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

}
