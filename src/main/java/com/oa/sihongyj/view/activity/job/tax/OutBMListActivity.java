/*
 * Lists approval records that carry a project, an issued amount, a used amount, a validity date
 * and a cancellation state, under three tabs (mine, awaiting my approval, all). Loading,
 * filtering, detail opening and approval follow the same path as the other job lists: the filter
 * dialog's views feed outBMList, and the success callback binds a row tap and a menu handler. The
 * menu adds cancel and restore for approved rows. Cancel asks for a used amount and sends it
 * through JobModelImpl.cancellation, while restore calls the inherited confirmCancellation. Both
 * write the new logout flag and used amount into the row after the server answers.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.OutBMListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.OutBMDActivity;
import com.oa.sihongyj.view.custom.KeyboardDialog;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.review.PEditText;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class OutBMListActivity extends BaseJobListActivity {
    /**
     * These are set by the filter dialog's bind listener on each of its clicks and are null until
     * it has run.
     */
    private TextView startDateView, endDateView, departmentView;
    private XEditText personEdit;
    /**
     * Filled asynchronously by onContentChanged; while it is null the department tap does nothing.
     */
    private DepartmentBean department;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug wins. Otherwise page 1 gives "deal", page 2 gives "all", and any other
        // page gives "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isFirst) {
        if (isFirst) showLoading();
        // commSsV receives the filter views before its search string is read for the request.
        commSsV.setSelect(personEdit, startDateView, endDateView, departmentView);
        // The department is sent as the id stored in its view's tag, not as the visible name.
        JobTaxModelImpl.getInstance().outBMList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh), commSsV.getSearchStr()
                , getTrimmedText(personEdit), getTrimmedText(startDateView), getTrimmedText(endDateView), getTagText(departmentView), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int currentPage, boolean isRefresh, T bean) {
        // The cast relies on outBMList delivering an OutBMListBean.
        OutBMListBean mBean = (OutBMListBean) bean;
        bindList(currentPage, isRefresh, new Adapter(mBean.getData()), mBean.getData()
                , (adapter, view, position) -> onItemClick(adapter, view, position)
                , (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the live adapter of the current page so the tapped position
        // matches.
        List<OutBMListBean.DataBean> s = getAdapter2(getCurrentPage()).getData();
        openDetail(position, s.get(position).getId(), s.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        // The row object is captured once and handed to the menu handler, which then acts on that
        // same object.
        OutBMListBean.DataBean data = (OutBMListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        initTabList();
        // Delete depends on both company and status through isEditableByStaff.
        if (AppUiUtil.isEditableByStaff(data.getSc_id(), data.getStatus()))
            tabTitleList.add("删除");
        // 已审批的可注销或恢复
        if (data.getStatus().equals("1")) tabTitleList.add(data.getLogout().equals("0") ? "注销" : "恢复");
        // Agree and reject appear together, only when the user is the current approver.
        if (AppUiUtil.isCurrentApprover(data.getStatus(), data.getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }

        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, (data2) -> handleMenuAction(position, data, data2));
    }

    private void handleMenuAction(int position, OutBMListBean.DataBean data, String data2) {
        if (data2.equals("删除")) {
            confirmDelete(position, data.getId());
        } else if (data2.equals("注销") || data2.equals("恢复")) {
            showCancelDialog(position, data, data2.equals("注销"));
        } else {
            // The remaining labels are agree and reject; only "同意" yields agree true.
            submitApproval(position, data.getId(), data2.equals("同意"));
        }
    }

    /**
     * Cancelling opens a non-cancelable keyboard dialog to collect an amount. Restoring takes no
     * input and goes straight to confirmCancellation with the row's current logout value.
     */
    private void showCancelDialog(int position, OutBMListBean.DataBean data, boolean isCancellation) {
        if (isCancellation) {
            new KeyboardDialog.KeyboardDialogBuilder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_cancellation_et_layout)
                    .setWidthRatio(getActivity(), 0.8f)
                    .setDimAmount(0.6f)
                    .setCancelable(false)
                    .setClickViewIds(R.id.cancel_tv, R.id.confirm_tv)
                    .setOnViewListener((viewHolder, view, mDialogFragment) -> onCancellationDialogClick(position, data, viewHolder, view, mDialogFragment))
                    .create()
                    .show();
        } else {
            // Inside onSuccess, position is the callback's own parameter, which shadows this
            // method's argument, so the row that is updated is the index the callback reports.
            confirmCancellation(position, false, data.getAid(), data.getPstype(), data.getLogout(), new AbstractResultView(getActivity()) {
                @Override
                public <T extends BaseBean> void onSuccess(int position, boolean isMore, T result) {
                    // Progress is hidden here only on success; no failure override is given.
                    OutBMListActivity.this.hideProLoading();
                    // A successful restore marks the row not cancelled ("0") and resets its used
                    // amount to "0.00" before redrawing it.
                    getCurrentAdapter(new Adapter(null)).getData().get(position).setLogout("0");
                    getCurrentAdapter(new Adapter(null)).getData().get(position).setUsed_money("0.00");
                    getCurrentAdapter().notifyItemChanged(position);
                }
            });
        }
    }

    private void onCancellationDialogClick(int position, OutBMListBean.DataBean data, BindViewHolder viewHolder, View view, TDialog mDialogFragment) {
        // The dialog closes on either button, and only confirm goes on to send the request.
        mDialogFragment.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            showProLoading();
            // The typed amount is trimmed and sent as it is, even when empty.
            final String money = viewHolder.<PEditText>getView(R.id.opinion_et).getText().toString().trim();
            // The request carries the row position and the current logout flag; onSuccess again
            // uses its own position parameter to find the row.
            JobModelImpl.getInstance().cancellation(getContext(), position, data.getAid(), data.getPstype(), data.getLogout(), money, new AbstractResultView(getActivity()) {
                @Override
                public <T extends BaseBean> void onSuccess(int position, boolean isMore, T result) {
                    OutBMListActivity.this.hideProLoading();
                    // An empty amount is stored locally as "0.00", while a typed "12.5" is stored
                    // unchanged; the row is then marked cancelled with logout "1".
                    getCurrentAdapter(new Adapter(null)).getData().get(position).setUsed_money(EmptyUtil.isEmpty(money) ? "0.00" : money);
                    getCurrentAdapter(new Adapter(null)).getData().get(position).setLogout("1");
                    getCurrentAdapter().notifyItemChanged(position);
                }
            });
        }
    }

    private void submitApproval(int position, String pid, boolean agree) {
        // The approval dialog's result string is written back as the row status.
        showEtDialog(position, pid, agree, (i, data) -> deleteItem(i, data));
    }

    /**
     * Despite its name, this keeps the row and only overwrites its status before redrawing that
     * one item.
     */
    private void deleteItem(int position, String data) {
        ((OutBMListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(data);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return OutBMDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // This is the same filter dialog layout as the loan list; the person field is only looked
        // up and is not in setViewIds.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((viewHolder, view, mDialogFragment) -> {
                    personEdit = viewHolder.getView(R.id.person_tv);
                    startDateView = viewHolder.getView(R.id.s_date_tv);
                    endDateView = viewHolder.getView(R.id.e_date_tv);
                    departmentView = viewHolder.getView(R.id.department_tv);
                    switch (view.getId()) {
                        case R.id.department_tv:
                            // With no department list loaded there is nothing to pick, so the tap
                            // is ignored.
                            if (department == null) break;
                            PickerUtil.showListPicker(getActivity(), department.getData(), departmentView.getText().toString(), (position, dataBean) -> setDepartment(position, dataBean));
                            break;
                        case R.id.s_date_tv:
                            // Each date picker opens at its own field's text and is also given the
                            // opposite field's text.
                            PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, (year, month, day) -> setStartDate(year, month, day));
                            break;
                        case R.id.e_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, (year, month, day) -> setEndDate(year, month, day));
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.search_tv:
                            // The dialog is dismissed first, and the list then reloads as a
                            // refresh with the loading view.
                            mDialogFragment.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                    }
                })
                .build();
    }

    private void setDepartment(int position, DepartmentBean.DataBean dataBean) {
        // The tag holds the id that getTagText reads for the request; the text is only for
        // display.
        departmentView.setTag(dataBean.getId());
        departmentView.setText(dataBean.toString());
    }

    private void setStartDate(String year, String month, String day) {
        // The date parts are joined with hyphens as delivered, with no padding added.
        startDateView.setText(year + "-" + month + "-" + day);
    }

    private void setEndDate(String year, String month, String day) {
        endDateView.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // 加载部门列表
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int curPage, boolean isRefresh, T result) {
                department = (DepartmentBean) result;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // setSelect is called with no views, and then the filter text fields are emptied.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, startDateView, endDateView, departmentView);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row; any other code is stored as the status string, for
        // example 2 becomes "2" and the row shows as rejected.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((OutBMListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "外经证";
    }

    public class Adapter extends BaseQuickAdapter<OutBMListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<OutBMListBean.DataBean> data) {
            super(R.layout.item_out_bm_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OutBMListBean.DataBean item) {
            // Status "2" maps to rejected, "1" to approved, and any other value to in review.
            helper
                    .setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", item.getProject_name()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("失效日期：", item.getValidity_date()))
                    .setText(R.id.open_money_tv, AppUiUtil.concatOrDash("开具金额：", StringUtil.niceBigMoney(item.getMoney())))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("已用金额：", StringUtil.niceBigMoney(item.getUsed_money())))
                    .setText(R.id.remarks_tv, AppUiUtil.concatOrDash("备注：", item.getRemark()))
                    .setText(R.id.exit_state_tv, new SpanUtil().append("注销状态：").append(item.getLogout().equals("0") ? "未注销" : "已注销").setForegroundColor(item.getLogout().equals("0") ? Color.parseColor("#999999") : Color.RED).create())
                    .setGone(R.id.et_rl, item.getStatus().equals("1") || AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail()))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
