/*
 * Lists work tasks in four tabs and lets the task's creator change a task's status or delete it.
 * loadData sends the current tab's ps type, the search box text and three filter fields to
 * JobOfficeModelImpl.workTaskList. onRequestSuccess wraps the returned rows in WorkTaskListAdapter
 * and wires row taps to the detail screen and the row's operation button to a menu that depends on
 * the task's status. A menu pick either confirms a delete or posts a new status code. On success,
 * the matching row in the current tab's adapter is patched or removed in place instead of
 * reloading the page, and onEventHandled applies results from the detail screen the same way.
 */
package com.oa.sihongyj.view.activity.job.office;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.JobOfficeModelImpl;
import com.oa.sihongyj.model.model.job.WorkTaskListBean;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.office.details.WorkTaskDetailsActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class WorkTaskListActivity extends BaseJobListActivity {

    /**
     * Tab order matters: getPsType maps page indexes 1, 2 and 3 to the second, third and fourth
     * labels here.
     */
    @Override
    protected String[] getTabNames() {
        return new String[]{"我创建的", "我负责的", "我参与的", "全部"};
    }

    @Override
    public String getPsType() {
        // A non-empty slug overrides the tab; otherwise page 1 gives "main", 2 gives "join", 3
        // gives "all", and any other page index falls through to "my".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "main" : getCurrentPage() == 2 ? "join" : getCurrentPage() == 3 ? "all" : "my";
    }

    @Override
    public void loadData(boolean showLoading, boolean isRefresh) {
        // The full-screen loading indicator is shown only on a refresh; paging requests rely on
        // showLoading passed down to the model call instead.
        if (isRefresh)
            showLoading();
        commSsV.setSelect(contentTv, mainPersonTv, personTv);
        commSsV.setSearchEtHint("请输入创建人名称关键词");
        // The three filter fields are read from the XEditText references captured in
        // onFilterAction, so they reflect whatever was last typed in the filter dialog.
        JobOfficeModelImpl.getInstance().workTaskList(getContext(), getCurrentPage(), showLoading, getPsType(), computePageCount(showLoading), commSsV.getSearchStr(),
                getTrimmedText(contentTv), getTrimmedText(personTv), getTrimmedText(mainPersonTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean showLoading, T data) {
        WorkTaskListBean bean = (WorkTaskListBean) data;
        // The same row list feeds both the new adapter and bindList; the first listener handles
        // row taps and the second handles child clicks, which only the operation_tv view registers
        // in bindItem.
        bindList(page, showLoading, new WorkTaskListAdapter(bean.getData()), bean.getData(),
                (adapter, view, position) -> openDetails(adapter, view, position),
                (adapter, view, position) -> showOperationMenu(adapter, view, position));
    }

    private void openDetails(BaseQuickAdapter adapter, View view, int position) {
        // The row is read back from the current page's adapter instead of the listener's adapter
        // argument, so the position must index that adapter's data.
        WorkTaskListBean.DataBean bean = (WorkTaskListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        openDetail(position, bean.getId(), null, psTypeKey);
    }

    private void showOperationMenu(BaseQuickAdapter adapter, View view, int position) {
        List<WorkTaskListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        // Only rows that AppUiUtil.isStaffCompany accepts get a menu; for other rows the tap does
        // nothing. Status "3" offers delete and restore, "1" offers complete and cancel, "2"
        // offers restore; any other status opens the dialog with an empty list.
        if (AppUiUtil.isStaffCompany(data.get(position).getStaff_company_id())) {
            tabTitleList = new ArrayList<>();
            if (data.get(position).getStatus().equals("3")) {
                tabTitleList.add("删除任务");
                tabTitleList.add("恢复任务");
            }
            if (data.get(position).getStatus().equals("1")) {
                tabTitleList.add("完成任务");
                tabTitleList.add("取消任务");
            }
            if (data.get(position).getStatus().equals("2"))
                tabTitleList.add("恢复任务");
            AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, operation -> handleOperation(position, data, operation));
        }
    }

    /**
     * Delete goes through a confirmation dialog; every other label becomes a numeric status:
     * restore 1, complete 2, cancel 3, a label reading 修改任务 999, and anything unmatched -1. For
     * example, picking complete on a status "1" row posts "2".
     */
    private void handleOperation(int position, List<WorkTaskListBean.DataBean> data, String operation) {
        if (operation.equals("删除任务"))
            confirmDelete(position, data.get(position).getId());
        else
            editTaskStatus(position, data.get(position).getId(), operation.equals("恢复任务") ? 1 : operation.equals("完成任务") ? 2 : operation.equals("取消任务") ? 3 : operation.equals("修改任务") ? 999 : -1);
    }

    private void editTaskStatus(int position, String id, int status) {
        showProLoading();
        JobOfficeModelImpl.getInstance().workTaskEd(getContext(), position, id, String.valueOf(status), new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int p, boolean a, T bean) {
                // The captured position, not the callback's p, picks the row to patch, and
                // notifyItemChanged makes bindItem redraw the new status label and operation text.
                WorkTaskListActivity.this.hideProLoading();
                ((WorkTaskListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(String.valueOf(status));
                getAdapter2(getCurrentPage()).notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void confirmDelete(int position, String id) {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_login_out)
                .setScreenWidthAspect(getActivity(), 0.8f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setOnBindViewListener((BindViewHolder holder) -> setDeleteDialogText(holder))
                .setOnViewClickListener((holder, view, fragment) -> onDeleteDialogClick(position, id, holder, view, fragment))
                .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .create()
                .show();
    }

    private static void setDeleteDialogText(BindViewHolder holder) {
        holder.setText(R.id.textView5, "数据删除将无法恢复，确认删除吗?");
    }

    private void onDeleteDialogClick(int position, String id, BindViewHolder holder, View view, TDialog fragment) {
        // The dialog closes on either button; only confirm_tv sends the delete request.
        fragment.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            showProLoading();
            JobOfficeModelImpl.getInstance().workTaskDel(getContext(), position, id, new AbstractResultView(getActivity()) {
                @Override
                public <T extends BaseBean> void onSuccess(int p, boolean a, T bean) {
                    WorkTaskListActivity.this.hideProLoading();
                    // Removes the row at the index reported back by the callback, not the captured
                    // position.
                    getAdapter2(getCurrentPage()).remove(p);
                }
            });
        }
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 from the detail screen means the record was deleted; any other code
        // is stored as the row's status string, so an approval result of 2 makes the row show as
        // completed.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((WorkTaskListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected Class getDetailActivity() {
        return WorkTaskDetailsActivity.class;
    }


    @Override
    protected ImmersionDialog createPresenter() {
        // The filter dialog only reacts to the reset and search buttons, both routed to
        // onFilterAction.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_work_task_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv)
                .setBindListener((holder, view, fragment) -> onFilterAction(holder, view, fragment))
                .build();
    }

    /**
     * Assigned only inside onFilterAction, so they stay unset until a button in the filter dialog
     * has been clicked at least once.
     */
    private XEditText contentTv, mainPersonTv, personTv;

    private void onFilterAction(BindViewHolder holder, View view, TDialog fragment) {
        // The views are looked up again on every click so the fields point at the dialog instance
        // currently shown.
        contentTv = holder.getView(R.id.content_tv);
        mainPersonTv = holder.getView(R.id.main_person_tv);
        personTv = holder.getView(R.id.person_tv);
        if (view.getId() == R.id.reset_tv)
            AppUiUtil.clearTextViews(contentTv, mainPersonTv, personTv);
        else if (view.getId() == R.id.search_tv) {
            // Closing the dialog before reloading keeps it from covering the loading indicator;
            // loadData(true, true) restarts the list with the new filter values.
            fragment.dismissAllowingStateLoss();
            loadData(true, true);
        }
    }

    @Override
    protected void resetFilters() {
        AppUiUtil.clearTextViews(contentTv, mainPersonTv, personTv);
    }

    @Override
    protected String getTitleText() {
        return "工作任务";
    }

    /**
     * Inner class so bindItem can reach the activity-level AppUiUtil checks; each row shows
     * status, title, people, dates and an operation button.
     */
    public class WorkTaskListAdapter extends BaseQuickAdapter<WorkTaskListBean.DataBean, BaseViewHolder> {
        public WorkTaskListAdapter(@Nullable List<WorkTaskListBean.DataBean> data) {
            super(R.layout.item_work_task_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTaskListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, WorkTaskListBean.DataBean item) {
            // Status "1" shows overdue or in progress depending on whether end_time has passed,
            // "2" shows completed, and any other value, including "3", shows cancelled. The
            // operation button reads restore for status "2", and its container et_rl is visible
            // only for rows isStaffCompany accepts.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("1") ? (AppUiUtil.isPastDeadline(item.getEnd_time()) ? "已超时" :
                    "进行中") : item.getStatus().equals("2") ? "已完成" : "已取消"))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("创建人：", item.getStaff_company_name()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("开始时间：", item.getCreate_time()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("截止时间：", item.getEnd_time()))
                    .setText(R.id.main_person_tv, AppUiUtil.concatOrDash("负责人：", item.getM_person()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("参与人：", item.getPerson().toString()))
                    .setText(R.id.operation_tv, item.getStatus().equals("2") ? "恢复任务" : "操作")
                    .addOnClickListener(R.id.operation_tv)
                    .setVisible(R.id.et_rl, AppUiUtil.isStaffCompany(item.getStaff_company_id()));
        }
    }
}
