/*
 * Lists loan requests under three tabs (mine, awaiting my approval, all) and lets the user filter,
 * open, delete, approve or reject them. Each load reads the filter dialog's views and passes their
 * text, plus the department tag, to loanList. The success callback binds the rows with two
 * handlers: a row tap that opens the detail screen and a second handler that builds the action
 * menu. The department list is fetched once the content view is set, and the department picker
 * cannot open until it arrives. Status changes made here, or reported back from the detail screen,
 * are written into the current adapter's data and redrawn in place.
 */
package com.oa.sihongyj.view.activity.job.tax;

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
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.LoanListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.LoanDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class LoanListActivity extends BaseJobListActivity {
    /**
     * These are assigned by the filter dialog's bind listener whenever one of its views is
     * clicked, so they stay null until the dialog has been used.
     */
    private TextView startDateView, endDateView, departmentView;
    private XEditText personEdit;
    /**
     * Holds the department list from onContentChanged; it is null until that request succeeds, and
     * the department picker is skipped while it is.
     */
    private DepartmentBean department;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise page 1 maps to "deal", page 2 to "all",
        // and any other page, such as 0, to "mine", which follows the tab name order.
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isFirst) {
        if (isFirst) showLoading();
        // The current filter views are handed to commSsV before getSearchStr is read in the
        // request below.
        commSsV.setSelect(personEdit, startDateView, endDateView, departmentView);
        // The person and date filters are sent as trimmed text, but the department is sent by its
        // view tag, which setDepartment fills with the id rather than the shown label.
        JobTaxModelImpl.getInstance().loanList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh), commSsV.getSearchStr()
                , getTrimmedText(personEdit), getTrimmedText(startDateView), getTrimmedText(endDateView), getTagText(departmentView), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int currentPage, boolean isRefresh, T bean) {
        // The cast assumes the callback delivers a LoanListBean; the same list becomes both the
        // adapter's data and the page's items.
        LoanListBean mBean = (LoanListBean) bean;
        bindList(currentPage, isRefresh, new Adapter(mBean.getData()), mBean.getData()
                , (adapter, view, position) -> onItemClick(adapter, view, position)
                , (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read back from the current page's adapter so the position indexes what is on
        // screen.
        List<LoanListBean.DataBean> s = getAdapter2(getCurrentPage()).getData();
        openDetail(position, s.get(position).getId(), s.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<LoanListBean.DataBean> s = getAdapter2(getCurrentPage()).getData();
        // Options are appended after initTabList, so a row that qualifies for nothing shows only
        // what initTabList leaves in tabTitleList.
        initTabList();
        if (AppUiUtil.isStaffCompany(s.get(position).getSc_id()))
            tabTitleList.add("删除");
        // Agree and reject are offered as a pair, and only while AppUiUtil reports the user as the
        // current approver for this status and approver detail.
        if (AppUiUtil.isCurrentApprover(s.get(position).getStatus(), s.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }

        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, (data) -> handleMenuAction(position, s, data));
    }

    private void handleMenuAction(int position, List<LoanListBean.DataBean> s, String data) {
        // The menu labels double as action keys, so renaming one in showItemMenu means renaming it
        // here too.
        if (data.equals("删除")) {
            confirmDelete(position, s.get(position).getId());
        } else {
            // Every label other than delete lands here: "同意" gives agree true and "驳回" gives
            // false.
            submitApproval(position, s.get(position).getId(), data.equals("同意"));
        }
    }

    private void submitApproval(int position, String pid, boolean agree) {
        // The approval dialog reports a position and a string, which deleteItem writes into that
        // row.
        showEtDialog(position, pid, agree, (i, data) -> deleteItem(i, data));
    }

    /**
     * The row is kept, not removed: only its status is replaced with the string from the approval
     * dialog, and then that single item is redrawn.
     */
    private void deleteItem(int position, String data) {
        ((LoanListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(data);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return LoanDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the filter dialog. The person field is not in setViewIds and is only looked up,
        // never switched on.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((viewHolder, view, mDialogFragment) -> {
                    // The views are fetched again on every click so the fields point at the
                    // dialog's current views.
                    personEdit = viewHolder.getView(R.id.person_tv);
                    startDateView = viewHolder.getView(R.id.s_date_tv);
                    endDateView = viewHolder.getView(R.id.e_date_tv);
                    departmentView = viewHolder.getView(R.id.department_tv);
                    switch (view.getId()) {
                        case R.id.department_tv:
                            if (department != null)
                                PickerUtil.showListPicker(getActivity(), department.getData(), departmentView.getText().toString(), (position, dataBean) -> setDepartment(position, dataBean));
                            break;
                        case R.id.s_date_tv:
                            // Each date picker opens at its own field's text and also receives the
                            // opposite field's text. The start picker passes the end date where
                            // the end picker passes null, and the reverse.
                            PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, (year, month, day) -> setStartDate(year, month, day));
                            break;
                        case R.id.e_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, (year, month, day) -> setEndDate(year, month, day));
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.search_tv:
                            // The dialog is dismissed before the reload, which runs as a refresh
                            // and shows the loading view.
                            mDialogFragment.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                    }
                })
                .build();
    }

    private void setDepartment(int position, DepartmentBean.DataBean dataBean) {
        // The tag carries the department id that getTagText reads in loadData, while the visible
        // text is the bean's toString.
        departmentView.setTag(dataBean.getId());
        departmentView.setText(dataBean.toString());
    }

    private void setStartDate(String year, String month, String day) {
        // The parts are joined with hyphens exactly as the picker supplies them; no padding is
        // added here.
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
        // setSelect is called with no views before the filter text views are emptied.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, startDateView, endDateView, departmentView);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 from the detail screen removes the row. Any other code becomes the
        // row's status string, so 1 becomes "1" and the row shows as approved.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((LoanListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "借款";
    }

    public class Adapter extends BaseQuickAdapter<LoanListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<LoanListBean.DataBean> data) {
            super(R.layout.item_load_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoanListBean.DataBean item) {
            // Status "2" maps to rejected, "1" to approved, and any other value to in review.
            helper
                    .setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("借款金额：", StringUtil.niceBigMoney(item.getMoney())))
                    .setText(R.id.return_money_tv, AppUiUtil.concatOrDash("已归还金额：", StringUtil.niceBigMoney(item.getReturn_paid())))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("借款事由：", item.getReason()))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", item.getRelated_module_name()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
