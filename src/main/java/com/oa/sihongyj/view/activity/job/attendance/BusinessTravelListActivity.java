/*
 * Lists business-trip slips in three tabs, lets a date-and-person dialog filter them, and lets the
 * user delete, approve or reject a slip from its row. loadData combines the tab or slug with the
 * filter views and requests a page from JobAttendanceModelImpl.btList. The reply comes back
 * through resultCallback to onRequestSuccess, which binds Adapter and wires the row and
 * action-area taps. The filter fields are set only inside the dialog listener, so any load before
 * that passes null views. Status updates come from the approval dialog callback through deleteItem
 * and from detail-screen events through onEventHandled.
 */
package com.oa.sihongyj.view.activity.job.attendance;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobAttendanceModelImpl;
import com.oa.sihongyj.model.model.job.BTListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.attendance.details.BusinessTravelDActivity;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

/** 公务出差列表 **/
public class BusinessTravelListActivity extends BaseJobListActivity {

    /**
     * These filter views are reassigned on every dialog listener call and are null before the
     * first call.
     */
    private TextView startDateTv;
    private TextView endDateTv;
    private XEditText personEt;

    /**
     * The tab positions line up with getPsType: 1 is "deal", 2 is "all", and anything else is
     * "mine".
     */
    @Override protected String[] getTabNames() {
        return new String[]{"我的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // Here the slug is not consulted; loadData applies the slug override itself, so a page-1
        // load without a slug sends "deal".
        return getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean ifMore, boolean needDialog) {
        if (needDialog) showLoading();
        // Passes the person and date views to the search view before its search string is read for
        // the request.
        commSsV.setSelect(personEt, startDateTv, endDateTv);
        // A non-empty slug replaces the tab type in the request; the page count comes from
        // computePageCount and the result arrives through resultCallback.
        JobAttendanceModelImpl.getInstance().btList(getContext(), getCurrentPage(),
                ifMore, EmptyUtil.isNotEmpty(slug) ? slug : getPsType(), computePageCount(ifMore),
                commSsV.getSearchStr(), getTrimmedText(personEt),
                getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int currentPage, boolean isMore, T entity) {
        // The unchecked cast requires this screen's request to yield a BTListBean.
        BTListBean bean = (BTListBean) entity;
        bindList(currentPage, isMore, new Adapter(bean.getData()), bean.getData(),
                (BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                    // Reads from the live adapter at tap time, so the position indexes the rows as
                    // they are now, including later removals.
                    List<BTListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
                    openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
                },
                (BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
                    List<BTListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
                    // A new menu list on each tap: "删除" when isStaffCompany passes for the row's
                    // company id, and both "同意" and "驳回" when isCurrentApprover passes; a row that
                    // passes both checks offers all three entries.
                    tabTitleList = new ArrayList<>();
                    if (AppUiUtil.isStaffCompany(data.get(position).getSc_id())) tabTitleList.add("删除");// 支持删除
                    if (AppUiUtil.isCurrentApprover(data.get(position).getStatus(), data.get(position).getApprover_detail())) {
                        tabTitleList.add("同意");// 支持同意驳回
                        tabTitleList.add("驳回");
                    }
                    AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList,
                            value -> {
                                // Anything but "删除" is an approval reply, with isAgree true only
                                // for "同意".
                                if (value.equals("删除")) confirmDelete(position, data.get(position).getId());
                                else sendApproval(position, data.get(position).getId(), value.equals("同意"));
                            });
                });
    }

    private void sendApproval(int position, String id, boolean isAgree) {
        // The dialog reports a position and a result code, and deleteItem stores that code as the
        // row's status.
        showEtDialog(position, id, isAgree, (p, resultCode) -> deleteItem(p, resultCode));
    }

    /**
     * Replaces only the status and leaves the row in place, then redraws it so its label and
     * action area are recomputed.
     */
    private void deleteItem(int position, String status) {
        ((BTListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return BusinessTravelDActivity.class;
    }
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent posResultEvent) {
        // -1 means the detail screen deleted the slip, so the row is removed; otherwise the code
        // becomes the status text, so 1 becomes "1" and shows "已审批".
        if (posResultEvent.resultCode == -1) getCurrentAdapter().remove(posResultEvent.position);// 删除item
        else {
            ((BTListBean.DataBean) getCurrentAdapter().getData().get(posResultEvent.position)).setStatus(String.valueOf(posResultEvent.resultCode));// 修改状态
            getCurrentAdapter().notifyItemChanged(posResultEvent.position);
        }
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the filter dialog with the department row hidden and listens to reset, search and
        // the two date views.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setBindListener(holder -> holder.setVisible(R.id.department_ll, false))
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> {
                    // Fetches the dialog views on every call so the fields always match the
                    // current dialog.
                    personEt = holder.getView(R.id.person_tv);
                    startDateTv = holder.getView(R.id.s_date_tv);
                    endDateTv = holder.getView(R.id.e_date_tv);
                    switch (view.getId()) {
                        case R.id.reset_tv: resetFilters(); break;
                        // Dismisses the dialog before reloading with ifMore true and a loading
                        // indicator.
                        case R.id.search_tv: dialog.dismissAllowingStateLoss(); loadData(true, true); break;
                        // The start date cannot be picked past the current end date; the result is
                        // stored as year-month-day text.
                        case R.id.s_date_tv: PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, (y, m, d) -> startDateTv.setText(y + "-" + m + "-" + d)); break;
                        // The end date is bounded below by the current start date and has no upper
                        // bound.
                        case R.id.e_date_tv: PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, (y, m, d) -> endDateTv.setText(y + "-" + m + "-" + d)); break;
                    }
                }).build();
    }
    @Override
    protected void resetFilters() {
        // Calls setSelect with no views, then clears the date and person inputs.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(endDateTv, startDateTv, personEt);
    }

    @Override
    protected String getTitleText() {
        return "出差条";
    }

    /** 公务出差 list adapter **/
    public class Adapter extends BaseQuickAdapter<BTListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<BTListBean.DataBean> data) {
            super(R.layout.item_business_travel_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BTListBean.DataBean bean) {
            // Status "2" maps to "已驳回", "1" to "已审批", and anything else to "审批中". A null duration
            // reaches concatOrDash as null; otherwise "天" is appended, so 2 becomes "2天". The
            // et_rl flag is true only for unapproved rows that pass the staff or approver check,
            // matching the menu checks, and its taps go to the item-child listener.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(bean.getStatus().equals("2") ? "已驳回" : bean.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(bean.getTitle()))
                    .setText(R.id.department_tv, AppUiUtil.concatOrDash("部门：", bean.getDepartment_name()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请时间：", bean.getAddtime()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("开始时间：", bean.getStime()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("结束时间：", bean.getEtime()))
                    .setText(R.id.long_time_tv, AppUiUtil.concatOrDash("出差时长：", bean.getLongtime() == null ? null : bean.getLongtime() + "天"))
                    .setText(R.id.address_tv, AppUiUtil.concatOrDash("出差地点：", bean.getOut_address()))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("出差事由：", bean.getReason()))
                    .setGone(R.id.et_rl, !bean.getStatus().equals("1") && (AppUiUtil.isStaffCompany(bean.getSc_id()) || AppUiUtil.isCurrentApprover(bean.getStatus(), bean.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
