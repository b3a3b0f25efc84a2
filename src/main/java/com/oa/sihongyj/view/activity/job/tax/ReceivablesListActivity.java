/*
 * Shows a three-tab list of receipt (收款) approval records. loadData sends the search text, the
 * filter-dialog values and the list type to JobTaxModelImpl.receivablesList, and onRequestSuccess
 * binds the returned rows to an Adapter. Tapping a row opens ReceivablesDActivity, and the row's
 * menu offers delete, approve or reject depending on the user's role. Status changes from approval
 * dialogs and from position result events are written back into the row in place. The filter views
 * are captured from the dialog on each of its clicks, and the department picker uses a list
 * fetched once in onContentChanged.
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
import com.oa.sihongyj.model.model.job.ReceivablesListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.ReceivablesDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class ReceivablesListActivity extends BaseJobListActivity {

    /**
     * Filter views captured in bindScreenDialog. They stay null until the filter dialog reports
     * its first click, and loadData and resetFilters read them.
     */
    private TextView startDateTv;
    private TextView endDateTv;
    private XEditText personEt;
    private TextView departmentTv;
    /**
     * Department list set by the request in onContentChanged. It is null until that request
     * succeeds, and while it is null the department picker does nothing.
     */
    private DepartmentBean department;


    @Override
    protected String getTitleText() {
        return "收款";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected Class getDetailActivity() {
        return ReceivablesDActivity.class;
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise page 1 gives "deal", page 2 gives "all",
        // and any other page, such as 0, gives "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
    }

    @Override
    protected void loadData(boolean isReset, boolean openLoading) {
        if (openLoading) showLoading();
        commSsV.setSelect(personEt, startDateTv, endDateTv, departmentTv);
        // The department is sent as its tag, which is the id stored by onDepartmentPicked, not its
        // display text. The other filters are sent as trimmed text.
        JobTaxModelImpl.getInstance().receivablesList(getContext(), getCurrentPage(), isReset, getPsType(),
                computePageCount(isReset), commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(startDateTv), getTrimmedText(endDateTv), getTagText(departmentTv),
                resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isReset, T bean) {
        // The cast is unchecked, so this override only accepts a ReceivablesListBean. The same
        // data list goes both into the new Adapter and to bindList, and the row click and the
        // second handler go to onItemClick and showItemMenu.
        ReceivablesListBean b = (ReceivablesListBean) bean;
        bindList(position, isReset, new Adapter(b.getData()), b.getData(), (adapter, view, position1) -> onItemClick(adapter, view, position1), (adapter, view, position1) -> showItemMenu(adapter, view, position1));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the current page's adapter, so position indexes the list of the
        // visible tab. The row's id and pstype go to openDetail, with -1 as the last argument.
        List<ReceivablesListBean.DataBean> d = getAdapter2(getCurrentPage()).getData();
        openDetail(position, d.get(position).getId(), d.get(position).getPstype(), -1);//★ 打开详情(参数1:item所在位置,参数2:详情id,审批界面传模块名称)
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<ReceivablesListBean.DataBean> d = getAdapter2(getCurrentPage()).getData();
        //★ 根据权限,动态生成列表menu.发起人可删除;审批人可同意/驳回
        initTabList();
        // A user who is both the staff company and the current approver gets 删除, 同意 and 驳回. A user
        // who is neither gets no entries from these checks.
        if (AppUiUtil.isStaffCompany(d.get(position).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(d.get(position).getStatus(), d.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, (s) -> onMenuSelected(position, d, s));
    }

    private void onMenuSelected(int position, List<ReceivablesListBean.DataBean> d, String s) {
        // Every choice other than 删除 goes to approval, and the flag is true only for 同意, so 驳回
        // sends false.
        if (s.equals("删除")) {
            confirmDelete(position, d.get(position).getId());
        } else
            submitApproval(position, d.get(position).getId(), s.equals("同意"));
    }

    private void submitApproval(int position, String id, boolean b) {
        showEtDialog(position, id, b, (p, status) -> deleteItem(p, status));
    }

    /**
     * This is the approval callback. It writes the returned status into row p and redraws that
     * row, and it never removes the row.
     */
    private void deleteItem(int p, String status) {
        ((ReceivablesListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(p)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(p);
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the filter dialog from the given layout. Clicks on the five listed view ids are
        // handed to bindScreenDialog.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((holder, v, dialog) -> bindScreenDialog(holder, v, dialog)).build();
    }

    private void bindScreenDialog(BindViewHolder holder, View v, TDialog dialog) {
        // The four views are looked up again on every click, so the fields always refer to the
        // dialog that is currently showing before the switch uses them.
        personEt = holder.getView(R.id.person_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        departmentTv = holder.getView(R.id.department_tv);
        switch (v.getId()) {
            case R.id.department_tv:
                // the department list is loaded asynchronously and may not be there yet
                if (department == null) break;
                PickerUtil.showListPicker(getActivity(), department.getData(), departmentTv.getText().toString(), (itemIndex, item) -> onDepartmentPicked(itemIndex, item));
                break;
            case R.id.e_date_tv:
                // Each date picker gets its own current text and the other date's text, in
                // opposite argument slots. This is how the start and end pickers see each other's
                // value.
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, (year, month, day) -> onEndDatePicked(year, month, day));
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.s_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, (year, month, day) -> onStartDatePicked(year, month, day));
                break;
            case R.id.search_tv:
                // The dialog is dismissed before the reload. loadData(true, true) then requests a
                // reset first page with the loading indicator shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
        }
    }

    private void onDepartmentPicked(int itemIndex, DepartmentBean.DataBean item) {
        // The tag keeps the id that loadData reads through getTagText, and the text shows
        // item.toString().
        departmentTv.setTag(item.getId());
        departmentTv.setText(item.toString());
    }

    private void onStartDatePicked(String year, String month, String day) {
        // The picker parts are joined with hyphens without any padding, so a year "Y", month "M"
        // and day "D" give "Y-M-D".
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void onEndDatePicked(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        //需要初始化的东西
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isRefresh, T bean) {
                department = (DepartmentBean) bean;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // This clears the search selection and the four filter views but does not reload the list.
        // The next search click does that.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, startDateTv, endDateTv, departmentTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Any other code is stored as the status string, for
        // example 1 becomes "1", which bindItem shows as 已审批.
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((ReceivablesListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    public class Adapter extends BaseQuickAdapter<ReceivablesListBean.DataBean, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, ReceivablesListBean.DataBean item) {
            bindItem(helper, item);
        }

        public Adapter(@Nullable List<ReceivablesListBean.DataBean> data) {
            super(R.layout.item_receivables_list_adapter, data);
        }

        protected void bindItem(BaseViewHolder helper, ReceivablesListBean.DataBean bean) {
            // Status "2" shows 已驳回, "1" shows 已审批, and any other value shows 审批中. et_rl receives
            // true only when the status is not "1" and the user is the staff company or the
            // current approver.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(bean.getStatus().equals("2") ? "已驳回" : (bean.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(bean.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", bean.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", bean.getAddtime()))
                    .setText(R.id.department_tv, AppUiUtil.concatOrDash("交款部门：", bean.getPay_department()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("交款人：", bean.getPay_person()))
                    .setText(R.id.total_money_tv, AppUiUtil.concatOrDash("收款总金额：", StringUtil.niceBigMoney(bean.getGather_money())))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("收款事由：", bean.getReason()))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", bean.getRelated_module_name()))
                    .setGone(R.id.et_rl, !bean.getStatus().equals("1") && (AppUiUtil.isStaffCompany(bean.getSc_id()) || AppUiUtil.isCurrentApprover(bean.getStatus(), bean.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
