/*
 * Shows a three-tab list of reimbursement (报销) approval records. loadData fetches pages through
 * JobTaxModelImpl.reimbursementList using the search box, the filter-dialog fields and a list
 * type, and onRequestSuccess binds each reply to an Adapter. A row tap opens
 * ReimbursementDActivity, and the row's menu offers delete or approve/reject by role. Results from
 * approval dialogs and from position result events update the row's status without a reload. The
 * filter views are re-captured on each dialog click, and the department picker depends on a list
 * loaded once in onContentChanged.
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
import com.oa.sihongyj.model.model.job.ReimbursementListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.ReimbursementDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class ReimbursementListActivity extends BaseJobListActivity {

    /**
     * These fields point at the filter dialog's views. They stay null until bindScreenDialog first
     * runs, and loadData and resetFilters use them.
     */
    private TextView startDateTv;
    private TextView endDateTv;
    private XEditText personEt;
    private TextView departmentTv;
    /**
     * Filled only by a successful department request in onContentChanged. Until then the
     * department option in the dialog is ignored.
     */
    private DepartmentBean department;


    @Override
    protected String getTitleText() {
        return "报销";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected Class getDetailActivity() {
        return ReimbursementDActivity.class;
    }

    @Override
    protected String getPsType() {
        // The slug wins when it is non-empty. Otherwise page 1 maps to "deal", page 2 maps to
        // "all", and everything else, such as page 0, maps to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
    }

    @Override
    protected void loadData(boolean isReset, boolean openLoading) {
        if (openLoading) showLoading();
        commSsV.setSelect(personEt, startDateTv, endDateTv, departmentTv);
        // The department filter is sent as its tag id from onDepartmentPicked, and the person and
        // date filters are sent as trimmed text. The reply goes to resultCallback.
        JobTaxModelImpl.getInstance().reimbursementList(getContext(), getCurrentPage(), isReset, getPsType(),
                computePageCount(isReset), commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(startDateTv), getTrimmedText(endDateTv), getTagText(departmentTv),
                resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isReset, T bean) {
        ReimbursementListBean b = (ReimbursementListBean) bean;
        // The unchecked cast means only a ReimbursementListBean is accepted. Its data list feeds
        // both the new Adapter and bindList, alongside the two handlers.
        bindList(position, isReset, new Adapter(b.getData()), b.getData(), (adapter, view, position1) -> onItemClick(adapter, view, position1), (adapter, view, position1) -> showItemMenu(adapter, view, position1));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the list of the visible tab's adapter. openDetail receives the
        // row's id and pstype and -1.
        List<ReimbursementListBean.DataBean> d = getAdapter2(getCurrentPage()).getData();
        openDetail(position, d.get(position).getId(), d.get(position).getPstype(), -1);//★ 打开详情(参数1:item所在位置,参数2:详情id,审批界面传模块名称)

    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<ReimbursementListBean.DataBean> d = getAdapter2(getCurrentPage()).getData();
        //★ 根据权限,动态生成列表menu.发起人可删除;审批人可同意/驳回
        initTabList();
        // The entries are added after initTabList: 删除 when the row passes the staff-company check,
        // then 同意 and 驳回 when the user is the current approver.
        if (AppUiUtil.isStaffCompany(d.get(position).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(d.get(position).getStatus(), d.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, (s) -> onMenuSelected(position, d, s));
    }

    private void onMenuSelected(int position, List<ReimbursementListBean.DataBean> d, String s) {
        // Anything but 删除 is treated as an approval decision, and true is passed only for 同意.
        if (s.equals("删除")) {
            confirmDelete(position, d.get(position).getId());
        } else
            submitApproval(position, d.get(position).getId(), s.equals("同意"));
    }

    private void submitApproval(int position, String id, boolean b) {
        showEtDialog(position, id, b, (p, status) -> deleteItem(p, status));
    }

    /**
     * Called back from the approval dialog. It replaces row p's status and redraws that row, and
     * it does not remove anything.
     */
    private void deleteItem(int p, String status) {
        ((ReimbursementListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(p)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(p);
    }


    @Override
    protected ImmersionDialog createPresenter() {
        // Creates the filter dialog. Clicks on the reset, search, two date and department views
        // reach bindScreenDialog.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((holder, v, dialog) -> bindScreenDialog(holder, v, dialog)).build();
    }

    private void bindScreenDialog(BindViewHolder holder, View v, TDialog dialog) {
        // The views are fetched from the holder on every click, so the fields always track the
        // dialog currently on screen.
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
                // The start and end pickers each receive their own text plus the other date's text
                // in swapped slots. This links the two dates.
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, (year, month, day) -> onEndDatePicked(year, month, day));
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.s_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, (year, month, day) -> onStartDatePicked(year, month, day));
                break;
            case R.id.search_tv:
                // The dialog is closed first, then loadData(true, true) reloads from a reset page
                // with loading shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
        }
    }

    private void onDepartmentPicked(int itemIndex, DepartmentBean.DataBean item) {
        // The id goes into the tag so that loadData can send it, and the visible text comes from
        // item.toString().
        departmentTv.setTag(item.getId());
        departmentTv.setText(item.toString());
    }

    private void onStartDatePicked(String year, String month, String day) {
        // The parts are concatenated with hyphens as given, so "Y", "M" and "D" become "Y-M-D".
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
        // This only clears the filter state and views. The list reloads on the next search click.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, startDateTv, endDateTv, departmentTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Other codes become the status text, for example 2
        // becomes "2", shown as 已驳回.
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((ReimbursementListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }


    public class Adapter extends BaseQuickAdapter<ReimbursementListBean.DataBean, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, ReimbursementListBean.DataBean item) {
            bindItem(helper, item);
        }

        public Adapter(@Nullable List<ReimbursementListBean.DataBean> data) {
            super(R.layout.item_reimbursement_list_adapter, data);
        }

        protected void bindItem(BaseViewHolder helper, ReimbursementListBean.DataBean bean) {
            // Status "2" shows 已驳回, "1" shows 已审批, and other values show 审批中. The reimbursement
            // line reads 已报销 only for "1", and et_rl gets true only for a status other than "1"
            // when the user is the staff company or the approver.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(bean.getStatus().equals("2") ? "已驳回" : (bean.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(bean.getTitle()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("申请人：", bean.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", bean.getAddtime()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("报销金额：", StringUtil.niceBigMoney(bean.getMoney())))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("报销事由：", bean.getReason()))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", bean.getRelated_module_name()))
                    .setText(R.id.logout_state_tv, "报销状态："+(bean.getStatus().equals("1")?"已报销":"未报销"))
                    .setGone(R.id.et_rl, !bean.getStatus().equals("1") && (AppUiUtil.isStaffCompany(bean.getSc_id()) || AppUiUtil.isCurrentApprover(bean.getStatus(), bean.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
