/*
 * Shows one tax voucher record and lets the user act on it. initView adds the attachment fragment,
 * initData2 asks the presenter for the record, and showData fills the labelled rows, status icon,
 * approval chain, attachments and tax-detail list. It also builds the operation buttons, which
 * offer delete for a staff-company record and reject/approve when the approver list check passes.
 * Those buttons go through dialogs into presenter calls. The presenter then reports back through
 * showStatus, which patches the stored bean and calls showData again, or through the toast
 * callbacks, some of which close the activity.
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
import com.oa.sihongyj.model.model.job.d.TaxPVoucherDBean;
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

@MvpPreImpl(DetailAcPreImpl.class)
public class TaxPVoucherDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.state_iv)
    ImageView stateIv;

    @BindView(R.id.tax_number_tv)
    CBar1 taxNumberTv;

    @BindView(R.id.title_tv)
    CBar1 titleTv;

    @BindView(R.id.project_name_tv)
    CBar1 projectNameTv;

    @BindView(R.id.department_tv)
    CBar1 departmentTv;

    @BindView(R.id.date_tv)
    CBar1 dateTv;

    @BindView(R.id.a_date_tv)
    CBar1 aDateTv;

    @BindView(R.id.total_rate_tv)
    CBar1 totalRateTv;

    @BindView(R.id.organ_tv)
    CBar1 organTv;

    @BindView(R.id.money_tv)
    CBar1 moneyTv;

    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;

    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;

    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    @BindView(R.id.rv)
    PRecyclerView rv;

    @BindView(R.id.bar)
    DefaultBar bar;

    @BindView(R.id.a_person_tv)
    CBar1 aPersonTv;

    private AccFm accFragment;

    /**
     * Holds the last bean passed to showData; it stays null until then, and the menu, operation
     * handlers and showStatus all read it.
     */
    private TaxPVoucherDBean taxPVoucherBean;
    private DetailAdapter detailAdapter;

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);

        // The fragment is kept in accFragment because showData hands it the attachment URLs, so
        // this must run before data is shown.
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(View view) {
        // Before the first showData the bean is null, so the menu only shows a toast instead of
        // opening the flow.
        if (taxPVoucherBean == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(taxPVoucherBean.getData().getPstype(), taxPVoucherBean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // An empty TaxPVoucherDBean is passed along, and showData casts whatever it receives to
        // that type.
        getPre().submitDetail(id, psType, psTypeKey,
                1, new TaxPVoucherDBean());
    }

    @Override
    public <T> void showData(T t) {
        // The cast throws ClassCastException for any other type; the stored bean is reused by
        // every later handler.
        taxPVoucherBean = (TaxPVoucherDBean) t;

        titleTv.setContent(taxPVoucherBean.getData().getTitle());

        projectNameTv.enableLinks().setContent(new SpanUtil().append(taxPVoucherBean.getData().getProject_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The listener reads taxPVoucherBean when the click happens, so after showStatus
                // re-renders it uses the updated bean.
                FlowNavigator.startDetailPage(-1, taxPVoucherBean.getData().getProject_id(), "45", 404);
            }
        }).create());

        // "2" rejected, "1" approved, anything else pending
        stateIv.setImageResource(taxPVoucherBean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
                taxPVoucherBean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);

        aPersonTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getSname()));

        aDateTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getAddtime()));

        departmentTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getDepartment_name()));

        taxNumberTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getTax_no()));

        dateTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getOpen_date()));

        // The amount is formatted with niceBigMoney first, and valueOrDash is applied to that
        // result.
        totalRateTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(taxPVoucherBean.getData().getTax_money())));

        organTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getTaxing_authority()));

        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(taxPVoucherBean.getData().getSale_money())));

        remarksTv.setContent(AppUiUtil.valueOrDash(taxPVoucherBean.getData().getRemark()));

        approvalRV.setData(taxPVoucherBean.getData()
                .getApprove_order(), taxPVoucherBean.getData().getApprover_detail());

        accFragment.setAccessories(taxPVoucherBean.getData().getAccessory_url());

        operationRv.setGone(AppUiUtil.isStaffCompany(taxPVoucherBean.getData().getSc_id()) ||
                AppUiUtil.checkApproverList(taxPVoucherBean.getData().getApprover_detail()));

        operationRv.setGone(!taxPVoucherBean.getData().getStatus().equals("1"));

        // With an empty or missing detail list the adapter is left untouched, so rows from an
        // earlier call stay on screen.
        if (EmptyUtil.isNotEmpty(taxPVoucherBean.getData().getDetail())) {
            // The adapter is created once and reused through setNewData on later calls, including
            // the re-render from showStatus.
            if (detailAdapter == null) rv.setAdapter(detailAdapter = new DetailAdapter(taxPVoucherBean.getData().getDetail()));
            else detailAdapter.setNewData(taxPVoucherBean.getData().getDetail());
        }

        // The list is rebuilt on every call. Example: a record that passes both checks gets [删除,
        // 驳回, 同意]; one that passes neither gets an empty list.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(taxPVoucherBean.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(taxPVoucherBean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    private void onOperationClick(String oper) {
        // These strings must match exactly the labels added in showData, or the click does
        // nothing.
        if (oper.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, this::deleteData);
        else if (oper.equals("驳回")) AppUiUtil.showOpinionDialog(this, this::rejectData);
        else if (oper.equals("同意")) AppUiUtil.showOpinionDialog(this, this::approveData);
    }

    /**
     * Runs only after the delete confirmation dialog and passes the record id to the presenter's
     * loadDetail.
     */
    private void deleteData() {
        getPre().loadDetail(taxPVoucherBean.getData().getId());
    }

    private void rejectData(String opinion) {
        // false marks a rejection and true (in approveData) an approval; each carries the opinion
        // text entered in the dialog.
        getPre().updateStatus(taxPVoucherBean.getData().getId(), false, opinion);
    }

    private void approveData(String opinion) {
        getPre().updateStatus(taxPVoucherBean.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        // Shows "data fetch failed" and closes the activity.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isOk, String msg, int status) {
        // Record the decision on the matching approver entries, skipping the first one
        for (int i = 0; i < taxPVoucherBean.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(taxPVoucherBean.getData().getApprover_detail().get(i).getId())) {
                taxPVoucherBean.getData().getApprover_detail().get(i).setStatus(isOk ? "同意" : "驳回");
                taxPVoucherBean.getData().getApprover_detail().get(i).setOpinion(msg);
                taxPVoucherBean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // The new status is stored as text, but 0 is replaced with "89" before resultCode is
        // parsed. Example: status 2 gives resultCode 2, status 0 gives 89.
        taxPVoucherBean.getData().setStatus(String.valueOf(status));
        if (status == 0) taxPVoucherBean.getData().setStatus("89");
        resultCode = Integer.parseInt(taxPVoucherBean.getData().getStatus());

        // Re-rendering rebuilds the icon, approval chain and operation items from the patched
        // bean.
        showData(taxPVoucherBean);
    }

    @Override
    public void hideProgress() {
        // Shows "approval failed, please retry"; the bean and screen are left unchanged.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Shows "deleted", sets resultCode to -1 and closes the activity.
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows "delete failed, please retry" and keeps the activity open.
        showToastInfo("删除失败，请重试");
    }

    /**
     * Binds each tax-detail entry to an item_tax_details_adapter row.
     */
    private class DetailAdapter extends BaseQuickAdapter<TaxPVoucherDBean.DataBean.DetailBean, BaseViewHolder>{

        public DetailAdapter(@Nullable List<TaxPVoucherDBean.DataBean.DetailBean> data) {
            super(R.layout.item_tax_details_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaxPVoucherDBean.DataBean.DetailBean item) {
            CBar cBar = helper.getView(R.id.title_tv);
            // The title number is the adapter position plus one, e.g. position 0 gives "税额明细1".
            cBar.setTitle("税额明细"+(helper.getAdapterPosition()+1));
            helper.<CBar1>getView(R.id.type_tv).setContent(item.getType());
            // The rate gets a percent sign appended, e.g. "6" shows as "6%".
            helper.<CBar1>getView(R.id.tax_rate_tv).setContent(item.getTax_rate()+"%");
            helper.<CBar1>getView(R.id.money_tv).setContent(StringUtil.niceBigMoney(item.getSub_money()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_p_voucher_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        // Returns false from the base class hook isImmersionDisabled.
        return false;
    }
}
