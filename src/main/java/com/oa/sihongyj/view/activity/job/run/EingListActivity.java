/*
 * Drives a three-tab list of in-construction project applications. loadData gathers the tab scope,
 * search text and filter values into one JobModelImpl.eing request, and onRequestSuccess passes
 * the rows to bindList with one listener that opens the detail screen and another that shows an
 * action menu. The filter views are fields shared by the dialog callbacks, loadData and
 * resetFilters. bindFilterViews replaces them with the dialog's views each time the dialog binds,
 * carrying over the approval and task-state values. The work-type list is fetched once the content
 * is set and must arrive before the type picker opens. A row's status string ("1", "2" or another
 * value) sets both its label and which menu actions appear.
 */
package com.oa.sihongyj.view.activity.job.run;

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
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.EingListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.EingDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 类描述 : 在建工程项目
 */

public class EingListActivity extends BaseJobListActivity {
    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise page 1 maps to "deal", page 2 to "all",
        // and any other page, such as 0, to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean init, boolean showLoading) {
        if (showLoading) showLoading();
        // A "main_all" slug is used only once. It becomes "all", so later calls skip this block.
        // Detached TextViews carry preset filters whose tags 1 and 0 match the picker positions of
        // 已审批 and 未注销, and bindFilterViews later copies them into the dialog.
        if (slug != null && slug.equals("main_all")) {
            slug = "all";
            /*slug 为 main_all 时预设审批状态和任务状态*/
            approvalStateTv = new TextView(getContext());
            taskStateTv = new TextView(getContext());
            approvalStateTv.setTag(1);
            approvalStateTv.setText("已审批");
            taskStateTv.setTag(0);
            taskStateTv.setText("未注销");
        }
        commSsV.setSelect(approvalStateTv, taskStateTv, personEt, projectEt, startDateTv, endDateTv, typeTv);
        // The argument order must match eing's parameter list. The type is sent by its tag (the
        // numeric key), while person, project and the dates are sent as trimmed text.
        JobModelImpl.getInstance().eing(getContext(), getCurrentPage(), init, getPsType(), computePageCount(init), commSsV.getSearchStr(), getTagText(approvalStateTv), getTagText(taskStateTv), getTrimmedText(personEt), getTrimmedText(projectEt), getTagText(typeTv), getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean init, T bean) {
        EingListBean eingListBean = (EingListBean) bean;
        // The first listener opens details and the second shows the approve/delete menu.
        bindList(page, init, new Adapter(eingListBean.getData()), eingListBean.getData()
                , (adapter, view, position) -> onItemDetailClick(adapter, view, position)
                , (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    private void onItemDetailClick(BaseQuickAdapter adapter, View view, int position) {
        List<EingListBean.DataBean> dataBeanList = getAdapter2(getCurrentPage()).getData();
        // The row is read from the current page's adapter rather than the adapter passed in, so
        // position must index that list.
        openDetail(position, dataBeanList.get(position).getId(), dataBeanList.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<EingListBean.DataBean> dataBeanList = getAdapter2(getCurrentPage()).getData();
        // Rows from another company, or already approved ("1"), get no menu. This matches the
        // condition under which convert shows et_rl.
        if (!AppUiUtil.isStaffCompany(dataBeanList.get(position).getSc_id()) || dataBeanList.get(position).getStatus().equals("1"))
            return;
        tabTitleList = new ArrayList<>();
        // This is always true after the early return, so 删除 is always the first entry.
        if (AppUiUtil.isStaffCompany(dataBeanList.get(position).getSc_id()))
            tabTitleList.add("删除");
        // 同意 and 驳回 are offered only when isCurrentApprover accepts the row's status and approver
        // details.
        if (AppUiUtil.isCurrentApprover(dataBeanList.get(position).getStatus(), dataBeanList.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, text -> handleMenuAction(position, dataBeanList, text));
    }

    private void handleMenuAction(int position, List<EingListBean.DataBean> list, String text) {
        // Any text other than 删除 is an approval decision. Only 同意 yields true, so 驳回 submits
        // false.
        if (text.equals("删除")) confirmDelete(position, list.get(position).getId());
        else submitApproval(position, list.get(position).getId(), text.equals("同意"));
    }

    private void submitApproval(int position, String id, boolean status) {
        // updateItemStatus is passed as the callback that receives the position and a status
        // string.
        showEtDialog(position, id, status, this::updateItemStatus);
    }

    private void updateItemStatus(int position, String s) {
        List<EingListBean.DataBean> dataBeanList = getAdapter2(getCurrentPage()).getData();
        ((EingListBean.DataBean) dataBeanList.get(position)).setStatus(s);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    public class Adapter extends BaseQuickAdapter<EingListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<EingListBean.DataBean> data) {
            super(R.layout.item_eing_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EingListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批, and any other value shows 审批中. getStatus must
            // not be null, since equals is called on it. et_rl is visible only for unapproved rows
            // of the staff company, and its clicks are registered as child clicks.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("工程名称：", item.getProject_name()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("工程类型：", item.getProject_type_cn()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.contract_money_tv, AppUiUtil.concatOrDash("合同金额：", StringUtil.niceBigMoney(item.getContract_money())))
                    .setText(R.id.teacher_tv, AppUiUtil.concatOrDash("建造师：", item.getArchitect()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("计划开工日期：", item.getStart_working_date()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("计划竣工日期：", item.getEnd_working_date()))
                    .setText(R.id.day_tv, AppUiUtil.concatOrDash("工期/天：", item.getPeriod()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && AppUiUtil.isStaffCompany(item.getSc_id()))
                    .addOnClickListener(R.id.et_rl);
        }
    }


    @Override
    protected Class getDetailActivity() {
        return EingDActivity.class;
    }

    /*region 筛选*/
    private XEditText personEt, projectEt;
    /**
     * Holds the chosen type's text, and as its tag the integer key that loadData sends.
     */
    private TextView typeTv;
    private TextView startDateTv, endDateTv;
    /**
     * The tag holds the picked index (0 审批中, 1 已审批, 2 已驳回). This view and taskStateTv may be
     * detached views created in loadData before the dialog binds.
     */
    private TextView approvalStateTv;
    private TextView taskStateTv;

    /**
     * Filled by the request in onContentChanged. It stays null until that returns, and the type
     * picker does nothing meanwhile.
     */
    private BaseDataTypeBean typeBean;

    @Override
    protected ImmersionDialog createPresenter() {
        // Clicks on the views listed in setViewIds go to onFilterClick, and bindFilterViews runs
        // when the layout is bound.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_hit_bid1_dialog)
                .setBindListener(this::bindFilterViews)
                .setViewIds(R.id.approval_tv, R.id.task_state_tv, R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener(this::onFilterClick)
                .build();
    }

    private void bindFilterViews(com.timmy.tdialog.base.BindViewHolder holder) {
        // Text and tag are read from the previous view before the field is replaced, so a preset
        // or earlier choice reappears in the newly bound dialog. The tag is stored back as the
        // string returned by getTagText.
        String tempText1 = getTrimmedText(approvalStateTv);
        String tempKey1 = getTagText(approvalStateTv);
        approvalStateTv = holder.getView(R.id.approval_tv);
        approvalStateTv.setTag(tempKey1);
        approvalStateTv.setText(tempText1);
        String tempText2 = getTrimmedText(taskStateTv);
        String tempKey2 = getTagText(taskStateTv);
        taskStateTv = holder.getView(R.id.task_state_tv);
        taskStateTv.setTag(tempKey2);
        taskStateTv.setText(tempText2);
        personEt = holder.getView(R.id.person_tv);
        projectEt = holder.getView(R.id.project_tv);
        typeTv = holder.getView(R.id.type_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
    }

    private void onFilterClick(com.timmy.tdialog.base.BindViewHolder dialogViewHolder, View view, TDialog bottomDialog) {
        switch (view.getId()) {
            case R.id.approval_tv:
                // The chosen index becomes the tag, so picking 已驳回 stores 2.
                PickerUtil.showListPicker(getActivity(), Arrays.asList("审批中", "已审批", "已驳回"), getTrimmedText(approvalStateTv), this::setApprovalState);
                break;
            case R.id.task_state_tv:
                PickerUtil.showListPicker(getActivity(), Arrays.asList("未注销", "已注销"), getTrimmedText(taskStateTv), this::deleteItem);
                break;
            case R.id.type_tv:
                // Ignored until the work-type list has loaded.
                if (typeBean == null) break;
                PickerUtil.showListPicker(getActivity(), typeBean.getData(), typeTv.getText().toString(), this::setTypeFilter);
                break;
            case R.id.s_date_tv:
                // Each date picker also receives the other date's text: the start picker in a
                // later argument slot and the end picker in an earlier one.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, this::setStartDateText);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, this::setEndDateText);
                break;
            case R.id.search_tv:
                // The dialog is dismissed first, then the list reloads with init and loading both
                // true, so loadData reads the new filter values.
                bottomDialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
        }
    }

    private void setApprovalState(int position, String text) {
        approvalStateTv.setTag(position);
        approvalStateTv.setText(text);
    }

    private void deleteItem(int position, String text) {
        // Stores the picked task-state index (0 未注销, 1 已注销) and its label on the task-state view.
        taskStateTv.setTag(position);
        taskStateTv.setText(text);
    }

    private void setTypeFilter(int position, BaseDataTypeBean.DataBean item) {
        typeTv.setText(item.toString());
        // The key must parse as an int, since it becomes the tag that loadData sends.
        typeTv.setTag(Integer.valueOf(item.getKey()));
    }

    private void setStartDateText(String year, String month, String day) {
        // The parts are joined with hyphens exactly as the picker supplies them, and the result is
        // sent as text.
        startDateTv.setText(year + "-" + month + "-" + day);
    }


    private void setEndDateText(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }


    @Override
    public void onContentChanged() {
        super.onContentChanged();
        /*主动请求数据*/
        ApplyModelImpl.getInstance().workType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean page1, T bean) {
                typeBean = (BaseDataTypeBean) bean;
            }
        });
    }

    /*endregion*/
    @Override
    protected void resetFilters() {
        // Clears the search selection and the five text filters. The approval and task-state views
        // keep their values.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, projectEt, startDateTv, endDateTv, typeTv);
    }

    /*region 其他*/
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Any other code becomes the row's status, so 1
        // relabels it 已审批 and hides et_rl.
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((EingListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(event.resultCode + "");
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "在建工程项目";
    }
    /*endregion*/
}
