/*
 * Lists card-replacement requests in three tabs, mine, awaiting my approval and all, using
 * BaseJobListActivity's paging and per-tab adapters. loadData sends the tab's type, the search
 * text and the filter dialog's person and date range to JobAttendanceModelImpl.addPCList. Each
 * result page becomes an Adapter whose rows open the detail page through openDetail, where
 * getDetailActivity names AddPCDActivity, and whose second listener opens an action menu. The
 * filter dialog hides its department section when bound and saves its views into fields on each
 * click. Approval results then update the row's status in place.
 */
package com.oa.sihongyj.view.activity.job.attendance;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobAttendanceModelImpl;
import com.oa.sihongyj.model.model.job.AddPCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.attendance.details.AddPCDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class AddPCListActivity extends BaseJobListActivity {
    private XEditText personEdit;
    private TextView startDateView;
    private TextView endDateView;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我的", "由我审批的", "全部"
        };
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab; otherwise tab 1 asks for "deal", tab 2 for "all",
        // and tab 0 or any other index for "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isLoadMore, boolean isLoading) {
        if (isLoading) showLoading();
        // The filter views go to commSsV before each request; resetFilters calls setSelect with no
        // views.
        commSsV.setSelect(startDateView, endDateView, personEdit);
        JobAttendanceModelImpl.getInstance().addPCList(getContext(), getCurrentPage(), isLoadMore, getPsType(), computePageCount(isLoadMore),
                commSsV.getSearchStr(), getTrimmedText(personEdit), getTrimmedText(startDateView), getTrimmedText(endDateView), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean isLoadMore, T data) {
        AddPCListBean bean = (AddPCListBean) data;
        bindList(page, isLoadMore, new AddPCListActivity.Adapter(bean.getData()), bean.getData(),
                (adapter, view, position) -> onItemClick(bean, adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    private void onItemClick(AddPCListBean bean, BaseQuickAdapter adapter, View v, int position) {
        // The id and pstype both come from the current tab's adapter, and -1 is passed as the key.
        AddPCListBean.DataBean item = (AddPCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        openDetail(position, item.getId(), item.getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<AddPCListBean.DataBean> datas = getAdapter2(getCurrentPage()).getData();
        // Menu entries are gathered in the inherited tabTitleList field, which gets a new list
        // each time a menu opens.
        tabTitleList = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(datas.get(position).getSc_id()))
            tabTitleList.add("删除");
        // Approve and reject are offered only when isCurrentApprover accepts the row's status and
        // approver detail.
        if (AppUiUtil.isCurrentApprover(datas.get(position).getStatus(), datas.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, item -> onMenuAction(position, datas, item));
    }

    private void onMenuAction(int position, List<AddPCListBean.DataBean> datas, String item) {
        // Any entry other than delete counts as an audit, and agree is true only for "同意", so "驳回"
        // passes false.
        if (item.equals("删除"))
            confirmDelete(position, datas.get(position).getId());
        else
            auditRequest(position, datas.get(position).getId(), item.equals("同意"));
    }

    private void auditRequest(int position, String id, boolean agree) {
        // On completion deleteItem writes the returned status into the row and redraws it; the row
        // is not removed.
        showEtDialog(position, id, agree, this::deleteItem);
    }

    private void deleteItem(int position, String status) {
        AddPCListBean.DataBean dataBean = (AddPCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        dataBean.setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The one-argument lambda matches OnBindViewListener and hides the department section when
        // the dialog is bound, since loadData sends no department value. The three-argument lambda
        // is stored as the click listener for the four ids.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setBindListener(holder -> hideDepartmentView(holder))
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> bindFilterDialog(holder, view, dialog))
                .build();
    }

    private static void hideDepartmentView(com.timmy.tdialog.base.BindViewHolder holder) {
        holder.setVisible(R.id.department_ll, false);
    }

    private void bindFilterDialog(com.timmy.tdialog.base.BindViewHolder holder, View v, TDialog dialog) {
        // The views are fetched again on every click so that loadData and resetFilters read the
        // views of the dialog now showing; this screen has no type filter.
        personEdit = holder.getView(R.id.person_tv);
        startDateView = holder.getView(R.id.s_date_tv);
        endDateView = holder.getView(R.id.e_date_tv);
        switch (v.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.s_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, this::onStartDateSelected);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, this::onEndDateSelected);
                break;
        }
    }

    private void onStartDateSelected(String year, String month, String day) {
        startDateView.setText(year + "-" + month + "-" + day);
    }

    private void onEndDateSelected(String year, String month, String day) {
        endDateView.setText(year + "-" + month + "-" + day);
    }

    @Override
    protected Class getDetailActivity() {
        return AddPCDActivity.class;
    }

    @Override
    protected void resetFilters() {
        // Clears the selection kept in commSsV, then empties the three filter fields.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(endDateView, startDateView, personEdit);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row; any other code becomes the row's status string.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((AddPCListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "补卡";
    }

    public class Adapter extends BaseQuickAdapter<AddPCListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<AddPCListBean.DataBean> data) {
            super(R.layout.item_add_pc_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddPCListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, AddPCListBean.DataBean item) {
            // Status "2" reads as rejected, "1" as approved and anything else as in approval;
            // missing values show a dash. The et_rl button shows on every tab for a row that is
            // not approved, when either isStaffCompany passes or the user is the current approver.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.department_tv, AppUiUtil.concatOrDash("所在部门：", item.getDepartment_name()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请时间：", item.getAddtime()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("补卡时间：", item.getDay()))
                    .setText(R.id.add_type_tv, AppUiUtil.concatOrDash("补卡班次：", item.getPeriod()))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("补卡事由：", item.getReason()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }

}
