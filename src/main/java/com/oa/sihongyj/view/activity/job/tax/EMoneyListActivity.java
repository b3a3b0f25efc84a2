/*
 * Lists engineering-payment (工程款) approval records in three tabs, and lets the user filter, open,
 * delete, approve or reject them. loadData sends the tab's scope, the page count and the filter
 * values to JobTaxModelImpl. onRequestSuccess wraps the returned rows in a new Adapter and passes
 * them to bindList along with the item and child click handlers. The filter dialog from
 * createPresenter fills the filter view fields, and its department picker depends on
 * departmentBean, which onContentChanged loads in the background. A status change, whether from
 * the row menu or from the detail screen through onEventHandled, is written into that row's bean
 * and only that row is redrawn.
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
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.EMoneyListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.EMoneyDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 功能描述:工程款
 */
public class EMoneyListActivity extends BaseJobListActivity {

    /**
     * Filter inputs taken from the dialog layout. They are assigned only inside the dialog's bind
     * listener, so they are null until that listener first runs.
     */
    private XEditText personEdit, projectEdit;
    private TextView startDateView, endDateView, departmentView;
    /**
     * Department options for the picker, set by the request started in onContentChanged; null
     * until that request succeeds.
     */
    private DepartmentBean departmentBean;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab choice; otherwise page 1 maps to "deal", page 2 to
        // "all", and any other page, including 0, to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean restart, boolean showLoading) {
        if (showLoading) showLoading();
        // Hands the current filter views to commSsV before the request reads
        // commSsV.getSearchStr().
        commSsV.setSelect(personEdit, projectEdit, startDateView, endDateView, departmentView);
        // Filter arguments go in this order: person, project, start date, end date, then the
        // department id, which is read from the view's tag rather than its displayed name.
        JobTaxModelImpl.getInstance().eMoneyList(getContext(), getCurrentPage(), restart,
                getPsType(), computePageCount(restart),
                commSsV.getSearchStr(),
                getTrimmedText(personEdit), getTrimmedText(projectEdit),
                getTrimmedText(startDateView), getTrimmedText(endDateView),
                getTagText(departmentView), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int id, boolean restart, T bean) {
        EMoneyListBean data = (EMoneyListBean) bean;
        // Every response builds a new Adapter over its rows; bindList also gets the rows and the
        // restart flag, so it decides whether they replace or extend the list.
        bindList(id, restart, new Adapter(data.getData()), data.getData(), (adapter, view, position) -> {
            onItemClick(adapter, view, position);
        }, (adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the current page's adapter rather than from the adapter argument,
        // then opens the detail screen with the row's id and pstype.
        List data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, ((EMoneyListBean.DataBean) data.get(position)).getId(), ((EMoneyListBean.DataBean) data.get(position)).getPstype(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        final List data = getAdapter2(getCurrentPage()).getData();
        // Builds the menu on each click. 删除 is added only for a staff-company record, and 同意 and
        // 驳回 only when the user is the current approver, so one record can get all three.
        initTabList();
        if (AppUiUtil.isStaffCompany(((EMoneyListBean.DataBean) data.get(position)).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover((((EMoneyListBean.DataBean) data.get(position)).getStatus()), (((EMoneyListBean.DataBean) data.get(position)).getApprover_detail()))) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), v, tabTitleList, selStr -> {
            // Any choice other than 删除 goes to changeStatus, with agree true only for 同意, so 驳回
            // and any other entry count as a rejection.
            if (selStr.equals("删除")) {
                confirmDelete(position, (((EMoneyListBean.DataBean) data.get(position)).getId()));
            } else
                changeStatus(position, (((EMoneyListBean.DataBean) data.get(position)).getId()), selStr.equals("同意"));
        });
    }

    private void changeStatus(int position, String id, boolean agree) {
        // The dialog's callback supplies the row position and the new status string.
        showEtDialog(position, id, agree, (pla, s) -> {
            deleteItem(pla, s);
        });
    }

    /**
     * Despite its name, this keeps the row: it writes the new status into the row's bean and
     * redraws only that row.
     */
    private void deleteItem(int pla, String s) {
        ((EMoneyListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(pla)).setStatus(s);
        getAdapter2(getCurrentPage()).notifyItemChanged(pla);
    }

    @Override
    protected Class getDetailActivity() {
        return EMoneyDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the filter dialog, whose bind listener runs for clicks on the five listed ids.
        // Each run reassigns the filter fields to the dialog's current views before acting on the
        // clicked one.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_e_money_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((viewHolder, v, screenDialogFragment) -> {
                    personEdit = viewHolder.getView(R.id.person_tv);
                    projectEdit = viewHolder.getView(R.id.project_tv);
                    startDateView = viewHolder.getView(R.id.s_date_tv);
                    endDateView = viewHolder.getView(R.id.e_date_tv);
                    departmentView = viewHolder.getView(R.id.department_tv);
                    switch (v.getId()) {
                        case R.id.department_tv:
                            // Until the department list has arrived, the click does nothing.
                            if (departmentBean == null) break;
                            PickerUtil.showListPicker(getActivity(), departmentBean.getData(), departmentView.getText().toString(), (position, item) -> {
                                // The id goes into the tag, where loadData's getTagText reads it;
                                // the readable name goes into the text.
                                departmentView.setTag(item.getId());
                                departmentView.setText(item.toString());
                            });
                            break;
                        case R.id.e_date_tv:
                            // The end-date picker receives the start date in its third slot and
                            // null in its fourth; the start-date picker reverses this, so each
                            // picker is tied to the other field.
                            PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, (year, month, day) -> {
                                // The parts are joined without zero-padding, so 2021, 3 and 7 give
                                // "2021-3-7".
                                endDateView.setText(year + "-" + month + "-" + day);
                            });
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.s_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, (year, month, day) -> {
                                startDateView.setText(year + "-" + month + "-" + day);
                            });
                            break;
                        case R.id.search_tv:
                            // Closes the dialog first, then reloads with restart set and the
                            // loading indicator shown.
                            screenDialogFragment.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                    }
                }).build();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Requested once the content view is set. Only onSuccess is overridden, so a failed
        // request leaves departmentBean null and the department picker inactive.
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int id, boolean restart, T bean) {
                departmentBean = (DepartmentBean) bean;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // Calls setSelect with no views, then empties the five filter views.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, projectEdit, startDateView, endDateView, departmentView);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // -1 means the item was deleted in the detail screen, anything else is its new status
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((EMoneyListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "工程款";
    }

    /**
     * Binds one record per row and wires the et_rl area as a child view, so clicks on it reach
     * onItemChildClick.
     */
    public class Adapter extends BaseQuickAdapter<EMoneyListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<EMoneyListBean.DataBean> data) {
            super(R.layout.item_e_money_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EMoneyListBean.DataBean item) {
            // A new SpanUtil is created for each row, so each pay-status span starts empty.
            SpanUtil spanUtil = new SpanUtil();
            // Status "2" shows 已驳回, "1" shows 已审批, and any other value shows 审批中. The pay line
            // reads 已支付 in green for status "1" and 未支付 in yellow otherwise. The et_rl action area
            // is visible only for records not yet at status "1" whose user is either staff-company
            // or the current approver, matching the checks in onItemChildClick.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", item.getProject_name()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("收款人：", item.getSname()))
                    .setText(R.id.apply_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("本次来款金额：", StringUtil.niceBigMoney(item.getThis_come_money())))
                    .setText(R.id.income_tv, AppUiUtil.concatOrDash("本次收入金额：", StringUtil.niceBigMoney(item.getThis_income())))
                    .setText(R.id.total_money_tv, AppUiUtil.concatOrDash("付款总金额：", StringUtil.niceBigMoney(item.getTotal_pay())))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("款项来源人：", item.getFund_source()))
                    .setText(R.id.pay_state_tv, spanUtil.append("支付状态：")
                            .append(item.getStatus().equals("1") ? "已支付" : "未支付")
                            .setForegroundColor(Color.parseColor(item.getStatus().equals("1") ? "#23d160" : "#f3c924"))
                            .create())
                    .setGone(R.id.et_rl, (!item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover((item.getStatus()), (item.getApprover_detail())))))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
