/*
 * Lists bid application forms in three tabs and lets the user filter them, open them, cancel or
 * restore them, approve or reject them, and delete them. loadData reads the filter views, takes
 * the list type from the slug or the current tab, and sends everything to the bid list request.
 * onRequestSuccess passes the rows to bindList with two handlers: an item click that opens the
 * detail screen, and a child click that builds the per-row action menu. The filter views are
 * fields shared by the dialog, which rebinds them in bindFilterViews, and by loadData, which reads
 * them. Row actions write straight into the current adapter's data and refresh only that item.
 */
package com.oa.sihongyj.view.activity.job.run;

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
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.JobRunModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.BidApplyBillListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.BidApplyBillDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.Arrays;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 投标申请单
 */
public class BidApplyBillListActivity extends BaseJobListActivity {

    /**
     * Filter views read by loadData. They are null until the filter dialog binds them, except
     * approvalTv and taskStateTv, which the main_all preset may create detached from any layout.
     * Text holds the shown value; the tag holds a picker index or a type key.
     */
    private TextView approvalTv, taskStateTv, startDateTv, endDateTv, typeTv;
    private XEditText personEdit, projectEdit;

    /**
     * Work types from onContentChanged. This is null until that request succeeds, and the type
     * picker does nothing while it is null.
     */
    private BaseDataTypeBean workTypeBean;

    @Override
    protected String[] getTabNames() {
        // Tab order lines up with getPsType: tab 0 maps to mine, 1 to deal, 2 to all.
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected void loadData(final boolean more, boolean showDia) {
        if (showDia) showLoading();
        // The "main_all" slug is rewritten to "all" here, so this preset runs once per activity.
        // It builds off-screen filter views with tag 1/"已审批" and tag 0/"正常", which become the
        // first query's filters. bindFilterViews later copies their text and tag into the dialog's
        // views.
        if (slug != null && slug.equals("main_all")) {
            slug = "all";
            approvalTv = new TextView(getContext());
            taskStateTv = new TextView(getContext());
            approvalTv.setTag(1);
            approvalTv.setText("已审批");
            taskStateTv.setTag(0);
            taskStateTv.setText("正常");
        }
        // Registers the filter views with the search bar before its search string is read. The
        // request then takes approval, task state and type by tag, and person, project and both
        // dates by trimmed text, in that fixed argument order.
        commSsV.setSelect(approvalTv, taskStateTv, startDateTv, endDateTv, typeTv, personEdit, projectEdit);
        JobRunModelImpl.getInstance()
                .bidApplyBillList(getContext(), getCurrentPage(), more, getPsType(), computePageCount(more), commSsV.getSearchStr(),
                        getTagText(approvalTv), getTagText(taskStateTv), getTrimmedText(personEdit), getTrimmedText(projectEdit), getTagText(typeTv), getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int resultCode, boolean more, T t) {
        BidApplyBillListBean bean = (BidApplyBillListBean) t;
        // Child clicks come from the et_rl area that the adapter registers, and they open the
        // action menu.
        bindList(resultCode, more, new Adapter(bean.getData()), bean.getData(),
                (adapter, view, position) -> openDetail(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the current page's adapter, so position must index that adapter's
        // data.
        List list = getAdapter2(getCurrentPage()).getData();
        openDetail(position, ((BidApplyBillListBean.DataBean) list.get(position)).getId(),
                ((BidApplyBillListBean.DataBean) list.get(position)).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter adapter2 = getCurrentAdapter(new Adapter(null));
        // The row is captured here, so the menu callback below acts on this bean and this
        // position.
        BidApplyBillListBean.DataBean bean = (BidApplyBillListBean.DataBean) adapter2.getData().get(position);

        // tabTitleList is filled in a fixed order: cancel or restore first, then delete, then
        // approve and reject.
        initTabList();

        // Cancel and restore are offered only for approved rows (status 1). A logout_cn of 已取消
        // gives restore; any other value, including empty, gives cancel.
        if (bean.getStatus().equals("1"))
            tabTitleList.add(EmptyUtil.isNotEmpty(bean.getLogout_cn()) && bean.getLogout_cn().equals("已取消") ? "恢复任务" : "取消任务");

        if (AppUiUtil.isEditableByStaff(bean.getSc_id(), bean.getStatus()))
            tabTitleList.add("删除");

        // Approve and reject are offered together, only when the current user is the pending
        // approver.
        if (AppUiUtil.isCurrentApprover(bean.getStatus(), bean.getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }

        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, (title) -> {
            switch (title) {
                case "恢复任务":
                case "取消任务":
                    // Cancelling uses the row's aid rather than its id; true means cancel and
                    // false means restore.
                    confirmCancel(position, bean.getAid(), title.equals("取消任务"));
                    break;
                case "同意":
                case "驳回":
                    // Approval uses the row's id; true means agree and false means reject.
                    confirmApprove(position, bean.getId(), title.equals("同意"));
                    break;
                case "删除":
                    confirmDelete(position, bean.getId());
                    break;
            }
        });
    }

    private void confirmCancel(final int position, final String id, final boolean cancel) {
        // The prompt wording depends on cancel, and the request is sent only after the user
        // confirms.
        AppUiUtil.showMessageConfirmDialog(this, cancel ? "确定取消投标任务嘛?" : "确定恢复投标任务嘛?", () -> {
            cancelBid(position, id, cancel);
        });
    }

    private void cancelBid(final int position, String id, final boolean cancel) {
        showProLoading();
        // onSuccess finds the row by resultCode, so this depends on the request reporting the
        // position given here as its result code.
        JobRunModelImpl.getInstance().cancel(getContext(), position, id, cancel, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int resultCode, boolean more, T t) {
                BidApplyBillListActivity.this.hideProLoading();
                ((BidApplyBillListBean.DataBean) BidApplyBillListActivity.this.getCurrentAdapter(new Adapter(null)).getData().get(resultCode))
                        .setLogout_cn(cancel ? "已取消" : "正常");
                System.out.println(((BidApplyBillListBean.DataBean) BidApplyBillListActivity.this.getCurrentAdapter(new Adapter(null))
                        .getData().get(resultCode)).getLogout_cn());
                BidApplyBillListActivity.this.getCurrentAdapter().notifyItemChanged(resultCode);
            }
        });
    }

    private void confirmApprove(final int position, final String id, final boolean success) {
        // showEtDialog is given the row position, id and agree flag. Its callback returns a row
        // index and a status string, which updateStatus applies.
        showEtDialog(position, id, success, (resultCode, t) -> updateStatus(resultCode, t));
    }

    private void updateStatus(int position, String status) {
        ((BidApplyBillListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return BidApplyBillDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Clicks on the listed ids go to onFilterClick, and bindFilterViews runs whenever the
        // dialog layout binds.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_bid_apply_bill_dialog)
                .setBindListener((holder) -> bindFilterViews(holder))
                .setViewIds(R.id.approval_tv, R.id.task_state_tv, R.id.reset_tv, R.id.search_tv,
                        R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> onFilterClick(holder, view, dialog))
                .build();
    }

    private void bindFilterViews(BindViewHolder holder) {
        // Carry the previous selection over to the newly bound dialog views
        String approvalText = getTrimmedText(approvalTv);
        String approvalTag = getTagText(approvalTv);
        // After this copy the tag is the String returned by getTagText, whereas a picker choice
        // stores an Integer. loadData reads both kinds through getTagText.
        approvalTv = holder.getView(R.id.approval_tv);
        approvalTv.setTag(approvalTag);
        approvalTv.setText(approvalText);
        String taskStateText = getTrimmedText(taskStateTv);
        String taskStateTag = getTagText(taskStateTv);
        taskStateTv = holder.getView(R.id.task_state_tv);
        taskStateTv.setTag(taskStateTag);
        taskStateTv.setText(taskStateText);
        // The remaining filters are taken from the new layout as they are, with no earlier values
        // copied in.
        personEdit = holder.getView(R.id.person_tv);
        projectEdit = holder.getView(R.id.project_tv);
        typeTv = holder.getView(R.id.type_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
    }

    private void onFilterClick(BindViewHolder holder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.approval_tv:
                // The chosen index becomes the tag, so picking 已审批 stores 1, the same tag the
                // main_all preset uses.
                PickerUtil.showListPicker(getActivity(), Arrays.asList("审批中", "已审批", "已驳回"), getTrimmedText(approvalTv), (position, data) -> setApprovalValue(position, data));
                break;
            case R.id.task_state_tv:
                // deleteItem only records the task-state choice: 正常 stores tag 0 and 已取消 stores 1.
                // No list data is touched.
                PickerUtil.showListPicker(getActivity(), Arrays.asList("正常", "已取消"), getTrimmedText(taskStateTv), (position, data) -> deleteItem(position, data));
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // The dialog is dismissed first, then the list reloads with the loading indicator
                // shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.type_tv:
                // The type picker opens only after the work types have loaded.
                if (workTypeBean != null)
                    PickerUtil.showListPicker(getActivity(), workTypeBean.getData(), typeTv.getText().toString(), (position, data) -> setTypeValue(position, data));
                break;
            case R.id.s_date_tv:
                // The start picker is given the current end date, and the end picker below is
                // given the current start date, alongside each picker's own value.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false,
                        (year, month, day) -> setStartDateValue(year, month, day));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false,
                        (year, month, day) -> setEndDateValue(year, month, day));
                break;
        }
    }

    private void setApprovalValue(int position, String value) {
        approvalTv.setTag(position);
        approvalTv.setText(value);
    }

    private void deleteItem(int position, String value) {
        taskStateTv.setTag(position);
        taskStateTv.setText(value);
    }

    private void setTypeValue(int position, BaseDataTypeBean.DataBean bean) {
        typeTv.setText(bean.toString());
        // The type key must parse as an integer; a non-numeric key makes Integer.valueOf throw
        // NumberFormatException.
        typeTv.setTag(Integer.valueOf(bean.getKey()));
    }

    private void setStartDateValue(String year, String month, String day) {
        // The date parts are joined year-month-day with hyphens, exactly as the picker passes
        // them; no padding is added.
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDateValue(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Work types are requested with argument 0. Each call to onContentChanged requests them
        // again and replaces workTypeBean on success.
        ApplyModelImpl.getInstance().workType(getContext(), 0, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int resultCode, boolean more, T t) {
                workTypeBean = (BaseDataTypeBean) t;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // setSelect is called with no views, then the dialog views are cleared.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(approvalTv, taskStateTv, personEdit, projectEdit, startDateTv, endDateTv, typeTv);
    }

    @Override
    protected String getPsType() {
        // A non-empty slug wins, for example all after the main_all rewrite. Otherwise tab 1 gives
        // deal, tab 2 gives all, and any other tab gives mine.
        if (EmptyUtil.isNotEmpty(slug))
            return slug;
        return getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Any other code becomes the status string; for
        // example, 2 is stored as "2" and shown as 已驳回.
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((BidApplyBillListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "投标申请单";
    }

    /**
     * Row adapter for item_bid_apply_list_adapter; convert delegates each row to bindItem.
     */
    public class Adapter
            extends BaseQuickAdapter<BidApplyBillListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<BidApplyBillListBean.DataBean> data) {
            super(R.layout.item_bid_apply_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BidApplyBillListBean.DataBean bean) {
            bindItem(holder, bean);
        }

        protected void bindItem(BaseViewHolder holder, BidApplyBillListBean.DataBean bean) {
            // A new SpanUtil is made for every bind so spans from earlier rows cannot leak in.
            // Task state 已取消 is drawn red and any other value blue.
            SpanUtil spanUtil = new SpanUtil();
            // Status 2 shows 已驳回, 1 shows 已审批, and anything else shows 审批中. The et_rl area's
            // setGone flag is true when the row is approved, belongs to the staff's company, or
            // awaits the current user; clicks on it reach showItemMenu.
            holder.setText(R.id.state_tv, AppUiUtil.highlightStatus(bean.getStatus().equals("2") ? "已驳回" : bean.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(bean.getTitle()))
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("工程名称：", bean.getProject_name()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", bean.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", bean.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("工程类型：", bean.getProject_type_cn()))
                    .setText(R.id.main_person_tv, AppUiUtil.concatOrDash("委托人：", bean.getClient()))
                    .setText(R.id.mode_tv, AppUiUtil.concatOrDash("投标方式：", bean.getBid_mode()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("暂定投标费：", StringUtil.niceBigMoney(bean.getBid_fee_temp())))
                    .setText(R.id.bid_state_tv, AppUiUtil.concatOrDash("中标状态：", bean.getWin()))
                    .setText(R.id.task_state_tv, spanUtil.append("任务状态：").append(bean.getLogout_cn()).setForegroundColor(Color.parseColor(bean.getLogout_cn().equals("已取消") ? "#FF3030" : "#37a6ff")).create())
                    .setGone(R.id.et_rl, bean.getStatus().equals("1") || AppUiUtil.isStaffCompany(bean.getSc_id()) || AppUiUtil.isCurrentApprover(bean.getStatus(), bean.getApprover_detail()))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
